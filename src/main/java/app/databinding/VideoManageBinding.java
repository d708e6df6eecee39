/*
 * Binds a layout whose LinearLayout root holds a single button with no bound expressions. It maps
 * the root and the manage_video1 button, passes the button to SingleButtonBinding4 and keeps a
 * one-bit pending flag. Invalidation sets the flag, and executeBindings clears it without touching
 * any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import cn.cd.gfdz.smartconstruction.R;

public class VideoManageBinding extends SingleButtonBinding4  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.manage_video1, 1);
    }
    private final LinearLayout rootLayout;
    private long dirtyFlags;
    public VideoManageBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private VideoManageBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 0 means no observable slots, so onFieldChange always returns false.
        super(bindingComponent, root, 0, (Button) bindings[1]);
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Reports every variable id as set without storing anything.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0x0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; hasPendingBindings stays true until the next
            // executeBindings.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
