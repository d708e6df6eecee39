/*
 * Unwraps a ClassDetailList response into its array of members for the lambda. Failures, other
 * result types and an empty list all arrive as null, so callers cannot tell them apart.
 */
package cn.cd.gfdz.smartconstruction.general.viewmodel

import cn.cd.gfdz.smartconstruction.model.ClassDetailBean
import cn.cd.gfdz.smartconstruction.model.ClassDetailList
import app.image2.ResultCallback

class GroupPersonCallback(
    private val callback: (Array<ClassDetailBean>?) -> Unit
) : ResultCallback {
    override fun onSuccess(bean: Any?) {
        if (bean != null && bean is ClassDetailList) {
            callback(if (!bean.list.isNullOrEmpty()) bean.list else null)
        } else {
            callback(null)
        }
    }

    override fun onFailure(msg: Any?) {
        callback(null)
    }
}
