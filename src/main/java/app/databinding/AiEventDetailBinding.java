/*
 * Binds an AI event detail layout to a BaseViewModelImpl and to the AIEventDetailBean held in its
 * aiEventDetail LiveData. The layout has a root, a clickable area, an image and two texts. Setters
 * and LiveData callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock, then pushes the bean's files, event name and create
 * time into the views. The LiveData is re-registered on each pass, so a new value marks bit 0x1
 * dirty, and the click area gets a reused listener that forwards clicks to the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import cn.cd.gfdz.smartconstruction.BR;
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;
import cn.cd.gfdz.smartconstruction.general.viewmodel.RecyclerViewModel;
import cn.cd.gfdz.smartconstruction.model.AIEventDetailBean;

/**
 * The superclass supplies imageView and mViewModel and receives this binding's one observable
 * slot.
 */
public class AiEventDetailBinding extends ImageViewBinding {

    /**
     * Both tables are null, so mapBindings places only the tagged views, and there is no included
     * layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    // views
    private final RelativeLayout rootLayout;
    private final LinearLayout clickArea;
    private final TextView eventNameText;
    private final TextView createTimeText;
    /**
     * Created lazily on the first pass that has a view model, then reused and pointed at whichever
     * view model is current.
     */
    private ViewModelClickListener mClickListener;
    /**
     * Bits are 0x1 for a new LiveData value, 0x2 for a new view model and 0x4 for full
     * invalidation. Starting at -1 means everything counts as pending before the first pass.
     */
    private long mDirtyFlags = -1L;

    public AiEventDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots are collected, indices 0 to 4, and the private constructor casts each slot to
        // its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AiEventDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives a single observer slot, id 0, used for the aiEventDetail
        // LiveData. Slot 2 is the image view passed up.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[2]
                );
        // Clears the tag that mapBindings used to find each view.
        this.imageView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clickArea = (android.widget.LinearLayout) bindings[1];
        this.clickArea.setTag(null);
        this.eventNameText = (android.widget.TextView) bindings[3];
        this.eventNameText.setTag(null);
        this.createTimeText = (android.widget.TextView) bindings[4];
        this.createTimeText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings zeroes the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone matches both the 0x7 and 0x6 masks, so texts, image and listener are all
            // rebound.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 42 is accepted; any other id returns false and changes nothing.
        if (42 != variableId) {
            variableSet = false;
        } else {
            setViewModel((BaseViewModelImpl) variable);
        }
        return variableSet;
    }

    /**
     * The next pass reads aiEventDetail from the new model, re-registers slot 0 on it and rebuilds
     * the click listener.
     */
    public void setViewModel(BaseViewModelImpl ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; anything else reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeEventDetail((androidx.lifecycle.MutableLiveData<cn.cd.gfdz.smartconstruction.model.AIEventDetailBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEventDetail(androidx.lifecycle.MutableLiveData<cn.cd.gfdz.smartconstruction.model.AIEventDetailBean> EventDetail, int fieldId) {
        // Only field id 0, a whole-value change, counts. It marks 0x1 and returns true so a rebind
        // is scheduled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String createTime = null;
        java.lang.String eventName = null;
        LiveData eventDetail = null;
        ViewModelClickListener viewModelClickListener = null;
        BaseViewModelImpl viewModel = mViewModel;
        java.lang.String files = null;
        AIEventDetailBean eventDetailValue = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // On a LiveData-only change (0x1) the listener is not touched, and the write at
                // the end is skipped too.
                if ((dirtyFlags & 0x6L) != 0) {
                    // the click listener is created once and rebound to the current view model
                    if (viewModel != null) {
                            viewModelClickListener = (mClickListener == null) ? (mClickListener = new ViewModelClickListener()) : mClickListener;
                        viewModelClickListener = viewModelClickListener.withViewModel(viewModel);
                    }
                }
                // With a null view model, eventDetail stays null. Registering null drops the
                // observer on any previous LiveData, and the views are given null values.
                if (viewModel != null) {
                    // read viewModel.aiEventDetail
                    eventDetail = viewModel.getAiEventDetail();
                }
                updateLiveDataRegistration(0, eventDetail);

                if (eventDetail != null) {
                    // read viewModel.aiEventDetail.getValue()
                    eventDetailValue = (AIEventDetailBean) eventDetail.getValue();
                }
                // A null bean leaves files, name and time null, and those nulls are still written
                // to the views below.
                if (eventDetailValue != null) {
                    createTime = eventDetailValue.getCreateTime();
                    eventName = eventDetailValue.getEventName();
                    files = eventDetailValue.getFiles();
                }
        }
        // Every change in the 0x7 set rewrites the image and both texts together.
        if ((dirtyFlags & 0x7L) != 0) {
            RecyclerViewModel.ImageLoader.loadImage(this.imageView, files);
            TextViewBindingAdapter.setText(this.eventNameText, eventName);
            TextViewBindingAdapter.setText(this.createTimeText, createTime);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.clickArea.setOnClickListener(viewModelClickListener);
        }
    }

    /**
     * Holds one view model. withViewModel returns null for a null model, so setOnClickListener
     * would then clear the click handler.
     */
    public static class ViewModelClickListener implements android.view.View.OnClickListener{
        private BaseViewModelImpl value;
        public ViewModelClickListener withViewModel(BaseViewModelImpl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model's onViewDismissed.
            value.onViewDismissed(arg0);
        }
    }
}
