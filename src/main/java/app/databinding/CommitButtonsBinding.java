/*
 * Binds a layout with two buttons found by id and hands them to the parent binding; no expressions
 * are bound. invalidateAll sets one bit and requests a rebind, and executeBindings only clears the
 * flags, so hasPendingBindings is false after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.smartconstruction.BR;
import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;

public class CommitButtonsBinding extends TwoButtonBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Both buttons are id-only views in slots 1 and 2; slot 0 is the root layout.
        sViewsWithIds.put(R.id.commit5, 1);
        sViewsWithIds.put(R.id.commit5_1, 2);
    }

    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;
    public CommitButtonsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CommitButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, as nothing in this layout is observed.
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (Button) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
                // 0x2 is the only bit this binding uses.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is no change to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((BaseViewModelImpl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(BaseViewModelImpl ViewModel) {
        // Stores the view model only; nothing here reads it, so no rebind is requested.
        this.viewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass; hasPendingBindings stays false until the next
        // invalidateAll.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
