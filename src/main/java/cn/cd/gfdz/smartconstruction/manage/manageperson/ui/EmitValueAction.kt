package cn.cd.gfdz.smartconstruction.manage.manageperson.ui

import f7.g_2

/**
 * The value is fixed at construction and is passed to b on every call.
 */
internal class EmitValueAction(private val value: Int) : (g_2<Int>) -> Unit {
    override fun invoke(it: g_2<Int>) {
        it.b(value)
    }
}
