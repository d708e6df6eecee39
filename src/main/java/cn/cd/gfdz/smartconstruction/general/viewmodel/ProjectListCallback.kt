/*
 * Adapts a ResultCallback to a function over ProjectListBean arrays. An empty array, a
 * non-matching or null result, and a failure all arrive as null.
 */
package cn.cd.gfdz.smartconstruction.general.viewmodel

import cn.cd.gfdz.smartconstruction.model.ProjectListBean
import app.image2.ResultCallback

internal class ProjectListCallback(
    private val callback: (Array<ProjectListBean>?) -> Unit
) : ResultCallback {
	override fun onFailure(bean: Any?) = callback(null)

    override fun onSuccess(bean: Any?) {
        try {
            // The cast throws on null or on the wrong type, and the catch below handles both.
            val arr = bean as Array<ProjectListBean>
            callback(if(arr.isEmpty()) null else arr)
        } catch (e: Exception) {
            callback(null)
        }
    }
}
