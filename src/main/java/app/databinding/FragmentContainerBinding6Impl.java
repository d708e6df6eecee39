/*
 * Binds a layout whose single bound view is the FragmentContainerView and which has no binding
 * expressions. The view model is stored but never read, and no fields are observed.
 * executeBindings only clears dirtyFlags, so the rebind cycle ends without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import cn.cd.gfdz.smartconstruction.BR;

import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;

public class FragmentContainerBinding6Impl extends FragmentContainerBinding6 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long dirtyFlags = -1;

    public FragmentContainerBinding6Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One entry: the container itself at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));

    }

    private FragmentContainerBinding6Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed slots, which is why onFieldChange returns false for every call.
        super(bindingComponent, root, 0, (FragmentContainerView) bindings[0]

        );
        this.fragmentContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((BaseViewModelImpl) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable BaseViewModelImpl viewModel) {
        // Sets no dirty bit and requests no rebind, since nothing in executeBindings reads the
        // view model.
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report true until the next
            // executeBindings clears it.
            dirtyFlags = 0X2L;
        }
        requestRebind();

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
