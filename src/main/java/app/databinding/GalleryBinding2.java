/*
 * Binds a gallery screen whose relative layout root holds a fragment container and three image
 * views. There are no binding expressions, so executeBindings only clears dirtyFlags. The activity
 * passed through setVariable is stored for the superclass without marking anything dirty, and
 * invalidateAll sets 0x2 and schedules that single clearing pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import cn.cd.gfdz.smartconstruction.BR;
import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.general.ui.GalleryActivity;

public class GalleryBinding2 extends GalleryBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 1 to 4 are found by id; slot 0 is the root layout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fragment_container_gallery, 1);
    sViewsWithIds.put(R.id.iv_left, 2);
    sViewsWithIds.put(R.id.iv_right, 3);
    sViewsWithIds.put(R.id.iv_back, 4);
  }
  // views
  @NonNull
  private final RelativeLayout rootLayout;
  private long dirtyFlags = -1;
  public GalleryBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private GalleryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order differs from slot order: the container from slot 1, then the images from slots 4,
    // 2 and 3, that is back, left and right by their ids.
    super(bindingComponent, root, 0
        , (FragmentContainerView) bindings[1]
        , (ImageView) bindings[4]
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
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
    // Only the activity id is accepted; any other id returns false.
    if (BR.activity == variableId) {
      setActivity((GalleryActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable GalleryActivity Activity) {
    // Stored only; no rebind follows, because nothing in executeBindings reads it.
    mActivity = Activity;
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
