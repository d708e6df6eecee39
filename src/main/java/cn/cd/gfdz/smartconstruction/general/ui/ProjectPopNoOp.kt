package cn.cd.gfdz.smartconstruction.general.ui

/**
 * Callback that does nothing, passed where a `() -> Unit` is required.
 */
internal object ProjectPopNoOp : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
