package cn.cd.gfdz.smartconstruction.manage.manageperson.ui

import cn.cd.gfdz.smartconstruction.R
import f7.g_2

internal object AddSubAction : (g_2<Int>) -> Unit {
    override fun invoke(it: g_2<Int>) {
        // Stateless; every call passes the same action id to b.
        it.b(R.id.action_manage_person2_to_add_sub)
    }
}
