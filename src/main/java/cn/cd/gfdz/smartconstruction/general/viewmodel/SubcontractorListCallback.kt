/*
 * Unwraps a SubcontractorList result into its SubcontractorDetailBean entries. Any other type, a
 * null or empty list, and a failure are all reported to the callback as null.
 */
package cn.cd.gfdz.smartconstruction.general.viewmodel

import cn.cd.gfdz.smartconstruction.model.SubcontractorDetailBean
import cn.cd.gfdz.smartconstruction.model.SubcontractorList
import app.image2.ResultCallback

internal class SubcontractorListCallback(
    private val callback: (Array<SubcontractorDetailBean>?) -> Unit
) : ResultCallback {
    override fun onSuccess(bean: Any?) = when(bean) {
        is SubcontractorList -> {
            callback(bean.list?.takeIf { it.isNotEmpty() })
        }
        else -> {
            callback(null)
        }
    }

    override fun onFailure(bean: Any?) = callback(null)
}
