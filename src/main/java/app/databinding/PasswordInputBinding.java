/*
 * Binds a password input layout: six child views found by id are handed to the base binding,
 * including a TextView, a TextInputLayout, an EditText, a LinearLayout with an ImageView and a
 * CheckBox. A LoginViewModel is stored but bound to nothing. Zero local fields are observed, and
 * executeBindings only clears the pending flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.smartconstruction.BR;
import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.login.viewmodel.LoginViewModel;

import com.google.android.material.textfield.TextInputLayout;

public class PasswordInputBinding extends PasswordFieldBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.head, 1);
        viewsWithIds.put(R.id.text_input_layout, 2);
        viewsWithIds.put(R.id.et_input, 3);
        viewsWithIds.put(R.id.ll_delete, 4);
        viewsWithIds.put(R.id.iv_delete, 5);
        viewsWithIds.put(R.id.cb_display, 6);
    }
    // views
    private final RelativeLayout rootLayout;

    public PasswordInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 is the root, found through its binding tag, and 1 to 6 match the ids
        // registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private PasswordInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no LiveData can be registered and onFieldChange never reports a
        // change.
        super(bindingComponent, root, 0
                , (CheckBox) bindings[6]
                , (EditText) bindings[3]
                , (TextView) bindings[1]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[4]
                , (TextInputLayout) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x2 and schedules one pass, after which
        // hasPendingBindings reports false.
        invalidateAll();
    }
    private long dirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((LoginViewModel) variableValue);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(LoginViewModel viewModel) {
        // Stores the model only; nothing is marked dirty and no rebind is requested.
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
