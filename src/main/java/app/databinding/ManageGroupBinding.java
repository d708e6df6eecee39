/*
 * Binds a manage-group layout, a LinearLayout root with two buttons found by id, and hands the
 * buttons to the DualButtonBinding parent. No view property is driven from data, so the view model
 * is only stored and each binding pass just clears the dirty flags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.smartconstruction.BR;
import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;

public class ManageGroupBinding extends DualButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // In the bindings array, index 1 is the search button and index 2 the add button; the
        // constructor passes index 2 before index 1.
        sViewsWithIds.put(R.id.manage_group_search, 1);
        sViewsWithIds.put(R.id.manage_group_add, 2);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public ManageGroupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 plus the two buttons.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ManageGroupBinding(@Nullable DataBindingComponent bindingComponent,
                               @NonNull final View root,
                               @NonNull final Object[] bindings) {
        // No observer slots are reserved, so nothing is ever registered and onFieldChange has no
        // callbacks to route.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[2]
                , (android.widget.Button) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 42 is the id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((BaseViewModelImpl) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the reference without setting a dirty bit or requesting a rebind; executeBindings
     * never reads it.
     */
    public void setViewModel(@Nullable BaseViewModelImpl ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * Only resets the flags, which makes hasPendingBindings false again.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit this binding uses; it keeps hasPendingBindings true until the
            // next executeBindings clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
