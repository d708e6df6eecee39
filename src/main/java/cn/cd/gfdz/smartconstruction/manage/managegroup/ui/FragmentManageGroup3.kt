/*
 * Lets the user pick a subcontractor and then one of its groups, keeps both choices in the view
 * model's classListDetail, and exports the matching group list to a file that is then opened on
 * another screen. onInitView creates mViewModel, onResume binds it to the layout, and
 * onViewCreated clears the cached subcontractors and groups and reloads the subtypes. onClick then
 * handles the clicks by view id. Choosing a subcontractor clears the group id and name, and the
 * group picker refuses to open until a subcontractor is set, so the two choices are always made in
 * that order.
 */
package cn.cd.gfdz.smartconstruction.manage.managegroup.ui

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import butterknife.OnClick
import cn.cd.gfdz.smartconstruction.R
import cn.cd.gfdz.smartconstruction.general.ui.FragmentPop
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl
import app.databinding.GroupExportBaseBinding
import app.image2.ResultCallback
import java.io.File
import kotlin.LazyThreadSafetyMode

class FragmentManageGroup3 : FragmentPop() {
    override fun getLayoutId() = R.layout.layout_manage_group3_export
    /**
     * Built from rootView on first access without locking, so it must not be read before rootView
     * exists.
     */
    private val _binding by lazy(LazyThreadSafetyMode.NONE) { GroupExportBaseBinding.bind(rootView) }
    override val binding: GroupExportBaseBinding get() = _binding
    
    lateinit var mViewModel: BaseViewModelImpl
    
    override fun onInitView() {
        super.onInitView()
        // mViewModel is lateinit and only assigned here, so onResume and onClick rely on
        // onInitView having run first.
        mViewModel = BaseViewModelImpl().getViewModel(this, this, binding)
    }
    
    override fun onResume() {
        super.onResume()
        // The view model is attached only when the binding has no pending updates.
        if (!binding.hasPendingBindings()) {
            binding.setViewModel(mViewModel)
        }
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitleSide(true, null)
        
        // Cached picker data is emptied before getSubTypesOfProject reloads it with a no-op
        // callback.
        subcontractors = emptyArray()
        groups = emptyArray()
        getSubTypesOfProject({ }, true)
    }
    
    @OnClick
    fun onClick(view: View) {
        view.applyViewOptions(false)
        when (view.id) {
            R.id.btn_export_group -> {
                // The wait popup times out after 1000 * 10 = 10000 ms.
                showWait(true, 1000 * 10L, "正在下载...")
                // Each id is sent as a string, or null when nothing has been chosen yet.
                httpViewModel.exportGroupList(
                    mViewModel.classListDetail.value?.subcontractorId?.toString(),
                    mViewModel.classListDetail.value?.id?.let { mViewModel.classListDetail.value?.id?.toString() },
                    object : ResultCallback {
                        override fun onSuccess(t: Any?) {
                            scheduleDismissWaitPopup()
                            showSnackNormal("下载成功", 2000)
                            
                            // Only a File result leads on: its path is stored under the "file" nav
                            // value that the open-file screen reads.
                            if (t is File) {
                                setNavValue("file", t.path)
                                findNavController().navigateTo(R.id.fragment_open_file)
                            }
                        }
                        
                        override fun onFailure(t: Any?) {
                            scheduleDismissWaitPopup()
                            // Shows the failure's own text, or a default message when the failure
                            // value is null.
                            showSnack(t?.toString() ?: "下载失败", 2000)
                        }
                        
                    }
                )
            }
            R.id.ll_manage_group_subcontractor -> {
                showPickerPop(null, view, {
                    // An empty list gets a message that differs depending on whether the network
                    // is available.
                    if (it.isNullOrEmpty()) {
                        showSnack(if (isNetworkAvailable()) "获取分类失败" else "当前无网络", 2000)
                    }
                    // flag the entry that matches the current selection
                    it?.let {
                        // Marks the entry whose longValue equals the current subcontractorId, so
                        // the picker shows the current choice; nothing is marked when none
                        // matches.
                        val impl = it.firstOrNull {
                            it.longValue.value == mViewModel.classListDetail.value?.subcontractorId
                        }
                        impl?.loadingFlag
                    }?.setValue(true)
                }, {
                    // The existing detail is changed in place and set again so observers are
                    // notified; the group id and name are cleared because they belonged to the
                    // previous subcontractor.
                    mViewModel.classListDetail.setValue(
                        mViewModel.classListDetail.value?.apply {
                            subcontractorId = it?.longValue?.value
                            subName = it?.searchText?.value
                            name = null
                            id = null
                        }
                    )
                })
            }
            R.id.ll_manage_group -> {
                // Groups are loaded per subcontractor, so a subcontractor must be chosen first.
                if (mViewModel.classListDetail.value?.subcontractorId == null) {
                    showSnack("请先选择分包商", 2000)
                    return
                }
                showGroupPop(mViewModel.classListDetail.value?.subcontractorId.toString(), null, view, {
                    if (it.isNullOrEmpty()) {
                        showSnack(if (isNetworkAvailable()) "获取分类失败" else "当前无网络", 2000)
                    }
                    // flag the entry that matches the current selection
                    it?.let {
                        val impl = it.firstOrNull {
                            it.longValue.value == mViewModel.classListDetail.value?.id
                        }
                        impl?.loadingFlag
                    }?.setValue(true)
                }, {
                    // Only the group id and name change here; the subcontractor stays as chosen.
                    mViewModel.classListDetail.setValue(
                        mViewModel.classListDetail.value?.apply {
                            id = it?.longValue?.value
                            name = it?.searchText?.value
                        }
                    )
                })
            }
        }
    }
}
