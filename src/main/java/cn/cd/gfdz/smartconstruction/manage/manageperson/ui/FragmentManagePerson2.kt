/*
 * A pop-up that collects filters (subcontractor, labour group, work type, work status, attendance
 * month) and exports either a person list or an attendance sheet. All choices live in
 * mViewModel.personDetail: each picker's first callback marks the item matching the stored id by
 * posting true to its loadingFlag, and the second writes the chosen id and label back through
 * setValue. onViewCreated reads the mode from the nav "title" and preloads subcontractor and
 * work-type lists, and it touches mViewModel, so onInitView must already have run. The export
 * button checks the required text views by tag, calls httpViewModel, and opens a returned File on
 * the file screen.
 */
package cn.cd.gfdz.smartconstruction.manage.manageperson.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import butterknife.BindViews
import butterknife.OnClick
import app.image2.ResultCallback
import cn.cd.gfdz.mylibrary.util.CalendarUtil
import cn.cd.gfdz.smartconstruction.R
import cn.cd.gfdz.smartconstruction.general.ui.FragmentPop
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl
import app.databinding.ManagePersonExportBinding
import java.io.File

/**
 * description: 人员管理导出选项
 */
class FragmentManagePerson2 : FragmentPop() {

    /**
     * Holds personDetail, the selection state shared by every click branch; being lateinit, any
     * access before onInitView throws.
     */
    lateinit var mViewModel: BaseViewModelImpl

    /**
     * The export button checks these views; each counts as required only when its tag contains the
     * word for the current mode.
     */
    @BindViews(R.id.tv_project_dist, R.id.tv_group, R.id.tv_work_type, R.id.tv_work_status, R.id.tv_attendance)
    lateinit var tvs: Array<TextView>

    override fun getLayoutId() = R.layout.layout_manage_person_export

    /**
     * True exports the person list, false the attendance sheet; set from the nav title in
     * onViewCreated and true when no title is given.
     */
    private var personExport = true

    /**
     * Bound to rootView on first access; NONE mode does no locking, so first access must come from
     * a single thread.
     */
    override val binding by lazy(LazyThreadSafetyMode.NONE) {
        ManagePersonExportBinding.bind(rootView)
    }

    override fun onInitView() {
        super.onInitView()

        mViewModel = BaseViewModelImpl().getViewModel(this, this, binding)
    }

    @OnClick
    fun onClick(view: View) {
        // Hides the keyboard before any picker opens.
        setSoftInputVisible(view, false)
        when (view.id) {
            R.id.ll_manage_person_status -> {
                // If personDetail holds null, apply is skipped and null is set again, so the
                // choice is dropped.
                showWorkStatusPop(view,
                    { impls: Array<out BaseViewModelImpl>? ->
                        (impls?.find { impl: BaseViewModelImpl ->
                            impl.longValue.value == (mViewModel.personDetail.value)?.workStatus?.toLong()
                        })?.loadingFlag?.postValue(true)
                    },
                    { impl: BaseViewModelImpl? ->
                        mViewModel.personDetail.setValue(
                            (mViewModel.personDetail.value)
                                ?.apply {
                                    workStatus = impl?.longValue?.value?.toInt()
                                    workStatusString = impl?.searchText?.value
                                }
                        )
                    }
                )
            }
            R.id.ll_manage_person_work_type -> {
                showWorkTypesPop(
                    null,
                    view,
                    { impls: Array<out BaseViewModelImpl>? ->
                        if (impls.isNullOrEmpty())
                            // A null or empty list is treated as a failed load, and the warning
                            // differs by whether the network is available.
                            showSnackWarning(if (isNetworkAvailable()) "获取分类失败" else "当前无网络", 2000)
                        impls?.find { impl: BaseViewModelImpl ->
                            impl.longValue.value == (mViewModel.personDetail.value)?.workType?.toLong()
                        }?.loadingFlag?.postValue(true)
                    },
                    { impl: BaseViewModelImpl? ->
                        mViewModel.personDetail.setValue(
                            (mViewModel.personDetail.value)
                                ?.apply {
                                    workType = impl?.longValue?.value?.toInt()
                                    dictWorkType = impl?.searchText?.value
                                }
                        )
                    }
                )
            }
            R.id.ll_manage_person_subcontractor -> {
                showSubcontractorsPop(
                    null,
                    view,
                    { impls: Array<out BaseViewModelImpl>? ->
                        if (impls.isNullOrEmpty())
                            showSnackWarning(if (isNetworkAvailable()) "获取分类失败" else "当前无网络", 2000)
                        // The subcontractor id is compared as a Long directly, while work type and
                        // status are stored as Int and widened.
                        impls?.find { impl: BaseViewModelImpl ->
                            impl.longValue.value == (mViewModel.personDetail.value)?.subcontractor
                        }?.loadingFlag?.postValue(true)
                    },
                    { impl: BaseViewModelImpl? ->
                        mViewModel.personDetail.setValue(
                            (mViewModel.personDetail.value)
                                ?.apply {
                                    subcontractor = impl?.longValue?.value
                                    subcontractorName = impl?.searchText?.value

                                    // 分包商已被选择，重置劳务队已选择的条件
                                    groupName = null
                                    group = null
                                    groups = emptyArray()
                                    groupPop = null
                                }
                        )
                    }
                )
            }
            R.id.ll_manage_person_group -> {
                val subcontractor = (mViewModel.personDetail.value)?.subcontractor
                // Groups are fetched per subcontractor id, so without one the branch warns and
                // returns before opening any picker.
                if (subcontractor == null) {
                    showSnackWarning("请先选择分包商", 2000)
                    return
                }
                showGroupPop(subcontractor.toString(),
                    null,
                    view,
                    { items: Array<out BaseViewModelImpl>? ->
                        if (items.isNullOrEmpty())
                            showSnackWarning(if (isNetworkAvailable()) "获取分类失败" else "当前无网络", 2000)
                        items?.find { impl: BaseViewModelImpl ->
                            impl.longValue.value == (mViewModel.personDetail.value)?.group
                        }?.loadingFlag?.postValue(true)
                    },
                    { impl: BaseViewModelImpl? ->
                        mViewModel.personDetail.setValue(
                            (mViewModel.personDetail.value)
                                ?.apply {
                                    group = impl?.longValue?.value
                                    groupName = impl?.searchText?.value
                                }
                        )
                    }
                )
            }
            R.id.ll_manage_person_attendance -> {
                val value = (mViewModel.personDetail.value)?.attendance
                // The picker callback stores only the pair's String as attendance; the Boolean is
                // ignored, and a null pair changes nothing.
                showDatePicker(view,
                    { pair: Pair<Boolean, String?>? ->
                        pair?.let {
                            mViewModel.personDetail.setValue(
                                (mViewModel.personDetail.value)?.apply {
                                    attendance = it.second
                                }
                            )
                        }
                    },
                    value
                )
                // An existing month is kept; otherwise the current year and month from
                // CalendarUtil are joined with a hyphen, with no zero padding added here.
                if ((value != null) && value.isNotEmpty())
                    return
                // 根据 value 设置默认值
                mViewModel.personDetail.setValue(
                    (mViewModel.personDetail.value)?.apply {
                        attendance = CalendarUtil().let {
                            "${it.currentYear}-${it.currentMonth}"
                        }
                    }
                )
            }
            R.id.btn_export_person -> {
                // find returns the first view whose tag matches the mode and whose text is empty;
                // untagged or non-matching views yield false. Example: in person mode, a view
                // tagged with "person" and empty text becomes notValid, so the run block is
                // skipped.
                val notValid = tvs.find {
                    it.tag?.takeIf { tag ->
                        tag.toString().contains(if (personExport) "person" else "attendance")
                    }
                        ?.let { _ -> it.text.isEmpty() }
                        ?: return@find false
                } ?: run {
                    // Runs only when no required field is empty; each export branch returns from
                    // onClick after starting its request.
                    showWait(true)
                    // toString on a null id would give "null", so takeIf passes null instead when
                    // no work type is set.
                    val workType = (mViewModel.personDetail.value)?.workType.toString()
                        .takeIf { mViewModel.personDetail.value?.workType != null }
                    val subcontractor = mViewModel.personDetail.value?.subcontractor.toString()
                        .takeIf { mViewModel.personDetail.value?.subcontractor != null }
                    if (personExport) {
                        httpViewModel.exportPersonList(
                            subcontractor,
                            workType,
                            mViewModel.personDetail.value?.group,
                            mViewModel.personDetail.value?.workStatus,
                            object : ResultCallback {
                                // Hides the wait popup, then passes the file path under the nav
                                // key "file" and opens fragment_open_file; a non-File result only
                                // shows the success message.
                                override fun onSuccess(result: Any?) {
                                    scheduleDismissWaitPopup()
                                    showSnackNormal("下载成功", 2000)
                                    (result as? File)?.let {
                                        setNavValue("file", it.path)
                                        findNavController().navigateTo(R.id.fragment_open_file)
                                    }
                                }

                                override fun onFailure(result: Any?) {
                                    scheduleDismissWaitPopup()
                                    // Shows the failure result's text, or a default message when
                                    // it is null.
                                    showSnackWarning(result?.toString() ?: "下载失败", 2000)
                                }
                            }
                        )
                        return
                    } else {
                        // Unlike the person export, this sends the group id as a String and adds
                        // the attendance month but no work type or status.
                        httpViewModel.exportAttendance(
                            subcontractor,
                            mViewModel.personDetail.value?.group?.toString(),
                            mViewModel.personDetail.value?.attendance.toString(),
                            object : ResultCallback {
                                override fun onSuccess(result: Any?) {
                                    scheduleDismissWaitPopup()
                                    showSnackNormal("下载成功", 2000)
                                    (result as? File)?.let {
                                        setNavValue("file", it.path)
                                        findNavController().navigateTo(R.id.fragment_open_file)
                                    }
                                }

                                override fun onFailure(result: Any?) {
                                    scheduleDismissWaitPopup()
                                    showSnackWarning(result?.toString() ?: "下载失败", 2000)
                                }
                            }
                        )
                        return
                    }
                }
                // Reached only when a required field was found empty.
                notValid
                    ?.let { showSnackWarning("请完善带*的信息", 2000) }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Binding is set again on each resume, but only when the binding has no pending changes.
        if (!binding.hasPendingBindings())
            binding.setViewModel(mViewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 设置标题
        (getNavValue("title") as String?)
            ?.let { name ->
                setTitle(name)

                // Any title other than the export_attendance string selects person mode; the mode
                // is also posted to mViewModel.loadingFlag.
                personExport = name != getString(R.string.export_attendance)
                mViewModel.loadingFlag.postValue(personExport)
            }
        setTitleSide(true, null)

        // 初始化分包商筛选
        subcontractors = emptyArray()
        getSubTypesOfProject({  }, true)
        // 初始化工种筛选
        workTypes = emptyArray()
        getWorkTypes({  }, null, true)
    }
}
