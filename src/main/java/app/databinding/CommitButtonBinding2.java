/*
 * Binds a layout with a LinearLayout root and one Button, and it has no binding expressions. Its
 * dirty flag only marks that a pass is pending, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.smartconstruction.BR;
import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;

public class CommitButtonBinding2 extends SingleButtonBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The commit7 view is found by id into slot 1; the root at slot 0 is found by tag.
        sViewsWithIds.put(R.id.commit7, 1);
    }
    // views
    @NonNull
    private final LinearLayout commitLayout;

    private long mDirtyFlags = -1L;
    public CommitButtonBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CommitButtonBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, so nothing is ever registered for change callbacks.
        super(bindingComponent, root, 0
                , (Button) bindings[1]
        );
        this.commitLayout = (LinearLayout) bindings[0];
        this.commitLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Updates no views; clearing the bit makes hasPendingBindings return false after the
            // first pass.
            mDirtyFlags = 0L;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the only bit this binding uses.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable is registered.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((BaseViewModelImpl) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the view model without setting a dirty bit or requesting a rebind; executeBindings
     * never reads it.
     */
    public void setViewModel(@Nullable BaseViewModelImpl viewModel) {
        this.viewModel = viewModel;
    }
}
