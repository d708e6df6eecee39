/*
 * Binds a layout whose only view, a FragmentContainerView in slot 0, is also the root, and it
 * takes no variables. A rebind therefore does nothing beyond clearing the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public class FragmentContainerBinding8 extends FragmentHostBinding2
{
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;

    public FragmentContainerBinding8(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private FragmentContainerBinding8(final DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // With 0 observed locals nothing is ever registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0, (FragmentContainerView) bindings[0]);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        // Reports every variable id as accepted but stores nothing.
        return true;
    }

    @Override
    protected void executeBindings()
    {
        synchronized (this)
        {
            // There are no expressions to evaluate, so clearing the flag is all a rebind does.
            // After the first pass, hasPendingBindings returns false until invalidateAll runs
            // again.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (this.mDirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }
}
