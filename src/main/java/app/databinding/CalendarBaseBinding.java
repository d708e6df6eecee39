/*
 * Abstract data-binding base for a layout built around one FragmentContainerView, which subclasses
 * receive through the constructor and expose as a final field, plus a protected CalendarViewModel
 * slot for their binding code.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import cn.cd.gfdz.smartconstruction.calendar.viewmodel.CalendarViewModel;

/**
 * Only the root and the fragment container are passed up here, so any other views or logic belong
 * to a concrete subclass.
 */
public abstract class CalendarBaseBinding extends ViewDataBinding {
    public final FragmentContainerView fragmentContainer;
    protected CalendarViewModel viewModel;

    protected CalendarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FragmentContainerView fragmentContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }
}
