/*
 * Wraps a layout whose only view is a fragment container and which has no variables or observed
 * fields. The constructor captures the container from slot 0, tags the root and calls
 * invalidateAll, which sets bit 0x1 and schedules a pass. executeBindings then only clears the
 * bits, so hasPendingBindings is true just until that first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public class ContainerBinding4 extends FragmentContainerBinding11 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  private long dirtyFlags = -1;
  public ContainerBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot: the fragment container is the root view itself.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ContainerBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields; with nothing observed, onFieldChange returns false for any call.
    super(bindingComponent, root, 0
        , (FragmentContainerView) bindings[0]
        );
    this.fragmentContainer.setTag(null);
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
    return variableSet;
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
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
