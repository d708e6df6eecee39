/*
 * Binds a dialog layout whose root RelativeLayout holds a content text, two buttons and their
 * containers, which are looked up by id and handed to the parent binding. Only a view model
 * variable is accepted, and no view reads it. A rebind therefore only clears the dirty flag that
 * invalidateAll set and leaves the views untouched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.smartconstruction.BR;
import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.login.viewmodel.LoginViewModel;

public class AgreementDialogBinding extends LoginBinding4 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id maps to its slot in the array that mapBindings fills. Slot 0 is the root, found
        // by its tag, so the array needs six entries.
        sViewsWithIds.put(R.id.ll_parent,1);
        sViewsWithIds.put(R.id.tv_content,2);
        sViewsWithIds.put(R.id.ll_btn,3);
        sViewsWithIds.put(R.id.btn_not_agree,4);
        sViewsWithIds.put(R.id.btn_agree,5);

    }
    private long mDirtyFlags = -1L;

    // views
    private final RelativeLayout mboundView0;

    public AgreementDialogBinding(DataBindingComponent bindingComponent, View root){
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, 
            sIncludes, sViewsWithIds));
    }private AgreementDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings){
        // Zero observable slots are registered. The views go to the parent in its parameter order,
        // so the button from slot 5 comes before the one from slot 4.
        super(bindingComponent, root, 0
            ,(Button) bindings[5]
            ,(Button) bindings[4]
            ,(LinearLayout) bindings[3]
            ,(LinearLayout) bindings[1]
            ,(TextView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout)bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 replaces the starting value of -1 and leaves one pending bit, so
                // hasPendingBindings reports true until executeBindings runs.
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
     * Only stores the value: no dirty bit or rebind follows, because executeBindings reads nothing
     * from it.
     */
    public void setViewModel(LoginViewModel viewModel) {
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
