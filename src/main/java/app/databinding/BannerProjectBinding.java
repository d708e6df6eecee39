/*
 * Binds a layout whose root LinearLayout holds six views looked up by id (a project row, two text
 * views, a button, a SwipeRefreshLayout and a CustomRecyclerView) and hands them to the
 * MainBinding superclass. No view reads the view model, so binding only tracks one invalidate bit:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.cd.gfdz.mylibrary.view.customview.CustomRecyclerView;
import cn.cd.gfdz.smartconstruction.BR;
import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.banner.viewmodel.BannerViewModel;

public class BannerProjectBinding extends MainBinding{
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its slot in the array that mapBindings returns. Slot 0 is the root,
     * so the ids start at 1, and the count of 7 passed in the constructor covers slots 0 to 6.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_project, 1);
        sViewsWithIds.put(R.id.tv_project, 2);
        sViewsWithIds.put(R.id.btn_exchange_project, 3);
        sViewsWithIds.put(R.id.tv_sync_fail_msg, 4);
        sViewsWithIds.put(R.id.refresh, 5);
        sViewsWithIds.put(R.id.rcv, 6);
    }
    /**
     * Starts at -1 (all bits set), so the binding counts as pending until the constructor's
     * invalidateAll replaces it with the single 0x2 bit.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public BannerProjectBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BannerProjectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields to watch, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0, (Button) bindings[3] , (LinearLayout) bindings[1] , (CustomRecyclerView) bindings[6] , (SwipeRefreshLayout) bindings[5] , (TextView) bindings[2] , (TextView) bindings[4] );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                setViewModel((BannerViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(BannerViewModel ViewModel) {
        // Only stores the model. No dirty bit is set and no rebind is requested, because
        // executeBindings reads nothing from it.
        this.viewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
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
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
