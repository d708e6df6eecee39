/*
 * Shows one project's details and lets the user edit them. onInitView binds mViewModel, fetches
 * the project through httpViewModel and reverse-geocodes its coordinates into the district text.
 * Editing is gated by mViewModel.eventCount: onInitView turns -1 into 1001, onTitleSideClick turns
 * 1001 into 1002, and onClick ignores every tap until the value is 1002. The save path validates
 * input before calling updateProject, and the date pickers write straight into projectDetail.
 * onResume applies a location passed back under the nav key "location" and rebinds the view model.
 */
package cn.cd.gfdz.smartconstruction.manage.manageproject.ui

import android.Manifest
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.lifecycle.Observer

import butterknife.BindView
import butterknife.BindViews
import butterknife.OnClick

import app.image2.ResultCallback

import cn.cd.gfdz.mylibrary.util.CalendarUtil
import cn.cd.gfdz.smartconstruction.BaseApplication
import cn.cd.gfdz.smartconstruction.BR
import cn.cd.gfdz.smartconstruction.R
import cn.cd.gfdz.smartconstruction.general.ui.FragmentPop
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl

import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint

import databinding.LayoutProjectCenterBinding

import event.Emitter

import location.LocationProvider

import app.map.MapLocationHelper

class FragmentProjectCenter:FragmentPop() {
    @OnClick
    fun onClick(view: View) {
        // Taps do nothing until eventCount is 1002, and only onTitleSideClick sets that value,
        // starting from 1001.
        val eventCount = mViewModel.eventCount.value
        if(eventCount!=1002){
            return
        }
        setSoftInputVisible(view, false)
        when(view.id){
            R.id.cancel -> backToFragment()
            R.id.complete -> {
                // Required fields are those without the "not_necessary" tag
                val hasEmptyEt = ets.any { it.text.isEmpty() && it.tag != "not_necessary" }
                // TextViews are checked only after every required EditText is non-empty. Any
                // failed emptiness check falls through to the "complete the starred fields" snack
                // below.
                if(!hasEmptyEt){
                    val hasEmptyTv = tvs.any { it.text.isEmpty() && it.tag != "not_necessary" }
                    if(!hasEmptyTv){
                        // Every EditText except detail address, build measure and price is
                        // rejected when containsPattern reports a match. The pattern matches any
                        // character in the listed class, or a newline, carriage return or tab. For
                        // example, a project name containing '#' is refused.
                        val hasSpecialChars = ets.any {
                            it.id != R.id.et_project_add_detail
                                    && it.id != R.id.et_project_build_measure
                                    && it.id != R.id.et_project_price
                                    && it.text.toString().containsPattern(
                                "[`~!@#\$%^&*()+=|{}':;'\\[\\].<>/?~\uff01@#\uffe5%\u2026\u2026&*\uff08\uff09\u2014\u2014+|{}\u3010\u3011\u2018\uff1b\uff1a\u201d\u201c\u2019\u3002\uff0c\u3001\uff1f]|\n|\r|\t")
                        }
                        if(hasSpecialChars){
                            showSnack("不得使用特殊字符", 2000)
                            return
                        }
                        // The credit codes are read from projectDetail, not from the EditTexts. A
                        // null or empty code passes, a 17-character code fails, and one of 18 or
                        // more characters passes.
                        val buildCompCode = mViewModel.projectDetail.value?.buildCompCode
                        val constructCompCode = mViewModel.projectDetail.value?.constructCompCode
                        val supervisorCompCode = mViewModel.projectDetail.value?.supervisorCompCode
                        val designCompCode = mViewModel.projectDetail.value?.designCompCode
                        // Filled-in credit codes must have at least 18 characters
                        if(buildCompCode!=null && buildCompCode.isNotEmpty() && buildCompCode.length < 18
                            || constructCompCode!=null && constructCompCode.isNotEmpty() && constructCompCode.length < 18
                            || supervisorCompCode!=null && supervisorCompCode.isNotEmpty() && supervisorCompCode.length < 18
                            || designCompCode!=null && designCompCode.isNotEmpty() && designCompCode.length < 18){
                            showSnack("社会信用代码位数不正确", 2000)
                            return
                        }
                        showLoading(true)
                        // loadingFlag stays false while the request runs. It is set back to true
                        // only on failure, because on success the fragment is left through
                        // backToFragment.
                        mViewModel.loadingFlag.setValue(false)
                        val project = mViewModel.projectDetail.value ?: return
                        httpViewModel.updateProject(project, object : ResultCallback {
                            override fun onSuccess(result: Any?) {
                                hideLoading()
                                showTip("修改成功", 2000)
                                backToFragment()
                            }

                            override fun onFailure(error: Any?) {
                                hideLoading()
                                // Shows the error's toString, or a generic failure message when
                                // the error is null.
                                showSnack(if(error!=null) error.toString() else "修改失败", 2000)
                                mViewModel.loadingFlag.setValue(true)
                            }
                        })
                        return
                    }
                }
                showSnack("请完善带*的信息", 2000)
            }
            R.id.iv_location, R.id.tv_project_dist -> {
                val project = mViewModel.projectDetail.value
                // If the project has both coordinates, they and the address (empty when null) are
                // passed on under the nav key "projectLocation". The location request below is
                // sent whether or not they are present.
                if(project!=null && project.latitude!=null && project.longitude!=null){
                    val address = project.projectAddress ?: ""
                    val latLng = LatLng(
                        project.latitude!!.toDouble(),
                        project.longitude!!.toDouble()
                    )
                    setNavValue("projectLocation", Pair(address, latLng))
                }
                rxManager.send(7) { emitter: Emitter<Int> -> requestLocation(emitter) }
            }
            R.id.ll_begin_date, R.id.ll_end_date, R.id.ll_record_date -> {
                // A tap while the picker is already showing only closes it.
                if(datePopup?.isShowing == true){
                    datePopup?.dismiss()
                    return
                }
                // type 1, 2 and 3 select the begin date, end date and record date. The field's
                // current value seeds the picker.
                val date: String?
                val type: Int
                when(view.id){
                    R.id.ll_begin_date -> {
                        date = mViewModel.projectDetail.value?.beginDate
                        type = 1
                    }
                    R.id.ll_end_date -> {
                        date = mViewModel.projectDetail.value?.endDate
                        type = 2
                    }
                    else -> {
                        date = mViewModel.projectDetail.value?.recordTime
                        type = 3
                    }
                }
                datePopup = showDatePicker(date, view, { s: String? ->
                    if(s!=null){
                        // The end date must be strictly later than the begin date. Both are parsed
                        // as yyyy-MM-dd timestamps, and an equal or smaller end value shows a
                        // snack and leaves the model unchanged.
                        if(type==2){
                            val beginDate = mViewModel.projectDetail.value?.beginDate
                            if(beginDate!=null){
                                val begin = CalendarUtil().parseTimestamp("yyyy-MM-dd", beginDate)
                                val end = CalendarUtil().parseTimestamp("yyyy-MM-dd", s)
                                if(end < begin || end == begin){
                                    showSnack("竣工日期不能小于或等于开工日期", 2000)
                                    return@showDatePicker
                                }
                            }
                        }
                        // The project is changed in place and then set again on the same LiveData,
                        // so its observers are notified.
                        val liveData = mViewModel.projectDetail
                        val project = mViewModel.projectDetail.value
                        when(type){
                            1 -> project?.beginDate = s
                            2 -> project?.endDate = s
                            3 -> project?.recordTime = s
                            else -> return@showDatePicker
                        }
                        liveData.setValue(project)
                    }
                }, type != 3, type == 3)
                // grantAccess emits true unconditionally.
                rxManager.send(3) { emitter: Emitter<Boolean> -> grantAccess(emitter) }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Repeats the title-side setup when the view is recreated while eventCount is already
        // 1002.
        val e = mViewModel.eventCount.value
        if(e==1002){
            setTitleSide(true, null)
        }
    }

    override var permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
    lateinit var mViewModel :BaseViewModelImpl
    /**
     * These sixteen fields are all required unless their tag is "not_necessary". Their order does
     * not matter, because the special-character exemptions are chosen by id.
     */
    @BindViews(R.id.et_project_name, R.id.et_project_add_detail, R.id.et_project_build_comp, R.id.et_project_build_comp_code, R.id.et_project_construct_comp, R.id.et_project_construct_comp_code, R.id.et_project_visor_comp, R.id.et_project_visor_comp_code, R.id.et_project_design_comp, R.id.et_project_design_comp_code, R.id.et_project_survey_comp, R.id.et_project_safety_record_no, R.id.et_project_record_dep, R.id.et_project_quality_record_no, R.id.et_project_build_measure, R.id.et_project_price)
    lateinit var ets :Array<@JvmSuppressWildcards EditText>
    /**
     * tvs has no binding annotation and is filled in onInitView, so onClick's TextView check
     * depends on onInitView having run first.
     */
    lateinit var tvs :Array<@JvmSuppressWildcards TextView>
    @BindView(R.id.tv_begin_date)
    lateinit var tvBeginDate :TextView
    @BindView(R.id.tv_end_date) lateinit var tvEndDate :TextView
    @BindView(R.id.tv_project_dist) lateinit var tvProjectDist :TextView
    @BindView(R.id.tv_record_date) lateinit var tvRecordDate :TextView
    override fun getLayoutId() = R.layout.layout_project_center

    /**
     * Initialised on first access without synchronisation. Creating the binding consumes a
     * "permission" nav value from the host container: true triggers a permission request, and the
     * key is removed in either case so it is acted on once.
     */
    override val binding: LayoutProjectCenterBinding by lazy(LazyThreadSafetyMode.NONE) {
        val permission = getNavValueFromHost<Boolean>("permission", R.id.fragment_container)
        if(permission!=null){
            if(permission){
                requestPermissions(permissions)
            }
            removeNavValue("permission")
        }
        LayoutProjectCenterBinding.bind(rootView)
    }

    override fun onInitView() {
        super.onInitView()
        // The same one-time "permission" check, this time against this fragment's own nav values.
        val permission = getNavValue<Boolean>("permission")
        if(permission!=null){
            if(permission){
                requestPermissions(permissions)
            }
            removeNavValue("permission")
        }
        // mViewModel is lateinit and is first assigned here. onClick, onResume and
        // onTitleSideClick all read it.
        mViewModel = BaseViewModelImpl().getViewModel(this,this,binding)
        httpViewModel.fetchProject {
            val project = it
            if(project!=null){
                if(project.latitude!=null && project.longitude != null){
                    val mapLocationHelper1 = MapLocationHelper(BaseApplication.instance)
                    mapLocationHelper1.reverseGeocodeCity(
                        LatLonPoint(
                            project.latitude!!.toDouble(),
                            project.longitude!!.toDouble()
                        )
                    ) { s ->
                        if(s!=null ){
                            val findViewById = rootView.findViewById<TextView>(R.id.tv_project_dist)
                            findViewById?.text = s
                        }else{
                            showSnack("无法获取项目具体区域", 2000)
                        }
                    }
                }
                // The fetched project replaces projectDetail only when the model holds no
                // projectId yet. This keeps an already loaded model from being overwritten.
                val projectData = mViewModel.projectDetail.value
                if(projectData?.projectId==null){
                    mViewModel.projectDetail.setValue(project)
                }
            }else{
                // A null result shows either a fetch-failure or a no-network message, depending on
                // connectivity, and then leaves the fragment.
                val state = if(isNetworkAvailable()) "查看项目失败" else "当前无网络"
                showSnack(state, 2000)
                backToFragment()
            }
        }
        tvs = arrayOf(tvProjectDist, tvBeginDate, tvEndDate, tvRecordDate)
        val eventCount = mViewModel.eventCount
        val count = eventCount.value
        // -1 becomes 1001, which lets a title-side click promote it to 1002. If the value is
        // already 1002, the title side is set up again.
        if(count==-1){
            eventCount.setValue(1001)
        }else if(count==1002){
            setTitleSide(true, null)
        }
        // Every change sets up the title side again. Reaching 1002 also sets loadingFlag to true.
        eventCount.observe(this, Observer { value ->
            if(value==1002){
                mViewModel.loadingFlag.setValue(true)
            }
            setTitleSide(true, null)
        })
    }


    private fun requestLocation(emitter: Emitter<Int>) {
        emitter.emit(LocationProvider.get().current())
    }

    private fun grantAccess(emitter: Emitter<Boolean>) {
        emitter.emit(true)
    }

    override fun onResume() {
        super.onResume()
        val hasPendingBindings = binding.hasPendingBindings()
        // The returned location is applied only when the binding has no pending changes.
        if(!hasPendingBindings){
            // "location" holds (text, (text, LatLng)). The coordinates are stored as strings, and
            // the address becomes outer text + "," + inner text; for example, ("A", ("B", latLng))
            // gives "A,B".
            val location = getNavValue<Pair<String, Pair<String, LatLng>>>("location")
            if(location!=null){
                val liveData = mViewModel.projectDetail
                val project = mViewModel.projectDetail.value
                if(project!=null){
                    project.latitude= location.second.second.latitude.toString()
                    project.longitude= location.second.second.longitude.toString()
                    MapLocationHelper(BaseApplication.instance).reverseGeocodeCity(
                        LatLonPoint(
                            project.latitude!!.toDouble(),
                            project.longitude!!.toDouble()
                        )
                    ) { s ->
                        if(s!=null ){
                            val findViewById = rootView.findViewById<TextView>(R.id.tv_project_dist)
                            findViewById?.text = s
                        }else{
                            showSnack("无法获取项目具体区域", 2000)
                        }
                    }
                    project.projectAddress=location.first+","+location.second.first
                    // The key is removed only when projectDetail is non-null, so a location that
                    // arrives before the project loads is kept for the next onResume.
                    removeNavValue("location")
                }
                liveData.setValue(project)
            }
            binding.setVariable(BR.viewModel, mViewModel)
        }
        // The permission popup is dismissed only when no listed permission is still ungranted.
        val permissionsUngranted = permissions.firstOrNull { !hasPermission(it) }
        if(permissionsUngranted==null){
            permissionPopup?.dismiss()
        }
    }

    override fun onTitleSideClick(enabled: Boolean) {
        super.onTitleSideClick(enabled)
        // Only an enabled click while eventCount is 1001 advances it to 1002. Any other value is
        // left as it is.
        if(enabled){
            if(mViewModel.eventCount.value==1001){
                mViewModel.eventCount.setValue(1002)
            }
        }
    }
}
