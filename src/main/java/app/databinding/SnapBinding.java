/*
 * Binds the snap item layout onto SnapItemBaseBinding. The constructor maps three slots, passes
 * the image in slot 1 and the name text in slot 2 to the base, and keeps the RelativeLayout in
 * slot 0 privately. The view model arrives through setVariable(BR.viewModel) or setViewModel(),
 * which set no dirty bit and request no rebind, so the views never follow it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import cn.cd.gfdz.smartconstruction.BR;
import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;

/**
 * Binds the snap item. It observes nothing, so onFieldChange() returns false and executeBindings() only clears the flags.
 */
public class SnapBinding extends SnapItemBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // iv_snap and tv_name are found by id and placed in slots 1 and 2, and slot 0 is filled
        // separately as a RelativeLayout.
        viewsWithIds.put(R.id.iv_snap, 1);
        viewsWithIds.put(R.id.tv_name, 2);
    }
    private final android.widget.RelativeLayout mboundView0;

    private long mDirtyFlags = -1L;
    public SnapBinding(DataBindingComponent bindingComponent, View root) {
        // The count 3 sizes the bindings array for slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private SnapBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears slot 0's tag, and setRootTag() then tags root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the initial -1, so hasPendingBindings() stays true until executeBindings() runs.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than BR.viewModel returns false and leaves the binding unchanged, and a
        // value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((BaseViewModelImpl) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl viewModel) {
        // Only stores the reference.
        this.viewModel = viewModel;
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
