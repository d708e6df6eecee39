package cn.cd.gfdz.smartconstruction.general.viewmodel

import app.image2.ResultCallback
import cn.cd.gfdz.smartconstruction.model.WeighbridgeEventBean
import cn.cd.gfdz.smartconstruction.model.WeighbridgeEventList

/**
 * Always delivers a non-null array. A null or empty list, a failed cast, and any call to onFailure all
 * yield an empty array.
 */
internal class WeighbridgeEventListCallback(
    private val callback: (Array<WeighbridgeEventBean>)->Unit
): ResultCallback {

    override fun onSuccess(result: Any?) {
        try {
            (result as WeighbridgeEventList).list.let {
                if (it != null && it.isNotEmpty()) {
                    callback(it)
                } else {
                    callback(arrayOf())
                }
            }
        } catch (e: Exception) {
            callback(arrayOf())
        }
    }

    override fun onFailure(errorObject: Any?) {
        callback(arrayOf())
    }

}
