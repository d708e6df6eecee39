/*
 * Reports the result of an add or update back to the group form: it dismisses the wait popup, then
 * either shows success and navigates back, or shows the error and stays.
 */
package cn.cd.gfdz.smartconstruction.manage.managegroup.ui

import app.image2.ResultCallback

class SaveCallback(private val group: FragmentManageGroup2) : ResultCallback {
    override fun onSuccess(value: Any?) {
        group.scheduleDismissWaitPopup()
        group.showSnackNormal("${if (group.isEdit) "修改" else "新建"}成功", 2000)
        group.backToFragment()
    }

    override fun onFailure(msg: Any?) {
        group.scheduleDismissWaitPopup()
        group.showSnackTip(
            msg?.toString() ?: "${if (group.isEdit) "修改" else "新建"}失败",
            2000
        )
    }
}
