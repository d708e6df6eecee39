/*
 * Binds a row of three views to a BaseViewModelImpl: the loading flag LiveData picks the
 * background colours of the outer RelativeLayout and inner LinearLayout, the search text LiveData
 * fills the TextView, and a reused click handler forwards label clicks to the view model's
 * onViewDismissed. setViewModel and the two LiveData callbacks only set dirty bits and request a
 * rebind; executeBindings later takes and clears the bits under the lock and updates only the
 * views whose inputs changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import cn.cd.gfdz.smartconstruction.BR;
import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;

public class ToggleItemBinding extends BaseViewModelBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final RelativeLayout itemLayout;
    private final LinearLayout gestureLayout;
    private final TextView label;
    private ClickHandler clickHandler;
    // Dirty bits: 1 loading flag, 2 search text, 4 view model, 8 invalidate all
    private long dirtyFlags = -1L;

    public ToggleItemBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, sIncludes, sViewsWithIds));
    }

    private ToggleItemBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Two local fields, matching the LiveData registrations with ids 0 and 1 in
        // executeBindings.
        super(_bindingComponent, _root, 2);
        this.itemLayout = (RelativeLayout) _bindings[0];
        this.itemLayout.setTag(null);
        this.gestureLayout = (LinearLayout) _bindings[1];
        this.gestureLayout.setTag(null);
        this.label = (TextView) _bindings[2];
        this.label.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    private boolean onBooleanChanged(MutableLiveData<Boolean> observable, int fieldId) {
        // LiveData changes arrive with field id 0; any other id returns false, so no rebind
        // follows.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onStringChanged(MutableLiveData<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        if (BR.viewModel == variableId) {
            setViewModel((BaseViewModelImpl) value);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    public void setViewModel(BaseViewModelImpl viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            // Bit 4 makes the next executeBindings re-read both LiveData objects and rebuild the
            // click listener.
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a change arriving during the view updates
            // sets the field again and gets a later pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BaseViewModelImpl viewModel = mViewModel;
        boolean gestureValue = false;
        int itemBackgroundColor = 0;
        int gestureBackgroundColor = 0;
        String mText = null;
        ClickHandler viewModelClick = null;
        if ((dirtyFlags & 15L) != 0L) {
            // Mask 13 covers loading flag, view model and invalidate all; after only a
            // loading-flag change the flags are 1, so 1 & 13 re-reads the flag while 1 & 12 and 1
            // & 14 are zero and listener and text stay as they are.
            if ((dirtyFlags & 13L) != 0L) {
                LiveData<Boolean> loadingFlag = (viewModel != null) ? viewModel.getLoadingFlag() : null;
                // Re-registers local field 0 on the current LiveData, dropping any earlier one;
                // updates are observed only once a lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, loadingFlag);
                // A null view model, null LiveData or null value all unbox to false, giving the
                // white backgrounds.
                gestureValue = ViewDataBinding.safeUnbox(loadingFlag != null ? loadingFlag.getValue() : null);
                if ((dirtyFlags & 13L) != 0L) {
                    if (gestureValue) {
                        dirtyFlags |= 32L;
                        dirtyFlags |= 128L;
                    } else {
                        dirtyFlags |= 16L;
                        dirtyFlags |= 64L;
                    }
                }
                // True gives primary_color_back_item for the row and gesture_back for the inner
                // layout; false gives primary_color_white for both.
                itemBackgroundColor = gestureValue ? ViewDataBinding.getColorFromResource(this.itemLayout, R.color.primary_color_back_item) : ViewDataBinding.getColorFromResource(this.itemLayout, R.color.primary_color_white);
                gestureBackgroundColor = ViewDataBinding.getColorFromResource(this.gestureLayout, gestureValue ? R.color.gesture_back : R.color.primary_color_white);
            }
            // With a null view model this block is skipped, viewModelClick stays null and the
            // label's click listener is removed below.
            if ((dirtyFlags & 12L) != 0L && viewModel != null) {
                ClickHandler mViewModelDismiss = this.clickHandler;
                if (mViewModelDismiss == null) {
                    mViewModelDismiss = new ClickHandler();
                    this.clickHandler = mViewModelDismiss;
                }
                viewModelClick = mViewModelDismiss.withViewModel(viewModel);
            }
            if ((dirtyFlags & 14L) != 0L) {
                // After a search-text change alone the flags are 2, so only this block and the
                // text update run.
                LiveData<String> searchText = (viewModel != null) ? viewModel.getSearchText() : null;
                updateLiveDataRegistration(1, searchText);
                if (searchText != null) {
                    mText = searchText.getValue();
                }
            }
        }
        if ((dirtyFlags & 13L) != 0L) {
            ViewBindingAdapter.setBackground(this.itemLayout, Converters.convertColorToDrawable(itemBackgroundColor));
            ViewBindingAdapter.setBackground(this.gestureLayout, Converters.convertColorToDrawable(gestureBackgroundColor));
        }
        if ((dirtyFlags & 12L) != 0L) {
            this.label.setOnClickListener(viewModelClick);
        }
        if ((dirtyFlags & 14L) != 0L) {
            TextViewBindingAdapter.setText(this.label, mText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in all three masks (13, 12, 14), so a full invalidation refreshes
            // backgrounds, listener and text.
            this.dirtyFlags = 8L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onBooleanChanged((MutableLiveData<Boolean>) observable, fieldId);
            case 1:
                return onStringChanged((MutableLiveData<String>) observable, fieldId);
            default:
                return false;
        }
    }

    /**
     * Listener pointed at one view model at a time and reused across passes; withViewModel returns
     * null for a null model so the caller clears the listener rather than installing this one.
     */
    public static class ClickHandler implements View.OnClickListener {
        private BaseViewModelImpl viewModel;

        public ClickHandler withViewModel(BaseViewModelImpl viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.viewModel.onViewDismissed(view);
        }
    }
}
