/*
 * Adapts a ResultCallback to a function over DictBean arrays.
 */
package cn.cd.gfdz.smartconstruction.general.viewmodel

import cn.cd.gfdz.smartconstruction.model.DictBean
import app.image2.ResultCallback

internal class LedDictCallback(
    val callback: (Array<DictBean>?) -> Unit
) : ResultCallback {
    override fun onSuccess(bean: Any?) {
        try {
            // A null bean or anything but a DictBean array makes this cast throw, and the catch
            // reports null, as does an empty array.
            val arr = bean as Array<DictBean>
            callback(if (arr.isEmpty()) null else arr)
        } catch (e: Exception) {
            callback(null)
        }
    }

    override fun onFailure(bean: Any?) {
        callback(null)
    }
}
