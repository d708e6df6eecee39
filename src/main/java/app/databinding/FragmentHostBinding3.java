/*
 * Wraps a layout made only of a root FragmentContainerView, which is passed up to the parent
 * binding as fragmentContainer. With no variables or observed fields, a rebind has nothing to push
 * to views, and executeBindings simply zeroes the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public class FragmentHostBinding3 extends ContainerBinding3 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;

    public FragmentHostBinding3(DataBindingComponent bindingComponent, View root){
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, 
            sIncludes, sViewsWithIds));
    }private FragmentHostBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings){
        super(bindingComponent, root, 0
            ,(FragmentContainerView) bindings[0]
            );
        // The root's lookup tag is cleared once mapBindings has placed it in slot 0. setRootTag
        // then links the root view to this binding.
        this.fragmentContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Returns true for every variable id and keeps none of them.
        boolean variableSet = true;
            return variableSet;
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
