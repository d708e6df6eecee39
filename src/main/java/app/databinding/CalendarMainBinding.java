/*
 * Abstract data-binding base for the calendar layout. It holds final references to four year and
 * month stepping buttons, a fragment container and two text views, plus the CalendarViewModel that
 * the implementing class binds. Both static bind methods end in ViewDataBinding.bind with the
 * layout_calendar_main id and cast the result, so the view passed in must come from that layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.calendar.viewmodel.CalendarViewModel;

public abstract class CalendarMainBinding extends ViewDataBinding {

  @NonNull
  public final Button btnAddMonth;

  @NonNull
  public final Button btnAddYear;

  @NonNull
  public final Button btnReduceMonth;

  @NonNull
  public final Button btnReduceYear;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final TextView tvIn;

  @NonNull
  public final TextView tvOut;

  /**
   * Read by the implementing class when it runs bindings. It stays null until that class's
   * setViewModel stores a value.
   */
  protected CalendarViewModel calendarViewModel;

  protected CalendarMainBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull Button btnAddMonth, @NonNull Button btnAddYear,
      @NonNull Button btnReduceMonth, @NonNull Button btnReduceYear,
      @NonNull FragmentContainerView fragmentContainer, @NonNull TextView tvIn,
      @NonNull TextView tvOut) {
    // The local field count tells ViewDataBinding how many observable slots to track.
    // CalendarMainBindingImpl passes 3.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddMonth = btnAddMonth;
    this.btnAddYear = btnAddYear;
    this.btnReduceMonth = btnReduceMonth;
    this.btnReduceYear = btnReduceYear;
    this.fragmentContainer = fragmentContainer;
    this.tvIn = tvIn;
    this.tvOut = tvOut;
  }

  public static CalendarMainBinding bind(@NonNull View view) {
    // Uses the component from androidx.databinding.DataBindingUtil.getDefaultComponent() and defers to the overload below.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is created, and the cast assumes it is a
    // CalendarMainBinding.
    return (CalendarMainBinding)ViewDataBinding.bind(component, view, R.layout.layout_calendar_main);
  }
}
