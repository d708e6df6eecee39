/*
 * Abstract binding type for layout_calendar_export that holds a root view and a CalendarViewModel
 * for subclasses, and attaches an existing view to that layout through the data binding library.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.calendar.viewmodel.CalendarViewModel;

public abstract class CalendarExportBinding extends ViewDataBinding {

    protected View rootView;

    protected CalendarViewModel calendarViewModel;

    protected CalendarExportBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static CalendarExportBinding inflate(View view) {
        return inflateWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CalendarExportBinding inflateWithComponent(View view, Object bindingComponent) {
        // bind attaches to the given, already inflated view instead of inflating one; the cast
        // throws ClassCastException if that layout is bound to a different binding class.
        return (CalendarExportBinding) bind(bindingComponent, view, R.layout.layout_calendar_export);
    }

}
