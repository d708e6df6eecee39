/*
 * Binds the certificate entry layout. The public constructor maps the root's views into three
 * slots, passes the frame and both edit texts to FrameEditBinding, and then queues a first pass.
 * The view model is only stored, so changing it never refreshes the views.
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
 * Binds the certificate form. It observes no fields, so onFieldChange() reports no change and executeBindings() only clears
 * the dirty flags.
 */
public class CertificateBinding extends FrameEditBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the two edit text ids to slots 1 and 2 of the bindings array, and slot 0 holds the
     * frame.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.et_certificate_name, 1);
        viewsWithIds.put(R.id.et_certificate_id, 2);
    }

    private long mDirtyFlags = -1L;
    public CertificateBinding(DataBindingComponent bindingComponent, View root) {
        // The count 3 sizes the bindings array for slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private CertificateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (et_certificate_id) is passed before slot 1 (et_certificate_name), so the
        // parent's parameter order decides which field gets which box.
        super(bindingComponent, root, 0
            , (cn.cd.gfdz.mylibrary.view.customviewgroup.framelayout.CustomFrameLayout) bindings[0]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            );
        this.searchFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the initial -1, so hasPendingBindings() reports pending work until executeBindings() clears it.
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
        boolean variableSet = true;
        // Any other id returns false and changes nothing. A value that is not a BaseViewModelImpl
        // fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((BaseViewModelImpl) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl viewModel) {
        // Sets no dirty bit and calls no requestRebind().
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
