/*
 * Binds a layout whose only named child is a fragment container and passes that container to the
 * base binding class. It also stores a calendar view model, but none of the model's data is bound
 * to views. Construction maps the views, clears their binding tags and schedules one pass that
 * only clears the pending flags. No LiveData is observed, so nothing triggers a later rebind by
 * itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import cn.cd.gfdz.smartconstruction.BR;
import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.calendar.viewmodel.CalendarViewModel;

public class CalendarContainerBinding extends CalendarBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot 1 of the bindings array is filled by looking up this id; slot 0, the root, is found
     * through its binding tag.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.fragment_container, 1);
    }
    // views
    private final RelativeLayout rootLayout;

    public CalendarContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots, one past the highest index read below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private CalendarContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FragmentContainerView) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2 before any pass
     * runs.
     */
    private long dirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CalendarViewModel) variableValue);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(CalendarViewModel viewModel) {
        // Only stores the model: no dirty bit is set and no rebind is requested.
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
