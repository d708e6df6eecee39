/*
 * Abstract binding for the pop_style_4 layout, holding its title and year-month text views, a
 * linear container and a nested CalendarLayoutBinding, plus a protected CalendarViewModel. The
 * static bind methods return the binding for a view already inflated from that layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.calendar.viewmodel.CalendarViewModel;

public abstract class CalendarPopupBinding extends ViewDataBinding {
  public final TextView titleText;

  public final CalendarLayoutBinding calendarLayout;

  public final LinearLayout linear;

  public final TextView yearMonthText;

  protected CalendarViewModel mViewModel;

  protected CalendarPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, CalendarLayoutBinding calendarLayout, LinearLayout linear,
      TextView yearMonthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.calendarLayout = calendarLayout;
    this.linear = linear;
    this.yearMonthText = yearMonthText;
  }

  /**
   * Passes the default component from DataBindingUtil, which stays null unless one has been set
   * app-wide.
   */
  public static CalendarPopupBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarPopupBinding bind(View view, Object component) {
    // ViewDataBinding.bind picks the binding class registered for R.layout.pop_style_4, so the
    // cast holds only for a view inflated from that layout.
    return (CalendarPopupBinding) ViewDataBinding.bind(component, view, R.layout.pop_style_4);
  }
}
