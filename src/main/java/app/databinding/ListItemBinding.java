/*
 * Binds a list row to a BaseViewModelImpl: the LiveData strings from getRemarkText, getSearchText
 * and getHintText fill the title, subtitle and value text views. A click on the inner layout calls
 * the model's onViewDismissed. Each LiveData is registered as a local field, so a change comes
 * back through onFieldChange, sets one dirty bit and asks for a rebind. executeBindings copies and
 * clears the bits under the lock, then refreshes only the views whose masks are hit. A new model
 * or a full rebind sets a bit that every mask includes, so everything is refreshed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import cn.cd.gfdz.smartconstruction.BR;

import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;

public class ListItemBinding extends ListItemBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * With no id map, all five views are found purely through their binding tags, slots 0 to 4.
     */
    private static final SparseIntArray viewsWithIds = null;
    // views
    private final RelativeLayout rootLayout;
    private final LinearLayout clickLayout;
    private final TextView titleText;
    private final TextView subtitleText;
    private final TextView valueText;
    // variables
    private ListItemClickListener clickListener;

    public ListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private ListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: ids 0, 1 and 2 are the title, subtitle and value LiveData registered
        // in executeBindings.
        super(bindingComponent, root, 3
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clickLayout = (LinearLayout) bindings[1];
        this.clickLayout.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[3];
        this.subtitleText.setTag(null);
        this.valueText = (TextView) bindings[4];
        this.valueText.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the texts and listener are filled, or cleared when no model
        // is set, without waiting for a variable change.
        invalidateAll();
    }
    // one bit per observed LiveData, 0x8 for the view model, 0x10 for a full rebind
    private long dirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings; returning
        // true lets the base class schedule a rebind, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeSubtitle((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeValue((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<String> ViewModel, int fieldId) {
        // Only field id 0 marks the text dirty; any other id sets no bit and requests no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeSubtitle(androidx.lifecycle.MutableLiveData<String> ViewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeValue(androidx.lifecycle.MutableLiveData<String> ViewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        return true;
    }
    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((BaseViewModelImpl) variableValue);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(BaseViewModelImpl viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x8 is part of every mask in executeBindings, so a new model refreshes the listener
            // and all three texts.
            dirtyFlags |= 0x8L;
        }
        // Observers of this binding's viewModel property hear of the change; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that lands while this pass runs sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.getValueText()
        java.lang.String viewModelValueTextGetValue = null;
        // viewModel.getValueText()
        androidx.lifecycle.LiveData<java.lang.String> viewModelValueText = null;
        BaseViewModelImpl viewModel = this.viewModel;
        // viewModel.getSubtitle()
        java.lang.String viewModelSubtitleGetValue = null;
        // viewModel.getSubtitle()
        androidx.lifecycle.LiveData<java.lang.String> viewModelSubtitle = null;
        // viewModel.getTitle()
        java.lang.String viewModelTitleGetValue = null;
        // viewModel.getTitle()
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        // viewModel::onViewDismissed
        ListItemClickListener viewModelOnViewDismissedListener = null;

        // Example: a title change alone leaves 0x1, so this block runs, the listener branch (0x18)
        // is skipped, only the 0x19 branch reads data, and only titleText is rewritten below.
        if ((dirtyFlags & 0x1fL) != 0) {
            // The listener depends only on the model, so it is rebuilt just for a new model or a
            // full rebind; the single ListItemClickListener instance is reused and rebound.
            if((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                        // read viewModel::onViewDismissed
                        viewModelOnViewDismissedListener = (((clickListener == null) ? (clickListener = new ListItemClickListener()) : clickListener).bind(viewModel));
                }
                if((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getTitle()
                            viewModelTitle = viewModel.getRemarkText();
                        }
                        // Swaps in an observer on the current LiveData under id 0; with a null
                        // model this passes null and drops the earlier observer.
                        updateLiveDataRegistration(0, viewModelTitle);


                        if (viewModelTitle != null) {
                            // read viewModel.getTitle().getValue()
                            viewModelTitleGetValue = viewModelTitle.getValue();
                        }
                }
                if((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getSubtitle()
                            viewModelSubtitle = viewModel.getSearchText();
                        }
                        updateLiveDataRegistration(1, viewModelSubtitle);


                        if (viewModelSubtitle != null) {
                            // read viewModel.getSubtitle().getValue()
                            viewModelSubtitleGetValue = viewModelSubtitle.getValue();
                        }
                }
                if((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getValueText()
                            viewModelValueText = viewModel.getHintText();
                        }
                        updateLiveDataRegistration(2, viewModelValueText);


                        if (viewModelValueText != null) {
                            // read viewModel.getValueText().getValue()
                            viewModelValueTextGetValue = viewModelValueText.getValue();
                        }
                }
        }

            // With a null model the listener stays null here, clearing any click handler left from
            // an earlier model.
            if ((dirtyFlags & 0x18L) != 0) {
                this.clickLayout.setOnClickListener(viewModelOnViewDismissedListener);
            }
            if ((dirtyFlags & 0x19L) != 0) {
                // A null model, LiveData or value gives null text.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGetValue);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitleGetValue);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, viewModelValueTextGetValue);
            }
    }
    // Listener Stub Implementations
    public static class ListItemClickListener implements android.view.View.OnClickListener{
        private BaseViewModelImpl value;
        /**
         * Returns itself only for a non-null model, so no listener is attached when there is none.
         */
        public ListItemClickListener bind(BaseViewModelImpl value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, since bind returns null
            // otherwise.
            this.value.onViewDismissed(arg0);
        }
    }
}
