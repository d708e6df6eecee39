/*
 * Shows a paged list of persons whose sync failed and lets the user open, view images for, or
 * toggle the on-duty state of each one. loadData and searchData fetch beans 10 at a time through
 * httpViewModel.querySyncFailPersonList, mark each with syncFailCd and wrap it in a
 * BaseViewModelImpl. The request listener reads that bean back out to pass nav values to the
 * detail or image screens, or to call updatePersonWorkStatus and post the new state. onResume
 * merges a bean returned under "managePerson" into the list, then reloads from page 1 once every
 * permission is held.
 */
package cn.cd.gfdz.smartconstruction.manage.managepersoncd.ui

import adapter.ItemAdapter
import adapter.ItemListener
import android.Manifest
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import androidx.lifecycle.lifecycleScope
import cn.cd.gfdz.smartconstruction.R
import cn.cd.gfdz.smartconstruction.general.ui.FragmentRecyclerViewNew
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl
import cn.cd.gfdz.smartconstruction.model.PersonCdErrorBean
import cn.cd.gfdz.smartconstruction.model.PersonModifyDetailBean
import app.databinding.FrameContentBinding
import app.image2.ResultCallback
import kotlinx.coroutines.launch
import settings.AppSettings

class FragmentManagePersonCdFailed1 : FragmentRecyclerViewNew<FrameContentBinding>() {

    private var workStatusProp: ItemAdapter? = null

    override fun getAdapterProvider(): ItemAdapter? = workStatusProp

    private var errorBeans = arrayOf<PersonCdErrorBean>()

    private var hasMore = true

    override fun getHeaderVisible(): Boolean = hasMore

    /**
     * Ten dp converted to pixels and truncated by toInt when the fragment is constructed;
     * getItemViewType reports this value.
     */
    private val paddingPx = dp2px(10f).toInt()

    override fun getItemViewType(): Int? = paddingPx

    private var itemLayoutId: Int = R.layout.item_manage_person

    override fun getListLayoutId(): Int = itemLayoutId

    override fun getRequest(): ItemListener = request

    private val request: ItemListener = object: ItemListener {

            override fun onFocusChange(view: View, hasFocus: Boolean) {}

            override fun onItemClick(data: Any) {
                // Every callback casts data to BaseViewModelImpl, so an item of another type
                // throws ClassCastException; an item whose detail is null is ignored.
                val pmd = (data as BaseViewModelImpl).personModifyDetail.value
                if (pmd != null) {
                    // forbid is true unless state is exactly 0; for example, state 0 gives false,
                    // while state 1 or null gives true.
                    setNavValue(
                        "forbid",
                        pmd.state.let { if (it == null) true else it != 0 }
                    )
                    setNavValue("manage", true)
                    setNavValue("person", pmd)
                    // cdFail is always true for beans loaded here, because loadData and searchData
                    // set syncFailCd on each one.
                    setNavValue("cdFail", pmd.syncFailCd)
                    navigateTo(AppSettings.personDetailNav.destinationId)
                    setLoading(false)
                }
            }

            override fun onItemLongClick(data: Any, view: View) {}

            override fun onChildClick(data: Any, tag: String, cfl: View) {
                when(tag) {
                    "image_button" -> {
                        val pmd = (data as BaseViewModelImpl).personModifyDetail.value
                        if (pmd != null) {
                            val id = pmd.id
                            setNavValue("id", id)
                            navigateTo(AppSettings.imageNav.destinationId)
                            setLoading(false)
                        }
                    }
                    "check_box" -> {
                        // 切换人员在岗状态
                        val pmd = (data as BaseViewModelImpl).personModifyDetail.value
                        if (pmd != null) {
                            // This uses the same rule as forbid: only state 0 can be edited, so a
                            // null or non-zero state warns and sends no request.
                            if (pmd.state == null || pmd.state != 0) {
                                showSnackWarning("当前人员无法编辑", 2000)
                                return
                            }
                            // The checkbox is found by tag inside the clicked view; if it is
                            // missing, the method returns before the wait popup or request.
                            val view = cfl.findViewWithTag<CheckBox>("check_box")
                            if (view == null) return
                            showWait(true)
                            httpViewModel.updatePersonWorkStatus(
                                pmd.id.toString(),
                                object: ResultCallback {
                                    // On success, the first expanded view is collapsed,
                                    // workerStatusBoolean is set to the box's current checked
                                    // state, and the bean is re-posted so observers redraw the
                                    // row.
                                    override fun onSuccess(msg: Any?) {
                                        scheduleDismissWaitPopup()
                                        mViewModel.expandedViews.firstOrNull { it.expand }?.toggleExpandChild()
                                        val expectedWorkStatus = if (view.isChecked) R.string.worker_back else R.string.worker_off
                                        showSnackNormal(getString(expectedWorkStatus) + "成功", 2000)
                                        val live = (data as BaseViewModelImpl).personModifyDetail
                                        pmd.workerStatusBoolean = view.isChecked
                                        live.postValue(pmd)
                                    }

                                    // On error, workerStatusBoolean is set opposite to the checked
                                    // box, which reverts the shown state.
                                    override fun onError(msg: Any?) {
                                        scheduleDismissWaitPopup()
                                        mViewModel.expandedViews.firstOrNull { it.expand }?.toggleExpandChild()
                                        val expectedWorkStatus = if (view.isChecked) R.string.worker_back else R.string.worker_off
                                        // The elvis binds looser than the plus, so a non-null msg
                                        // is shown alone, and only the fallback gets the failure
                                        // suffix.
                                        showSnackWarning(msg?.toString()?: getString(expectedWorkStatus) + "失败", 2000)
                                        val live = (data as BaseViewModelImpl).personModifyDetail
                                        pmd.workerStatusBoolean = !view.isChecked
                                        live.postValue(pmd)
                                    }
                                }
                            )
                        }
                    }
                }
            }

        }

    /**
     * Requests the current page with size 10; a null or empty result passes null to the callback,
     * and the page number is not advanced here.
     */
    override fun loadData(callback: (data: Array<BaseViewModelImpl>?) -> Unit) {
        lifecycleScope.launch {
            httpViewModel.querySyncFailPersonList(
                getPage(), 10,
                { data ->
                    if (data.isNullOrEmpty()) {
                        callback(null)
                    } else {
                        // Wrappers are created first and filled by index, so the list order
                        // matches the response order.
                        val r = Array(data.size) { BaseViewModelImpl() }
                        data.forEachIndexed { index, personModifyDetailBean ->
                            personModifyDetailBean.syncFailCd = true
                            r[index].personModifyDetail.value = personModifyDetailBean
                        }
                        callback(r)
                    }
                }
            )
        }
    }

    /**
     * A search always restarts at page 1 and sends the query as an extra argument; a hit moves the
     * page to 2, and an empty result passes null and shows a warning.
     */
    override fun searchData(
        data: String,
        callback: (data: Array<BaseViewModelImpl>?) -> Unit
    ) {
        lifecycleScope.launch {
            setPage(1)
            httpViewModel.querySyncFailPersonList(
                getPage(), 10,
                { beans: Array<PersonModifyDetailBean>? ->
                    if (beans.isNullOrEmpty()) {
                        callback(null)
                        showSnackWarning("查找失败", 2000)
                    } else {
                        setPage(getPage() + 1)
                        val r = Array(beans.size) { BaseViewModelImpl() }
                        beans.forEachIndexed { index, personModifyDetailBean ->
                            personModifyDetailBean.syncFailCd = true
                            r[index].personModifyDetail.value = personModifyDetailBean
                        }
                        callback(r)
                    }
                },
                data)
        }
    }

    /**
     * These storage permissions are requested in onInitView when the host sets "permission", and
     * they are checked on every resume.
     */
    override var permissions: Array<String> = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    override fun onInitView() {
        // The flag is read from the host container and then removed, so the permission request
        // fires only once per value set.
        getNavValueFromHost<Boolean>(
            "permission",
            R.id.fragment_container
        )?.let {
            if (it) requestPermissions(permissions)
            removeNavValue("permission")
        }
        super.onInitView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitleSide(true, null)
    }

    override fun onResume() {
        super.onResume()

        // If the returned bean's id matches no item, onResume returns here. "managePerson" is
        // then removed, and the permission check below is skipped.
        getNavValue<PersonModifyDetailBean?>("managePerson")?.let {
            // The matching item is found by id and its detail is replaced with the returned bean,
            // which updates the existing wrapper in place.
            getItems().find { viewModel ->
                viewModel.personModifyDetail.value?.id == it.id
            }?.let { viewModel ->
                val index = getItems().indexOf(viewModel)
                viewModel.personModifyDetail.value = it
                getItems()[index] = viewModel
            } ?: run {
                removeNavValue("managePerson")
                return
            }
        }

        removeNavValue("managePerson")
        // When no permission is missing, the popup is dismissed and onPermissionGranted reloads
        // the list.
        val permission = permissions.firstOrNull { permission -> !hasPermission(permission) }
        if (permission == null) {
            permissionPopup?.dismiss()
            onPermissionGranted()
        }
    }

    override fun onPermissionGranted() {
        super.onPermissionGranted()
        // Reloads from the first page, not the page a search left.
        setPage(1)
        // postValue delivers the state on the main thread later, so observers see it after this
        // call returns.
        refreshModel().stateLiveData.postValue(2)
    }
}
