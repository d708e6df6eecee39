/*
 * Binds a layout whose only reached views are its root and a single button found by id, which is
 * handed to the superclass. It accepts a BaseViewModelImpl through setVariable but binds no data
 * from it. As a result, executeBindings only clears the pending flags and no observers are ever
 * registered.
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

public class ButtonBarBinding extends SingleButtonBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The button is slot 1 of the two-slot array that mapBindings fills; slot 0 is the root.
        sViewsWithIds.put(R.id.commit6, 1);
    }

    private long mDirtyFlags = -1L;

    private final LinearLayout rootLayout;

    public ButtonBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ButtonBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (Button) bindings[1]);

        // 绑定视图
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit this binding raises; it marks the initial full rebind.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            attachViewModel((BaseViewModelImpl) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the view model. It sets no dirty bit and requests no rebind, and executeBindings
     * reads nothing from it.
     */
    public void attachViewModel(BaseViewModelImpl ViewModel) {
        this.baseViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound in this layout; only the dirty flags are cleared
        synchronized (this) {
            mDirtyFlags = 0;
            return;
        }
    }
}
