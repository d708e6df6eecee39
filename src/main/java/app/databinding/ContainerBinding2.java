/*
 * Binds a layout whose only mapped view is a FragmentContainerView, which is passed to the base
 * class as fragmentContainer. No value is observed and no expression is bound. The view model is
 * only stored, and a binding pass just clears the dirty bits that invalidateAll raised.
 */
package app.databinding;

import android.view.View;
import cn.cd.gfdz.smartconstruction.BR;

public class ContainerBinding2 extends FragmentHostBaseBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ContainerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings gets one slot and no include or id tables, so slot 0 is the container view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ContainerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no LiveData or observable slots exist, which is why
        // onFieldChange can always answer false.
        super(bindingComponent, root, 0
                , (androidx.fragment.app.FragmentContainerView) bindings[0]
        );
        this.fragmentContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
               mDirtyFlags = 0x2L ;
         }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // view model variable
        if (BR.viewModel == variableId) {
            setViewModel((cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
