/*
 * Holds the views of a date picker popup (a title text and year and month wheel pickers) as public
 * final fields set once by the constructor, plus a PopViewModel reference for subclasses. The
 * static methods attach a binding to a root view that has already been inflated with the
 * pop_style_date_picker layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.mylibrary.view.customview.WheelPicker;
import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.util.PopViewModel;

public abstract class DatePickerBinding extends ViewDataBinding {

    public final TextView titleText;

    public final WheelPicker yearPicker;

    public final WheelPicker monthPicker;

    protected PopViewModel viewModel;

    protected DatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText, WheelPicker yearPicker, WheelPicker monthPicker) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.yearPicker = yearPicker;
        this.monthPicker = monthPicker;
    }

    public static DatePickerBinding inflate(View root) {
        // Uses the library's default binding component and binds the existing root rather than
        // creating new views.
        return inflateWith(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DatePickerBinding inflateWith(View root,
            Object _bindingComponent) {
        return (DatePickerBinding)bind(_bindingComponent, root, R
                .layout.pop_style_date_picker);
    }
}
