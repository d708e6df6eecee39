/*
 * Adapts a ResultCallback to a function over WorkType arrays, passing on only a non-empty WorkType
 * array and reporting everything else as null.
 */
package cn.cd.gfdz.smartconstruction.general.viewmodel

import cn.cd.gfdz.smartconstruction.model.WorkType
import app.image2.ResultCallback

internal class PersonTypeCallback(
    private val callback: (Array<WorkType>?) -> Unit
) : ResultCallback {
	override fun onFailure(bean: Any?) = callback(null)

    override fun onSuccess(bean: Any?) {
        // A null result is reported as null
        if(bean != null)
            try {
                // Anything that is not a WorkType array makes this cast throw, and the catch
                // reports null.
                val arr = bean as Array<WorkType>
                callback(if(arr.isEmpty()) null else arr)
            } catch (e: Exception) {
                callback(null)
            }
        else callback(null)
    }
}
