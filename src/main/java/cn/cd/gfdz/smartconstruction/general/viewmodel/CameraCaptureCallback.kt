/*
 * Adapts a result callback so that only a non-null String result reaches the lambda; failures are
 * dropped silently.
 */
package cn.cd.gfdz.smartconstruction.general.viewmodel

import app.image2.ResultCallback

class CameraCaptureCallback(
    private val callback: (String) -> Unit
) : ResultCallback {

    override fun onSuccess(bean: Any?) {
        if (bean != null && bean is String) {
            callback(bean)
        }
    }

    override fun onFailure(msg: Any?) {}
}
