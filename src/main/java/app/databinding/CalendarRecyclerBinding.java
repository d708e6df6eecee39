/*
 * Concrete calendar binding whose layout is a LinearLayout root holding one CustomRecyclerView
 * found by id. It accepts a CalendarViewModel and a root View as variables but only stores them:
 * no observable slot is registered and executeBindings just clears the dirty flag, so the binding
 * pushes no values into views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.mylibrary.view.customview.CustomRecyclerView;
import cn.cd.gfdz.smartconstruction.BR;
import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.calendar.viewmodel.CalendarViewModel;

public class CalendarRecyclerBinding extends CalendarLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the recycler's view id to slot 1 of the bindings array; the static block at the end
     * fills it.
     */
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public CalendarRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: index 0 is the root layout, index 1 the recycler located through
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CalendarRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are passed, consistent with onFieldChange never accepting a
        // change.
        super(bindingComponent, root, 0, (CustomRecyclerView) bindings[1]);

        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 with a single bit; hasPendingBindings stays true until
            // executeBindings resets it to zero.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
         if (BR.viewModel == variableId) {
            setViewModel((CalendarViewModel) variable);
        }
        else if (BR.view == variableId) {
            setRootView((View) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void setViewModel(CalendarViewModel viewModel) {
        // Only stores the model; no dirty bit is set and no rebind is requested, so no view is
        // refreshed by this call.
        this.calendarViewModel = viewModel;
    }

    public void setRootView(View rootView) {
        this.rootView = rootView;
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    static {
    	sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.crv, 1);
    }

}
