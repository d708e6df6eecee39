/*
 * Turns an HTTP result callback into a lambda over subcontractor type arrays. A non-empty array is
 * passed on; an empty array, a value of another type, or a failure all give null.
 */
package cn.cd.gfdz.smartconstruction.general.viewmodel

import app.image2.ResultCallback
import cn.cd.gfdz.smartconstruction.model.SubcontractorTypeBean

class SubcontractorTypesCallback internal constructor(
    private val onResult: (Array<SubcontractorTypeBean>?) -> Unit
) : ResultCallback {
    override fun onSuccess(resultBean: Any?) {
        try {
            // A value that is not an array of this type throws here, so the catch reports null.
            val beans = resultBean as Array<SubcontractorTypeBean>
            // An empty result is reported as null
            onResult.invoke(if (beans.isNotEmpty()) beans else null)
        } catch (e: Exception) {
            onResult.invoke(null)
        }
    }

    override fun onFailure(error: Any?) {
        onResult.invoke(null)
    }
}
