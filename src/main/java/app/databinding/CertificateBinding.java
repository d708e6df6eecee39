package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;

import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;

/**
 * Binds the certificate form. It observes no fields, so x() reports no change and i() only clears
 * the dirty flags.
 */
public class CertificateBinding extends FrameEditBinding {

    private static final ViewDataBinding.i_2 includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // The values are slots in the 3-slot bindings array built below; slot 0 is the root frame.
        viewsWithIds.put(R.id.et_certificate_name, 1);
        viewsWithIds.put(R.id.et_certificate_id, 2);
    }

    private long mDirtyFlags = -1L;
    public CertificateBinding(f_2 bindingComponent, View root) {
        this(bindingComponent, root, w(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private CertificateBinding(f_2 bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the second EditText argument and slot 1 is the third, so the id map above and
        // this order must change together.
        super(bindingComponent, root, 0
            , (cn.cd.gfdz.mylibrary.view.customviewgroup.framelayout.CustomFrameLayout) bindings[0]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            );
        this.searchFrame.setTag(null);
        G(root);
        t();
    }

    @Override
    public void t() {
        synchronized(this) {
                // This replaces the initial -1, so r() reports pending work until i() clears it.
                mDirtyFlags = 0x2L;
        }
        B();
    }

    @Override
    public boolean r() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean H(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 42 is accepted; any other id returns false.
        if (42 == variableId) {
            setViewModel((BaseViewModelImpl) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected boolean x(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void i() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
