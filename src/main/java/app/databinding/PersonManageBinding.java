/*
 * Binds a layout of two buttons under a LinearLayout root that has no bound expressions. It maps
 * the views, hands the buttons to DialogButtonsBinding and stores a view model, but never pushes
 * values into the views. With zero observable slots, onFieldChange always returns false and
 * executeBindings only clears the pending bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import cn.cd.gfdz.smartconstruction.BR;
import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;

public class PersonManageBinding extends DialogButtonsBinding  {

    private static final IncludedLayouts sIncludes = null;
    /**
     * This initializer runs before the static block below, so the map exists when the two button
     * ids are added at slots 1 and 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.manage_person1_search, 1);
        sViewsWithIds.put(R.id.manage_person1_detail, 2);
    }
    private final LinearLayout rootLayout;
    private long dirtyFlags;
    public PersonManageBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PersonManageBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The detail button (slot 2) is passed before the search button (slot 1); the 0 means no
        // observable slots.
        super(bindingComponent, root, 0, (Button) bindings[2], (Button) bindings[1]);
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            this.setViewModel((BaseViewModelImpl) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    /**
     * Only stores the reference; no dirty bit is set and no rebind is requested, since no view
     * here reads from the model.
     */
    public void setViewModel(final BaseViewModelImpl viewModel) {
        this.viewModel = viewModel;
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
            // Bit 2 is the only flag used; it keeps hasPendingBindings true until the next
            // executeBindings clears it.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
