/*
 * Binds a layout whose root view is itself a FragmentContainerView and exposes it through the
 * inherited fragmentContainer field. A view model can be stored through setVariable or
 * setViewModel, but executeBindings only clears the dirty flags, so nothing on screen is ever
 * updated from it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import cn.cd.gfdz.smartconstruction.BR;

import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;

public class ContainerBinding extends FragmentContainerBinding7 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before invalidateAll runs
     * in the constructor.
     */
    private long dirtyFlags = -1L;

    public ContainerBinding(DataBindingComponent _bindingComponent, View _root) {
        // One binding slot is mapped: with no id table and no includes, slot 0 holds the tagged
        // root view.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 1, sIncludes, sViewsWithIds));
    }

    private ContainerBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0, (FragmentContainerView) _bindings[0]);
        // Clears the tag mapBindings used to find this view; setRootTag then ties this binding to
        // the root.
        this.fragmentContainer.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        if (BR.viewModel == variableId) {
            setViewModel((BaseViewModelImpl) value);
            handled = true;
        } else {
            // Any variable id other than viewModel returns false, telling the caller the variable
            // does not belong to this layout.
            handled = false;
        }
        return handled;
    }

    public void setViewModel(BaseViewModelImpl viewModel) {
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
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }
}
