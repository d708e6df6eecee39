/*
 * Binds two text views in a RelativeLayout to two String LiveData from a BaseViewModelImpl:
 * getRemarkText feeds tvFirst and getSearchText feeds tvSecond. A LiveData change arrives through
 * onFieldChange and a new view model through setViewModel; both OR a bit into dirtyFlags and
 * request a rebind. executeBindings takes and clears the flags, re-registers each LiveData under
 * local ids 0 and 1, and writes only the text views whose mask matched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import cn.cd.gfdz.smartconstruction.BR;

import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;

public class TwoTextViewBindingImpl extends ViewModelBaseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No views are looked up by id. All three slots are filled from the layout's bound views.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  private final TextView tvFirst;

  @NonNull
  private final TextView tvSecond;

  // Bits: 0x1 primary text, 0x2 secondary text, 0x4 view model, 0x8 full rebind
  private long dirtyFlags = -1;

  public TwoTextViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots: root layout 0, tvFirst 1, tvSecond 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private TwoTextViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 matches local field ids 0 and 1, which onFieldChange handles and executeBindings() passes to updateLiveDataRegistration.
    super(bindingComponent, root, 2
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvFirst = (TextView) bindings[1];
    this.tvFirst.setTag(null);
    this.tvSecond = (TextView) bindings[2];
    this.tvSecond.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // An unknown id returns false, so no rebind is requested.
    switch (localFieldId) {
      case 0: {
        return ViewModelPrimary((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
      }
      case 1: {
        return ViewModelSecondary((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
      }
    }
    return false;
  }

  private boolean ViewModelSecondary(androidx.lifecycle.MutableLiveData<String> ViewModelSecondary,
      int fieldId) {
    // fieldId 0 means the whole value changed; other ids are ignored.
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

  private boolean ViewModelPrimary(androidx.lifecycle.MutableLiveData<String> ViewModelPrimary, int fieldId) {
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.viewModel is accepted; any other id returns false.
    if (BR.viewModel == variableId) {
      setViewModel((BaseViewModelImpl) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable BaseViewModelImpl ViewModel) {
    this.baseViewModel = ViewModel;
    synchronized(this) {
      // 0x4 is in both masks, 0xd and 0xe, so a new view model makes the next pass re-read both
      // LiveData.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a change during this pass triggers
      // another pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String ViewModelPrimaryGet = null;
    LiveData ViewModelPrimary = null;
    java.lang.String viewModelGet = null;
    BaseViewModelImpl viewModel = this.baseViewModel;
    LiveData viewModelSecondary = null;

    // 0xd combines primary 0x1, view model 0x4 and full 0x8. Example: a secondary text change sets
    // 0x2; 0x2 & 0xd = 0 while 0x2 & 0xe = 0x2, so only tvSecond is refreshed.
    if ((dirtyFlags & 0xdL) != 0) {

        if (viewModel != null) {
          ViewModelPrimary = viewModel.getRemarkText();
        }
        // Registering null drops the observer in slot 0, so a null view model stops tvFirst from
        // following the old LiveData.
        updateLiveDataRegistration(0, ViewModelPrimary);


        if (ViewModelPrimary != null) {
          // With a null view model or LiveData the string stays null, and tvFirst is set to null.
          ViewModelPrimaryGet = (String) ViewModelPrimary.getValue();
        }
    }
    // 0xe combines secondary 0x2, view model 0x4 and full 0x8; a primary change (0x1) alone skips
    // it.
    if ((dirtyFlags & 0xeL) != 0) {

        if (viewModel != null) {
          viewModelSecondary = viewModel.getSearchText();
        }
        updateLiveDataRegistration(1, viewModelSecondary);


        if (viewModelSecondary != null) {
          viewModelGet = (String) viewModelSecondary.getValue();
        }
    }
    // Uses the same mask as the read above, so the view is written only when its string was read
    // on this pass.
    if ((dirtyFlags & 0xdL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirst, ViewModelPrimaryGet);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecond, viewModelGet);
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigned, not ORed; 0x8 lies in both masks, so the next pass refreshes both views.
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }
}
