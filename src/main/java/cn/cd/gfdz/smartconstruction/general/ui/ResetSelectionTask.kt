/*
 * Defers resetting the pop's selection, passing null, until load is called.
 */
package cn.cd.gfdz.smartconstruction.general.ui

internal class ResetSelectionTask(
    private val pop: FragmentPop
) {
    fun load() {
        pop.resetSelection(null)
    }
}
