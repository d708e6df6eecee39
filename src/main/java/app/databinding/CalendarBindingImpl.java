/*
 * Binds a layout whose only mapped view is a root LinearLayout, and it pushes no values into that
 * view. The constructor maps the root, clears its tag and calls invalidateAll, which marks the
 * binding dirty and asks for a rebind. executeBindings then only clears the dirty flags. The two
 * setters store the view model and a View in inherited fields without marking anything dirty.
 * Setting them therefore changes nothing on screen.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.cd.gfdz.smartconstruction.BR;

import cn.cd.gfdz.smartconstruction.calendar.viewmodel.CalendarViewModel;

public class CalendarBindingImpl extends CalendarExportBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout linearLayout;

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x4 before
     * any read.
     */
    private long mDirtyFlags = -1L;

    public CalendarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 1 tells mapBindings to collect one view, and both lookup tables are null, so
        // bindings[0] is the root LinearLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.linearLayout = (LinearLayout) bindings[0];
        // Clears the binding tag once the root has been mapped, so the view carries no stale
        // layout marker.
        this.linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending; only executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
    synchronized(this) {
            // 0x4 is the single bit this binding uses for "rebind everything"; any nonzero value
            // makes hasPendingBindings report true.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change notification
        // ever marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any id other than viewModel or view, so the caller can tell that the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setCalendarViewModel((CalendarViewModel) variable);
        }
        else if (BR.view == variableId) {
            setView((View) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCalendarViewModel(CalendarViewModel CalendarViewModel) {
        // Stores the value only; no dirty bit is set and no rebind is requested.
        this.calendarViewModel = CalendarViewModel;
    }
    public void setView(View View) {
        this.rootView = View;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so consuming the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
