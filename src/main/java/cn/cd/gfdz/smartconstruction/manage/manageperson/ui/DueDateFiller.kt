/*
 * Joins a three-element array with hyphens, in order, and stores the result as the bean's due
 * date; null or any other size is ignored.
 */
package cn.cd.gfdz.smartconstruction.manage.manageperson.ui

import cn.cd.gfdz.smartconstruction.model.PersonModifyDetailBean

internal class DueDateFiller(private val bean: PersonModifyDetailBean) : (Array<String>?) -> Unit {
    override fun invoke(ss: Array<String>?) {
        if (ss != null && ss.isNotEmpty() && ss.size == 3) bean.dueDate = "${ss[0]}-${ss[1]}-${ss[2]}"
    }
}
