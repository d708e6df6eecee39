/*
 * Binds a layout whose LinearLayout root holds one refresh text view and has no bound expressions.
 * The text view is handed to RecyclerBindingBase, and a RecyclerViewModel can be stored, but no
 * value is ever pushed into a view. With zero observable slots, onFieldChange always returns
 * false. Bit 2, set by invalidateAll, is the only pending flag, and executeBindings only clears
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import cn.cd.gfdz.smartconstruction.BR;
import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.general.viewmodel.RecyclerViewModel;

public class RefreshLayoutBinding extends RecyclerBindingBase  {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Created before the static block runs, so tv_refresh can be registered at slot 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_refresh, 1);
    }
    private final LinearLayout rootLayout;
    private long dirtyFlags;
    public RefreshLayoutBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RefreshLayoutBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 0 means no observable slots; the refresh text view goes to the base class.
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            this.setViewModel((RecyclerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    public void setViewModel(final RecyclerViewModel viewModel) {
        // Only stores the reference; no dirty bit or rebind follows, since nothing in this layout
        // reads the model.
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view depends on data, so binding reduces to clearing the pending bits.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0x0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Keeps hasPendingBindings true until the next executeBindings.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
