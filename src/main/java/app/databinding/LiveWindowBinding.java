/*
 * Binds a live video window layout whose back image, two frame layouts and surface view are found
 * by id and passed to the parent binding; there are no expressions to evaluate. invalidateAll sets
 * one bit that executeBindings only clears, so the binding is pending only until its first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.smartconstruction.BR;
import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;

public class LiveWindowBinding extends VideoDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Id-only views in slots 1 to 4; the constructor passes slot 4 first, then 1, 2 and 3, in
        // the order the parent constructor takes them.
        sViewsWithIds.put(R.id.live_window, 1);
        sViewsWithIds.put(R.id.live_window_content, 2);
        sViewsWithIds.put(R.id.sf_content, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
    }

    private final RelativeLayout rootLayout;

    private long dirtyFlags = -1L;
    public LiveWindowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LiveWindowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, as nothing here is observed.
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (FrameLayout) bindings[1]
                , (FrameLayout) bindings[2]
                , (SurfaceView) bindings[3]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this binding uses.
                dirtyFlags = 0x2L;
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
        if (BR.viewModel == variableId) {
            setViewModel((BaseViewModelImpl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(BaseViewModelImpl ViewModel) {
        // Stores the view model only; executeBindings never reads it.
        this.viewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
