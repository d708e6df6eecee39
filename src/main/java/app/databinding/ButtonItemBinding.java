/*
 * Binds a button-style row to a BaseViewModelImpl. The row is a root layout, a clickable
 * container, an icon and two text views, and it reads three LiveData values from the model: a
 * loading flag, a hint text and a search text. Setters and LiveData callbacks only set bits in
 * dirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose inputs changed. Bit 0x1 is the loading flag, 0x2 the hint
 * text, 0x4 the search text, 0x8 the view model and 0x10 a full invalidation.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.cd.gfdz.smartconstruction.BR;
import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;

import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

public class ButtonItemBinding extends ViewModelBindingBase  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout rootLayout;
    private final LinearLayout buttonContainer;
    private final ImageView iconView;
    private final TextView titleView;
    private final TextView subtitleView;

    /**
     * Created on the first bind with a non-null view model and then reused; each later bind only
     * re-points it at the current model.
     */
    private ButtonItemBinding.ViewModelClickListener clickListener;
    /**
     * Pending-change bits, read and written only inside synchronized (this) so that bits set by
     * observer callbacks are not lost while executeBindings runs.
     */
    private long dirtyFlags;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public ButtonItemBinding(final DataBindingComponent bindingComponent, final View root) {
        // Five views are mapped from the root at indexes 0 to 4, with no included layouts and no
        // extra id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ButtonItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Three local observable slots: 0 for the loading flag, 1 for the hint text and 2 for the
        // search text, the same ids used by onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 3);
        this.dirtyFlags = -1;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag((Object)null);
        this.buttonContainer = (LinearLayout) bindings[1];
        this.buttonContainer.setTag((Object)null);
        this.iconView = (ImageView) bindings[2];
        this.iconView.setTag((Object)null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag((Object)null);
        this.subtitleView = (TextView) bindings[4];
        this.subtitleView.setTag((Object)null);
        this.setRootTag(root);
        // Runs last so every view field is assigned before the first bind is scheduled; it
        // replaces the -1 above with just the full-invalidation bit 0x10.
        this.invalidateAll();
    }

    /**
     * Only a change with fieldId 0 marks the bit; any other id returns false and leaves the
     * binding untouched.
     */
    private boolean onChangeLoading(final MutableLiveData<Boolean> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 2, the search text, lands here and sets 0x4, the bit that refreshes titleView.
     */
    private boolean onChangeTitle(final MutableLiveData<String> observable, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 1, the hint text, sets 0x2, the bit that refreshes subtitleView.
     */
    private boolean onChangeSubtitle(final MutableLiveData<String> observable, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            this.setViewModel((BaseViewModelImpl) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x8 makes every branch in executeBindings re-read its LiveData from the new model and
     * re-register observers, so the old model's values stop driving the views.
     */
    public void setViewModel(final BaseViewModelImpl viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshotting and zeroing under the lock means a change that arrives during the bind
            // sets fresh bits and triggers another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final BaseViewModelImpl viewModel = this.viewModel;
        String subtitleText = null;
        int titleColor = 0;
        Drawable buttonBackground = null;
        ViewModelClickListener clickListener = null;
        String titleText = null;
        if ((0x1FL & dirtyFlags) != 0x0L) {
            // 0x19 is the loading bit, the view model bit or a full invalidation.
            if ((dirtyFlags & 0x19L) != 0x0L) {
                LiveData<Boolean> loadingFlag = null;
                if (viewModel != null) {
                    loadingFlag = viewModel.getLoadingFlag();
                }
                // Registering slot 0, or clearing it when the flag is null, routes later value
                // changes to onFieldChange(0, ...).
                this.updateLiveDataRegistration(0, (LiveData)loadingFlag);
                final Boolean flag = (loadingFlag == null) ? null : loadingFlag.getValue();
                // A null model, LiveData or value unboxes to false, so the default look is the red
                // drawable with the white color.
                final boolean loading = ViewDataBinding.safeUnbox(flag);
                if ((dirtyFlags & 0x19L) != 0x0L) {
                    dirtyFlags |= (loading ? 64L : 32L);
                    dirtyFlags |= (loading ? 256L : 128L);
                }
                final Context context = this.iconView.getContext();
                // Example: loading true picks the yellow drawable and the back_item color; false
                // picks the red drawable and white.
                final int buttonBackgroundId = loading ? R.drawable.shape_btn_yellow_round_20 : R.drawable.shape_btn_red_round_20;
                buttonBackground = AppCompatResources.getDrawable(context, buttonBackgroundId);
                titleColor = ViewDataBinding.getColorFromResource(this.rootLayout, (loading ? R.color.primary_color_back_item : R.color.primary_color_white));
            }
            // With a null view model nothing is bound here, so clickListener stays null and the
            // container's listener is cleared below.
            if ((dirtyFlags & 0x18L) != 0x0L && viewModel != null) {
                ViewModelClickListener viewModelClickListener = this.clickListener;
                if (this.clickListener == null) {
                    viewModelClickListener = new ViewModelClickListener();
                    this.clickListener = viewModelClickListener;
                }
                // bind returns null for a null model, otherwise the shared listener now pointing
                // at viewModel.
                clickListener = viewModelClickListener.bind(viewModel);
            }
            if ((dirtyFlags & 0x1AL) != 0x0L) {
                LiveData<String> hintText = null;
                if (viewModel != null) {
                    hintText = viewModel.getHintText();
                }
                // The hint text feeds subtitleView; a null model or LiveData leaves subtitleText
                // null.
                this.updateLiveDataRegistration(1, (LiveData)hintText);
                String s = null;
                if (hintText != null) {
                    s = hintText.getValue();
                }
                subtitleText = s;
            }
            if ((dirtyFlags & 0x1CL) != 0x0L) {
                LiveData<String> searchText = null;
                if (viewModel != null) {
                    searchText = viewModel.getSearchText();
                }
                // The search text feeds titleView.
                this.updateLiveDataRegistration(2, (LiveData)searchText);
                String s2 = null;
                if (searchText != null) {
                    s2 = searchText.getValue();
                }
                titleText = s2;
            }
        }
        if ((0x19L & dirtyFlags) != 0x0L) {
            // The resolved color becomes the root's background and the chosen drawable the icon's
            // image, both refreshed together under the 0x19 bits.
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(titleColor));
            ImageViewBindingAdapter.setImageDrawable(this.iconView, buttonBackground);
        }
        if ((dirtyFlags & 0x18L) != 0x0L) {
            this.buttonContainer.setOnClickListener((View.OnClickListener)clickListener);
        }
        // Example: if only the search text changed, dirtyFlags is 0x4, so this branch sets
        // titleView while the 0x19, 0x18 and 0x1A steps are skipped.
        if ((dirtyFlags & 0x1CL) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleView, titleText);
        }
        if ((dirtyFlags & 0x1AL) != 0x0L) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitleText);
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
            // Sets only 0x10, which every mask above includes, so the next pass rebinds every
            // view.
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Ids match the registration slots in executeBindings; returning true asks the base class
        // to schedule a rebind.
        switch (localFieldId) {
            case 0: {
                return this.onChangeLoading((MutableLiveData<Boolean>)object, fieldId);
            }
            case 1: {
                return this.onChangeSubtitle((MutableLiveData<String>)object, fieldId);
            }
            case 2: {
                return this.onChangeTitle((MutableLiveData<String>)object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    // Forwards clicks on the button container to the bound view model.
    public static class ViewModelClickListener implements View.OnClickListener
    {
        private BaseViewModelImpl viewModel;

        public ViewModelClickListener bind(final BaseViewModelImpl value) {
            this.viewModel = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(final View v) {
            // Passes the clicked view to the model's onViewDismissed.
            this.viewModel.onViewDismissed(v);
        }
    }
}
