/*
 * Binds a linear layout holding search and cancel buttons, found by id in slots 1 and 2, and
 * accepts a view model that it stores for the superclass. With no expressions, executeBindings
 * just clears the 0x2 bit that invalidateAll set, so hasPendingBindings turns false after the
 * first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.smartconstruction.BR;
import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;

public class PersonSearchBinding extends ButtonPairBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.manage_person2_search, 1);
    sViewsWithIds.put(R.id.manage_person2_cancel, 2);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;
  private long dirtyFlags = -1;
  public PersonSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private PersonSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The cancel button from slot 2 is passed before the search button from slot 1; swapping them
    // would give the superclass fields the wrong buttons.
    super(bindingComponent, root, 0
        , (Button) bindings[2]
        , (Button) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }


  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the view model id is accepted; other ids return false.
    if (BR.viewModel == variableId) {
      setViewModel((BaseViewModelImpl) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable BaseViewModelImpl ViewModel) {
    // Stores the model without dirtying or rebinding, since no expression reads it.
    mViewModel = ViewModel;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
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
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }
}
