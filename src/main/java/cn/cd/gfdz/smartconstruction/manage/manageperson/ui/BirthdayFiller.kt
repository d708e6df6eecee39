/*
 * Joins a three-element array with hyphens, in order, and stores the result as the bean's
 * birthday; null or any other size leaves it unchanged.
 */
package cn.cd.gfdz.smartconstruction.manage.manageperson.ui

import cn.cd.gfdz.smartconstruction.model.PersonModifyDetailBean

internal class BirthdayFiller(private val bean: PersonModifyDetailBean) : (Array<String>?) -> Unit {
    override fun invoke(ss: Array<String>?) {
        if (ss != null && ss.isNotEmpty() && ss.size == 3) bean.birthday =
            "${ss[0]}-${ss[1]}-${ss[2]}"
    }
}
