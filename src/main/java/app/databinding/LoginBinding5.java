/*
 * Binds the login form layout, finding four views by id and the root layout by tag, and hands the
 * captured views to LoginFormBinding3. It accepts a LoginViewModel through setVariable or
 * setViewModel but reads nothing from it. There are no observed fields, and executeBindings only
 * clears the dirty flags.
 */
package app.databinding;

import android.view.View;

import cn.cd.gfdz.smartconstruction.BR;
import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.login.viewmodel.LoginViewModel;

public class LoginBinding5 extends LoginFormBinding3 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each id maps to its slot in the five-element bindings array, with slot 0 holding the
        // tagged root. The constructor therefore takes the Button from slot 4, the EditText from
        // 3, the TextView from 1 and the TextInputLayout from 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head, 1);
        sViewsWithIds.put(R.id.text_input_layout, 2);
        sViewsWithIds.put(R.id.et_input, 3);
        sViewsWithIds.put(R.id.btn_verification, 4);
    }

    // views
    private final android.widget.RelativeLayout rootLayout;

    // Control all dirty flags of an object.
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LoginBinding5(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LoginBinding5(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // 0 local fields: this binding registers no LiveData or observables, so onFieldChange has
        // nothing to react to.
        super(bindingComponent, root, 0,
                (android.widget.Button) bindings[4],
                (android.widget.EditText) bindings[3],
                (android.widget.TextView) bindings[1],
                (com.google.android.material.textfield.TextInputLayout) bindings[2]);
        // initialize components
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 is the invalidate-all bit; executeBindings clears it without touching any
                // view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model, because there are no bound expressions that would need re-reading.
     */
    public void setViewModel(LoginViewModel ViewModel) {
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
