/*
 * Passes a project's beginDate and endDate to callback as a pair. A null bean, or either date
 * missing, yields callback(null).
 */
package cn.cd.gfdz.smartconstruction.general.ui

import cn.cd.gfdz.smartconstruction.model.ProjectDetailBean

// Callback for project date selection
class ProjectDateCallback(val callback: (Pair<String, String>?) -> Unit) : (ProjectDetailBean?) -> Unit {
    override fun invoke(bean: ProjectDetailBean?) {
        val startDate = bean?.beginDate
        val endDate = bean?.endDate
        // Both dates must be present. For example, a begin date with a null end date still reports
        // null.
        if (startDate != null && endDate != null) {
            callback(Pair(startDate, endDate))
        } else {
            callback(null)
        }
    }
}
