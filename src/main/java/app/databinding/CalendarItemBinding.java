/*
 * Abstract binding base that holds a CalendarItemViewModel for subclasses and forwards the
 * component, root view and observed-slot count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.smartconstruction.calendar.viewmodel.CalendarItemViewModel;

public abstract class CalendarItemBinding extends ViewDataBinding {

    protected CalendarItemViewModel mViewModel;

    protected CalendarItemBinding(Object component, View view, int count) {
        super(component, view, count);
    }
}
