package cn.cd.gfdz.smartconstruction.manage.manageperson.ui

import event.Emitter

/**
 * The value is fixed at construction and is passed to emit on every call.
 */
internal class EmitValueAction(private val value: Int) : (Emitter<Int>) -> Unit {
    override fun invoke(it: Emitter<Int>) {
        it.emit(value)
    }
}
