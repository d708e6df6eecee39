package cn.cd.gfdz.smartconstruction.manage.manageperson.ui

import cn.cd.gfdz.smartconstruction.R
import event.Emitter

internal object AddGroupAction : (Emitter<Int>) -> Unit {
    override fun invoke(it: Emitter<Int>) {
        // Stateless; every call passes the same action id to emit.
        it.emit(R.id.action_manage_person2_to_add_group)
    }
}
