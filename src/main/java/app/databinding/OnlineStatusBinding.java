/*
 * Item binding for a LinearLayout root with three TextViews located by id and handed to the base
 * type. A RecyclerViewModel variable is stored but never read in executeBindings, and with no
 * observed fields a rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.smartconstruction.BR;
import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.general.viewmodel.RecyclerViewModel;

public class OnlineStatusBinding extends RecyclerItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public OnlineStatusBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root, 1 to 3 are the text views numbered by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private OnlineStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives the views in reverse slot order: tv_off_line (3), then tv_on_line (2),
        // then tv_total (1).
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);

        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 with one bit so hasPendingBindings reports true until the
            // first executeBindings.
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
         if (BR.viewModel == variableId) {
            setViewModel((RecyclerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    public void setViewModel(RecyclerViewModel viewModel) {
        // Stores the model only; no dirty bit or rebind follows.
        this.recyclerViewModel = viewModel;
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
        // These numbers are bindings array indices that the constructor's casts rely on; changing
        // one means changing the matching cast.
        sViewsWithIds.put(R.id.tv_total, 1);
        sViewsWithIds.put(R.id.tv_on_line, 2);
        sViewsWithIds.put(R.id.tv_off_line, 3);
    }

}
