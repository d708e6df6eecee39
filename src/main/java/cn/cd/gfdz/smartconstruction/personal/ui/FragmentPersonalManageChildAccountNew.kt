/*
 * Lists child accounts on a paged recycler screen and lets the user open, delete, enable or
 * disable each one, or resend its password. The base recycler fragment reads its setup through the
 * overridden getters and its rows through loadData, which wraps each fetched UserBean in a
 * BaseViewModelImpl. Row events reach itemListener: a plain tap stores the account under the
 * "child" nav key before navigating, while the title-side action sets "create" and clears "child"
 * before going to the same screen. Each network action opens a wait popup that its callbacks
 * dismiss, and delete success and both status callbacks collapse the first expanded row in
 * mViewModel.expandedViews.
 */
package cn.cd.gfdz.smartconstruction.personal.ui

import adapter.ItemAdapter
import adapter.ItemListener
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import app.App
import app.image2.ResultCallback
import cn.cd.gfdz.mylibrary.view.customviewgroup.framelayout.CustomFrameLayout
import cn.cd.gfdz.smartconstruction.R
import cn.cd.gfdz.smartconstruction.general.ui.FragmentRecyclerViewNew
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl
import cn.cd.gfdz.smartconstruction.model.UserBean
import app.databinding.FrameTextBaseBinding
import app.popup.PopDialogCallback

class FragmentPersonalManageChildAccountNew : FragmentRecyclerViewNew<FrameTextBaseBinding>() {
    override fun onTitleSideClick(isSide: Boolean) {
        super.onTitleSideClick(isSide)
        // Only the side action starts creation; removing "child" stops an account tapped earlier
        // from reaching the add screen, which onItemClick also uses for editing.
        if (isSide){
            setNavValue("create", true)
            removeNavValue("child")
            navigateTo(App.getInstance().manageChildAddAccountNew)
        }
    }
    override fun getAdapterProvider(): ItemAdapter? {
        return presenter
    }

    override fun getRequest(): ItemListener {
        return itemListener
    }

    /**
     * Supplies itemSpacing, the 10dp gap in pixels, through this getter.
     */
    override fun getItemViewType(): Int? {
       return itemSpacing
    }

    override fun getListLayoutId(): Int {
        return itemLayoutId
    }

    /**
     * Header visibility follows loadEnabled, which starts false.
     */
    override fun getHeaderVisible(): Boolean {
        return loadEnabled
    }

    /**
     * Fetches the current page; a null or empty result passes null to the callback instead of an
     * empty array.
     */
    override fun loadData(callback: (Array<BaseViewModelImpl>?) -> Unit) {
        httpViewModel.agencyList(getPage(), {
            if (it.isNullOrEmpty()){
               callback(null)
            }else{
                // Builds fresh view models first and fills them by index, so three users yield
                // three rows in server order.
                val children = Array(it.size){BaseViewModelImpl()}
                it.forEachIndexed { index, userBean ->
                    children[index].userDetail.setValue(userBean)
                }
                callback(children)
            }
        })
    }

    override fun searchData(data: String, callback: (Array<BaseViewModelImpl>?) -> Unit) {

    }

    private var loadEnabled : Boolean = false
    private var presenter :ItemAdapter ?=null
    private var itemLayoutId : Int = R.layout.item_child_account
    /**
     * Converted once, when the fragment instance is constructed, and truncated to whole pixels.
     */
    private val itemSpacing : Int = dp2px(10.0f).toInt()
    private val itemListener = object : ItemListener{
        // A row with no user bean still navigates, just without setting "child", so the target
        // screen sees whatever "child" value is already stored.
        override fun onItemClick(data: Any) {
            (data as BaseViewModelImpl).userDetail.value?.let {
                setNavValue("child", it)
            }
            navigateTo(App.getInstance().manageChildAddAccountNew)
        }

        override fun onChildClick(data: Any, tag: String, cfl: View) {
            (data as BaseViewModelImpl).userDetail.value?.let { userBean: UserBean ->
                val id = userBean.userId.toString()
                // The tag names which part of the row fired: the delete button, the status check
                // box, or the remaining click area for resending the password.
                when(tag){
                    "image_button" ->{
                        showWaitPopup(true)
                        httpViewModel.removePerson(id, object :ResultCallback{
                            override fun onSuccess(result: Any?) {
                                scheduleDismissWaitPopup()
                                showSnackNormal("删除成功", 2000)
                                // The break collapses at most one row, the first expanded one in
                                // expandedViews.
                                loop@for (cfl : CustomFrameLayout in mViewModel.expandedViews) {
                                    if (cfl.expand) {
                                        cfl.toggleExpandChild()
                                        break@loop
                                    }
                                }
                                // Works on a mutable copy; removal matches by equality, then
                                // setItems stores the shortened array and refreshList redraws from
                                // it.
                                var list = getItems().toMutableList()
                                // An item no longer listed (the list was reloaded meanwhile)
                                // leaves the list as it is.
                                list.remove(data)
                                try {
                                    // Drops the clicked row view from expandedViews; any exception
                                    // from the removal is swallowed so the list update below still
                                    // runs.
                                    mViewModel.expandedViews.remove(cfl)
                                }catch (e :Exception){

                                }
                                setItems(list.toTypedArray())
                                refreshList(getItems().toMutableList())
                            }

                            override fun onFailure(result: Any?) {
                                scheduleDismissWaitPopup()
                                showSnackError(if (result != null)result.toString() else "删除失败", 2000)
                            }

                        })
                    }
                    "check_box" ->{
                        // With no view tagged "check_box" in the row, the handler returns before
                        // any popup or request.
                        val checkBox = cfl.findViewWithTag<CheckBox>("check_box")?:return
                        showWaitPopup(true)
                        // Sends the box's current checked state, which the user's click has
                        // already flipped.
                        httpViewModel.updatePersonStatus(id,checkBox.isChecked, object :ResultCallback{
                            override fun onSuccess(result: Any?) {
                                scheduleDismissWaitPopup()
                                loop@for (cfl : CustomFrameLayout in mViewModel.expandedViews) {
                                    if (cfl.expand) {
                                        cfl.toggleExpandChild()
                                        break@loop
                                    }
                                }
                                val msg = if (checkBox.isChecked)"启用" else "禁用"
                                showSnackNormal("${msg}成功", 2000)
                                val userDetail = (data as BaseViewModelImpl).userDetail
                                // Sets the bean's status to the box state and reposts the same
                                // bean so observers redraw; postValue delivers it later on the
                                // main thread.
                                userDetail.postValue((data as BaseViewModelImpl).userDetail.value?.also { it.setStatusBoolean(checkBox.isChecked) })

                            }

                            override fun onFailure(result: Any?) {
                                scheduleDismissWaitPopup()
                                loop@for (cfl : CustomFrameLayout in mViewModel.expandedViews) {
                                    if (cfl.expand) {
                                        cfl.toggleExpandChild()
                                        break@loop
                                    }
                                }
                                val msg = if (checkBox.isChecked)"启用" else "禁用"
                                // A null failure result falls back to a message naming the
                                // attempted action from the box state.
                                showSnackError(if (result != null)result.toString() else "${msg}失败", 2000)
                                val userDetail = (data as BaseViewModelImpl).userDetail
                                // Stores the opposite of the box state so the bound row shows the
                                // old status again; checking a box whose request fails leaves
                                // status false.
                                userDetail.postValue((data as BaseViewModelImpl).userDetail.value?.also { it.setStatusBoolean(!checkBox.isChecked) })
                            }

                        })
                    }
                    "other_click" ->{
                        // The password goes out only from onConfirm; cancelling or dismissing the
                        // popup sends nothing.
                        popUtil.showImagePopup(getString(R.string.tips_title),
                            "系统将向手机号码为${userBean.phone}的子账号发送登录密码，改密码可用户自行修改,请提示用户查收！", getString(R.string.sure), getString(
                                R.string.cancel), rootView, object : PopDialogCallback {
                                override fun onConfirm() {
                                    showWaitPopup(true)
                                    httpViewModel.sendPwd(id, object : ResultCallback {
                                        override fun onSuccess(result: Any?) {
                                            scheduleDismissWaitPopup()
                                            showSnackNormal("发送成功", 2000)
                                        }

                                        override fun onFailure(result: Any?) {
                                            scheduleDismissWaitPopup()
                                            showSnackError(if (result != null)result.toString() else "发送失败", 2000)
                                        }

                                    })
                                }

                                override fun onCancel() {}

                                override fun onDismiss() {}
                            }
                        )
                    }
                }

            }

        }

        override fun onFocusChange(view: View, hasFocus: Boolean) {

        }

        override fun onItemLongClick(data: Any, view: View) {

        }

    }

    override fun onResume() {
        super.onResume()
        // Skips binding entirely while the binding is null.
        if (binding != null) {
            // The view model is bound only when no bindings are pending.
            if (!binding!!.hasPendingBindings()) {
                mViewModel.also {
                    binding!!.setViewModel(it)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shows the add label on the title side, which onTitleSideClick handles as the create
        // action when isSide is true.
        setTitleSide(true, getString(R.string.add))
    }
}
