/*
 * Binds a layout whose only view is a root FragmentContainerView, passed to
 * FragmentContainerBinding4 as fragmentContainer. A BaseViewModelImpl can be set through
 * setVariable or setViewModel, but no view reads it, so binding only clears the single invalidate
 * bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import cn.cd.gfdz.smartconstruction.BR;

import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;

public class FragmentContainerBinding5 extends FragmentContainerBinding4{
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the sole view is the root at slot 0, so mapBindings is asked for one slot with
     * no id lookups.
     */
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts at -1 so the binding counts as pending until the constructor's invalidateAll narrows
     * it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentContainerBinding5(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentContainerBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so onFieldChange has nothing to route and always returns false.
        super(bindingComponent, root, 0, (FragmentContainerView) bindings[0] );
        this.fragmentContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        // Stores the model only. No dirty bit is set and no rebind is requested.
        this.viewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit ever set here. executeBindings clears it and
                // hasPendingBindings reports it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
