package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;

import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;

/**
 * Binds the snap item. It observes nothing, so x() returns false and i() only clears the flags.
 */
public class SnapBinding extends SnapItemBaseBinding {

    private static final ViewDataBinding.i_2 includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // These are slots 1 and 2 of the 3-slot bindings array; slot 0 is the root RelativeLayout.
        viewsWithIds.put(R.id.iv_snap, 1);
        viewsWithIds.put(R.id.tv_name, 2);
    }
    private final android.widget.RelativeLayout mboundView0;

    private long mDirtyFlags = -1L;
    public SnapBinding(f_2 bindingComponent, View root) {
        this(bindingComponent, root, w(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private SnapBinding(f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        G(root);
        t();
    }

    @Override
    public void t() {
        synchronized(this) {
                // This replaces the initial -1, so r() stays true until i() runs.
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
        // Only id 42 is accepted; other ids return false.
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
