/*
 * Abstract binding for the calendar pick layout. It exposes six buttons and a fragment container
 * as final fields and keeps a CalendarViewModel slot for a concrete subclass. The static inflate
 * helpers attach to an already inflated root through ViewDataBinding.bind with
 * layout_calendar_pick_main rather than inflating anything.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.calendar.viewmodel.CalendarViewModel;

public abstract class CalendarPickBinding extends ViewDataBinding {
    public final Button weekButton;
    public final Button monthButton;
    public final Button yearButton;
    public final Button todayButton;
    public final Button confirmButton;
    public final Button cancelButton;
    public final FragmentContainerView fragmentContainer;
     /**
      * Left for the concrete subclass to fill when the view model variable is set.
      */
     protected CalendarViewModel viewModel;

    /**
     * The subclass passes views in this exact order; swapping two buttons would silently bind the
     * wrong view.
     */
    protected CalendarPickBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button weekButton
        , Button monthButton
        , Button yearButton
        , Button todayButton
        , Button confirmButton
        , Button cancelButton
        , FragmentContainerView fragmentContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.weekButton = weekButton;
        this.monthButton = monthButton;
        this.yearButton = yearButton;
        this.todayButton = todayButton;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.fragmentContainer = fragmentContainer;
    }

    public static CalendarPickBinding inflate(View root) {
        // Uses the app-wide default binding component.
        return inflate(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CalendarPickBinding inflate(View root,
        Object bindingComponent) {
        // The cast assumes the binding made for layout_calendar_pick_main is a CalendarPickBinding
        // subclass.
        return (CalendarPickBinding)ViewDataBinding.bind(bindingComponent, root, R.layout.layout_calendar_pick_main);
    }
}
