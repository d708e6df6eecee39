/*
 * Adapts a raw ResultCallback into a typed listener for work type arrays, collapsing empty,
 * wrong-typed and failed results into a single null signal.
 */
package cn.cd.gfdz.smartconstruction.general.viewmodel

import app.image2.ResultCallback
import cn.cd.gfdz.smartconstruction.model.WorkType

/**
 * Every outcome, a null result included, reports either a non-empty array or null.
 */
class WorkTypeCallback(private val callback: (Array<WorkType>?) -> Unit) : ResultCallback {
    override fun onSuccess(data: Any?) {
        if (data != null)
            try {
                // Any exception from this cast or the check below is caught and reported as null.
                val workTypes = data as Array<WorkType>
                if (workTypes.isNotEmpty()) {
                    callback(workTypes)
                } else {
                    callback(null)
                }
            } catch (e: Exception) {
                callback(null)
            }
        else callback(null)
    }

    override fun onFailure(data: Any?) {
        callback(null)
    }
}
