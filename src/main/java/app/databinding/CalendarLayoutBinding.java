/*
 * Abstract binding for the calendar layout that exposes its CustomRecyclerView and leaves
 * setViewModel to a concrete subclass. The bind methods attach to an already inflated view: the
 * one-argument form takes DataBindingUtil's default component and delegates to the two-argument
 * form, which resolves the binding for the view by R.layout.layout_calendar and casts it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.mylibrary.view.customview.CustomRecyclerView;
import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.calendar.viewmodel.CalendarViewModel;

public abstract class CalendarLayoutBinding extends ViewDataBinding {
    public final CustomRecyclerView recyclerView;

    protected View rootView;

    protected CalendarViewModel calendarViewModel;

    protected CalendarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    CustomRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(CalendarViewModel viewModel);

    public static CalendarLayoutBinding bind(View view) {
        return CalendarLayoutBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CalendarLayoutBinding bind(View view, Object component) {
        return (CalendarLayoutBinding) ViewDataBinding.bind(component, view, R.layout.layout_calendar);
    }
}
