/*
 * Shows the calendar-export layout with no setup beyond the base class; the binding is inflated
 * from rootView on first access.
 */
package cn.cd.gfdz.smartconstruction.manage.manageperson.ui

import cn.cd.gfdz.smartconstruction.R
import cn.cd.gfdz.smartconstruction.general.ui.BaseFragmentEx
import app.databinding.CalendarExportBinding

class FragmentManagePerson3 : BaseFragmentEx() {
    override fun getLayoutId() = R.layout.layout_calendar_export
    /**
     * NONE mode skips locking, so only one thread may reach this.
     */
    override val binding: CalendarExportBinding by lazy(LazyThreadSafetyMode.NONE) {
        CalendarExportBinding.inflate(rootView)
    }

    override fun onInitView() {
        super.onInitView()
    }

}
