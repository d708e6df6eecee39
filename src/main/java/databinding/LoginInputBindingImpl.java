/*
 * Binds the login input layout by mapping its root RelativeLayout and four child views into
 * binding slots and passing the child views to the base binding. It accepts a LoginViewModel as
 * its only variable. No observable sources are registered, and executeBindings writes nothing into
 * the views; it only clears the dirty flags, so a bind pass simply marks the binding clean.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.LoginInputBinding;
import cn.cd.gfdz.smartconstruction.BR;
import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.login.viewmodel.LoginViewModel;

public class LoginInputBindingImpl extends LoginInputBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * View ids mapped to slots 1 to 4. Slot 0 is taken by the root, which is why mapBindings is
     * asked for 5 slots.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head, 1);
        sViewsWithIds.put(R.id.et_input, 2);
        sViewsWithIds.put(R.id.ll_delete, 3);
        sViewsWithIds.put(R.id.iv_delete, 4);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports work before the first pass;
     * invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout rootLayout;

    public LoginInputBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LoginInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable fields are tracked, which is why
        // onFieldChange can return false unconditionally.
        super(bindingComponent, root, 0
                , (EditText) bindings[2]
                , (TextView) bindings[1]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[3]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's layout tag is only needed while mapBindings locates views, so it is cleared
        // before setRootTag attaches this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false so the caller knows this
        // binding did not take it.
        if (BR.viewModel == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(LoginViewModel ViewModel) {
        // Stores the model without setting a dirty bit or requesting a rebind; executeBindings
        // does not read it either.
        this.loginViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only resets the flags, and hasPendingBindings returns
            // false afterwards.
            mDirtyFlags = 0;
        }
    }

}
