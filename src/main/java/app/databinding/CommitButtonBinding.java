/*
 * Binding for a LinearLayout root holding one Button found by id, with a BaseViewModelImpl
 * variable that is stored for the base type but never pushed into views; with no observable slots,
 * executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.smartconstruction.BR;
import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;

public class CommitButtonBinding extends ButtonLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;


    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout rootLayout;

    public CommitButtonBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: index 0 is the root layout, index 1 the button mapped from R.id.commit4 in
        // the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CommitButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[1]);

        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
    /**
     * Though declared after the constructors, this initializer runs right after the super call and
     * before invalidateAll, which then narrows -1 to 0x2.
     */
    private long dirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
         // Any other id returns false, so callers can tell the variable was not taken.
         if (BR.viewModel == variableId) {
            setViewModel((BaseViewModelImpl) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    public void setViewModel(BaseViewModelImpl viewModel) {
        // Only stores the model; no bit is set and no rebind is requested.
        this.buttonViewModel = viewModel;
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    static {
    	sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.commit4, 1);
    }

}
