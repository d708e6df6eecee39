/*
 * Keeps tvYearMonth and tvCheckCount in step with the CalendarViewModel's year, month and
 * attendance statistics LiveData. Changes arrive through onFieldChange for LiveData updates and
 * through setViewModel for a new view model. Each ORs a bit into dirtyFlags and requests a rebind.
 * executeBindings then takes and clears the flags under the lock, re-registers the LiveData under
 * local ids 0, 1 and 2, and formats the two strings from string resources. The year and month
 * block and the statistics block are each gated by their own mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import cn.cd.gfdz.smartconstruction.BR;
import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.calendar.viewmodel.CalendarViewModel;
import cn.cd.gfdz.smartconstruction.model.AttendanceStatisticsBean;

public class CalendarMainBindingImpl extends CalendarMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views that have an id but no binding expression. Each number is the view's slot in the array
   * that mapBindings fills, and the constructor reads the view back from that index. Slots 0 to 2
   * are the root and the two bound text views.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.btn_reduce_year, 3);
    sViewsWithIds.put(R.id.btn_reduce_month, 4);
    sViewsWithIds.put(R.id.btn_add_month, 5);
    sViewsWithIds.put(R.id.btn_add_year, 6);
    sViewsWithIds.put(R.id.fragment_container, 7);
    sViewsWithIds.put(R.id.tv_in, 8);
    sViewsWithIds.put(R.id.tv_out, 9);
  }

  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  private final TextView tvYearMonth;

  @NonNull
  private final TextView tvCheckCount;

  // Bits: 0x1 year, 0x2 statistics, 0x4 month, 0x8 view model, 0x10 full rebind
  private long dirtyFlags = -1;

  public CalendarMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is the size of the bindings array, slots 0 through 9, which matches the highest index, 9,
    // in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private CalendarMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the number of LiveData slots: year 0, statistics 1, month 2. The buttons are passed out
    // of slot order (add month 5, add year 6, reduce month 4, reduce year 3) because they must
    // follow the super constructor's parameter order.
    super(bindingComponent, root, 3
        , (android.widget.Button) bindings[5]
        , (android.widget.Button) bindings[6]
        , (android.widget.Button) bindings[4]
        , (android.widget.Button) bindings[3]
        , (androidx.fragment.app.FragmentContainerView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvYearMonth = (TextView) bindings[1];
    this.tvYearMonth.setTag(null);
    this.tvCheckCount = (TextView) bindings[2];
    this.tvCheckCount.setTag(null);
    setRootTag(root);
    // Sets only the full-rebind bit 0x10. Both masks, 0x1d and 0x1a, include it, so the first pass
    // fills both text views.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot that was given to updateLiveDataRegistration. An unknown id returns
    // false, so no rebind is requested.
    switch (localFieldId) {
      case 0: {
        return ViewModelYear((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
      }
      case 1: {
        return ViewModelStatistics((androidx.lifecycle.MutableLiveData<cn.cd.gfdz.smartconstruction.model.AttendanceStatisticsBean>) object, fieldId);
      }
      // Month is id 2, not 1. It must match updateLiveDataRegistration(2, ...) in executeBindings().
      case 2: {
        return ViewModelMonth((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
      }
    }
    return false;
  }

  private boolean ViewModelStatistics(
      androidx.lifecycle.MutableLiveData<cn.cd.gfdz.smartconstruction.model.AttendanceStatisticsBean> ViewModelStatistics,
      int fieldId) {
    // fieldId 0 means the whole LiveData value changed. Any other id is ignored and returns false.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean ViewModelYear(androidx.lifecycle.MutableLiveData<Integer> ViewModelYear, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean ViewModelMonth(androidx.lifecycle.MutableLiveData<Integer> ViewModelMonth, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.viewModel is accepted. Returning false tells the caller that this layout has no such
    // variable.
    if (BR.viewModel == variableId) {
      setViewModel((CalendarViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable CalendarViewModel ViewModel) {
    this.calendarViewModel = ViewModel;
    synchronized(this) {
      // 0x8 is in both masks, 0x1d and 0x1a, so a new view model makes the next pass re-register
      // and re-read all three LiveData.
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock. A change that lands during this pass
      // therefore sets fresh bits and triggers another pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    LiveData ViewModelYear = null;
    LiveData ViewModelMonth = null;
    java.lang.Integer viewModelGetValue = null;
    LiveData ViewModelStatistics = null;
    int viewModelGetValueInt = 0;
    AttendanceStatisticsBean viewModelStatisticsValue = null;
    java.lang.String stringFormatViewModelTvYearMonthAndroidStringYearMonthByViewModelGetValueViewModelGetValue = null;
    java.lang.String stringFormatViewModelTvCheckCountAndroidStringCheckTimeViewModelGetValueInt = null;
    CalendarViewModel calendarViewModel = this.calendarViewModel;
    java.lang.Integer viewModelGetValue1 = null;

    // 0x1d combines year 0x1, month 0x4, view model 0x8 and full 0x10, so a statistics change
    // (0x2) alone skips this block. Example: a month change sets 0x4, and 0x4 & 0x1d = 0x4, so
    // both year and month are re-read and the string is rebuilt.
    if ((dirtyFlags & 0x1dL) != 0) {

        if (calendarViewModel != null) {
          ViewModelYear = calendarViewModel.getYear();
          ViewModelMonth = calendarViewModel.getMonth();
        }
        // Registering null drops the observer in that slot. If the view model becomes null, these
        // views stop following the old LiveData.
        updateLiveDataRegistration(0, ViewModelYear);
        updateLiveDataRegistration(2, ViewModelMonth);



        if (ViewModelYear != null) {
          viewModelGetValue = (Integer) ViewModelYear.getValue();
        }
        if (ViewModelMonth != null) {
          viewModelGetValue1 = (Integer) ViewModelMonth.getValue();
        }


        // Year comes first and month second, as in CalendarDialogBinding's use of year_month_by.
        // Both are null when the view model or its LiveData is null.
        stringFormatViewModelTvYearMonthAndroidStringYearMonthByViewModelGetValueViewModelGetValue = java.lang.String.format(tvYearMonth.getResources().getString(R.string.year_month_by), viewModelGetValue, viewModelGetValue1);
    }
    // 0x1a combines statistics 0x2, view model 0x8 and full 0x10. A year change (0x1) or month
    // change (0x4) alone gives 0 here and skips this block.
    if ((dirtyFlags & 0x1aL) != 0) {

        if (calendarViewModel != null) {
          ViewModelStatistics = calendarViewModel.getAttendanceStatistics();
        }
        updateLiveDataRegistration(1, ViewModelStatistics);



        if (ViewModelStatistics != null) {
          viewModelStatisticsValue = (AttendanceStatisticsBean) ViewModelStatistics.getValue();
        }


        // If the view model, its LiveData or the value is null, the count stays 0. The text then
        // shows the check_time format filled with 0 rather than being blank.
        if (viewModelStatisticsValue != null) {
          viewModelGetValueInt = viewModelStatisticsValue.getCheckCount();
        }


        stringFormatViewModelTvCheckCountAndroidStringCheckTimeViewModelGetValueInt = java.lang.String.format(tvCheckCount.getResources().getString(R.string.check_time), Integer.valueOf(viewModelGetValueInt));
    }
    // This uses the same mask as the block that computes the string. The view is set only on
    // passes where the string was rebuilt; on other passes the local variable would still be null.
    if ((dirtyFlags & 0x1dL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYearMonth, stringFormatViewModelTvYearMonthAndroidStringYearMonthByViewModelGetValueViewModelGetValue);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheckCount, stringFormatViewModelTvCheckCountAndroidStringCheckTimeViewModelGetValueInt);
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including 0x10 from invalidateAll.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs, so earlier bits are replaced. Nothing is skipped, because
      // 0x10 is in every mask.
      dirtyFlags = 0x10L;
    }
    requestRebind();
  }
}
