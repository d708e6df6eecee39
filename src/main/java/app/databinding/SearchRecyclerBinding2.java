/*
 * Binds a search and list screen to a RecyclerViewModel. Eight LiveData values from the model
 * drive view visibility, a text view, an image's click handler and the data handed to a
 * CustomRecyclerView. Each LiveData is registered as local field 0 to 7, so a change comes back
 * through onFieldChange, sets the matching dirty bit and requests a rebind. executeBindings copies
 * and clears the bits, re-reads only the groups whose masks are hit and applies the results to
 * views under the same masks. The list, page index, bind callback and selected index form one
 * group because they reach the recycler view in a single bindData call.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.view.ViewCallback;

import cn.cd.gfdz.mylibrary.view.customview.CustomRecyclerView;
import cn.cd.gfdz.mylibrary.view.customviewgroup.framelayout.CustomFrameLayout;
import cn.cd.gfdz.smartconstruction.BR;
import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.general.viewmodel.RecyclerViewModel;

import java.util.List;

public class SearchRecyclerBinding2 extends SearchRecyclerBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Slots 10 to 13 are filled by looking up these ids; slots 0 to 9 come from binding tags
        // in the layout.
        viewsWithIds.put(R.id.et_search, 10);
        viewsWithIds.put(R.id.refresh, 11);
        viewsWithIds.put(R.id.iv_refresh, 12);
        viewsWithIds.put(R.id.tv_refresh, 13);
    }
    // views
    private final LinearLayout linearLayout;
    private final RelativeLayout relativeLayout;
    private final ConstraintLayout constraintLayout;
    private final LinearLayout linearLayoutBottom;
    private final ImageView imageView;
    private final TextView textView;
    // variables
    private RecyclerClickListener clickListener;

    public SearchRecyclerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
    }
    private SearchRecyclerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight local fields, ids 0 to 7, one for each LiveData registered in executeBindings; the
        // cases in onFieldChange must use the same ids.
        super(bindingComponent, root, 8
                , (Button) bindings[4]
                , (EditText) bindings[10]
                , (ImageView) bindings[2]
                , (ImageView) bindings[12]
                , (CustomRecyclerView) bindings[6]
                , (CustomFrameLayout) bindings[11]
                , (TextView) bindings[3]
                , (TextView) bindings[13]
        );
        this.submitButton.setTag(null);
        this.clearIcon.setTag(null);
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.relativeLayout = (RelativeLayout) bindings[1];
        this.relativeLayout.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[5];
        // This view's tag is set to "drag" rather than null, so it keeps a tag after binding while
        // the others are cleared.
        this.constraintLayout.setTag("drag");
        this.linearLayoutBottom = (LinearLayout) bindings[7];
        this.linearLayoutBottom.setTag(null);
        this.imageView = (ImageView) bindings[8];
        this.imageView.setTag(null);
        this.textView = (TextView) bindings[9];
        this.textView.setTag(null);
        this.recyclerView.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        // Schedules a full pass so every view gets its first state from the model, or defaults
        // when none is set yet.
        invalidateAll();
    }
    // one bit per observed LiveData, 0x100 for the view model, 0x400 for a full rebind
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
            // 0x400 is included in every mask used in executeBindings, so this refreshes every
            // view group.
            dirtyFlags = 0x400L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches an id passed to updateLiveDataRegistration; returning true makes the
        // base class schedule executeBindings, and an unknown id returns false without a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHasData((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeStatus((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeList((androidx.lifecycle.MutableLiveData<List<Object>>) object, fieldId);
            case 3 :
                return onChangeKeyword((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeIndex((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 5 :
                return onChangeEmptyState((androidx.lifecycle.MutableLiveData<ViewCallback>) object, fieldId);
            case 6 :
                return onChangeLoading((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeSelectedIndex((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Every onChange method follows this pattern with its own bit: visible flag 0x1, event count
     * 0x2, items 0x4, title 0x8, page index 0x10, bind callback 0x20, loading flag 0x40, selected
     * index 0x80.
     */
    private boolean onChangeHasData(androidx.lifecycle.MutableLiveData<Boolean> ViewModel, int fieldId) {
        // Only field id 0 counts as a value change; any other id returns false and sets no bit.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeStatus(androidx.lifecycle.MutableLiveData<Integer> ViewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeList(androidx.lifecycle.MutableLiveData<List<Object>> ViewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeKeyword(androidx.lifecycle.MutableLiveData<String> ViewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeIndex(androidx.lifecycle.MutableLiveData<Integer> ViewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChangeEmptyState(androidx.lifecycle.MutableLiveData<ViewCallback> ViewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        return true;
    }
    private boolean onChangeLoading(androidx.lifecycle.MutableLiveData<Boolean> ViewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        return true;
    }
    private boolean onChangeSelectedIndex(androidx.lifecycle.MutableLiveData<Integer> ViewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        return true;
    }
    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        boolean variableSet = true;
        // Any id other than the model or the root view returns false, telling the caller the
        // variable was not accepted.
        if (BR.viewModel == variableId) {
            setViewModel((RecyclerViewModel) variableValue);
        }
        else if (BR.view == variableId) {
            setRootView((View) variableValue);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(RecyclerViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x100 is part of every mask in executeBindings, so a new model re-reads all eight
            // LiveData values and rebuilds the click listener.
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setRootView(View rootView) {
        // Only assigns the field: no dirty bit is set and no rebind is requested.
        this.mRootView = rootView;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets changes that arrive during this pass set new
        // bits and cause another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        RecyclerViewModel viewModel = this.viewModel;
        // viewModel.getHasData()
        LiveData<Boolean> viewModelHasData = null;
        // viewModel.getHasData().getValue()
        boolean viewModelHasDataBoolean = false;
        // viewModelHasDataBoolean ? View.VISIBLE : View.GONE
        int viewModelHasDataViewVISIBLEViewGONE = 0;
        // viewModel.getStatus()
        LiveData<Integer> viewModelStatus = null;
        // viewModel.getStatus().getValue()
        int viewModelStatusInt = 0;
        // viewModelStatusInt != 4
        boolean viewModelStatusInt41 = false;
        // viewModelStatusInt == 0
        boolean viewModelStatusInt0 = false;
        // viewModelStatusInt == 4
        boolean viewModelStatusInt4 = false;
        // viewModelStatusInt != 4 ? View.VISIBLE : View.GONE
        int viewModelStatusInt41ViewVISIBLEViewGONE = 0;
        // viewModelStatusInt == 0 ? View.VISIBLE : View.GONE
        int viewModelStatusInt0ViewVISIBLEViewGONE = 0;
        // viewModelStatusInt == 4 ? View.VISIBLE : View.GONE
        int viewModelStatusInt4ViewVISIBLEViewGONE = 0;
        // viewModel.getList()
        LiveData<List<Object>> viewModelList = null;
        // viewModel.getList().getValue()
        List<Object> viewModelListGetValue = null;
        // viewModel.getIndex()
        LiveData<Integer> viewModelIndex = null;
        // viewModel.getIndex().getValue()
        Integer viewModelIndexGetValue = null;
        // viewModelIndexGetValue unboxed
        int viewModelIndexInt = 0;
        // viewModel.getEmptyState()
        LiveData<ViewCallback> viewModelEmptyState = null;
        // viewModel.getEmptyState().getValue()
        ViewCallback viewModelEmptyStateGetValue = null;
        // viewModel.getSelectedIndex()
        LiveData<Integer> viewModelSelectedIndex = null;
        // viewModel.getSelectedIndex().getValue()
        Integer viewModelSelectedIndexGetValue = null;
        // viewModel.getKeyword()
        LiveData<String> viewModelKeyword = null;
        // viewModel.getKeyword().getValue()
        String viewModelKeywordGetValue = null;
        // viewModel.getLoading()
        LiveData<Boolean> viewModelLoading = null;
        // viewModel.getLoading().getValue()
        boolean viewModelLoadingBoolean = false;
        // viewModelLoadingBoolean ? View.VISIBLE : View.GONE
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        // viewModel::onCancelClick
        RecyclerClickListener viewModelOnCancelClickListener = null;

        // 0x5ff is the union of the eight LiveData bits, the model bit and the full bit; a pass
        // with none of them reads nothing and writes nothing below.
        if ((dirtyFlags & 0x5ffL) != 0) {
            // 0x501 is hit when the visible-flag LiveData changed, the model changed or a full
            // rebind was asked.
            if((dirtyFlags & 0x501L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getHasData()
                    viewModelHasData = viewModel.getVisibleFlag();
                }
                // Swaps in an observer on the current LiveData under id 0; with no model this
                // passes null and drops the earlier observer.
                updateLiveDataRegistration(0, viewModelHasData);

                // read viewModel.getHasData().getValue()
                viewModelHasDataBoolean = safeUnbox(viewModelHasData != null ? viewModelHasData.getValue() : null);
                if((dirtyFlags & 0x501L) != 0) {
                    if(viewModelHasDataBoolean) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                // read viewModelHasDataBoolean ? View.VISIBLE : View.GONE
                viewModelHasDataViewVISIBLEViewGONE = ((viewModelHasDataBoolean) ? (View.VISIBLE) : (View.GONE));
            }
            if((dirtyFlags & 0x502L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getStatus()
                    viewModelStatus = viewModel.getEventCount();
                }
                updateLiveDataRegistration(1, viewModelStatus);

                // read viewModel.getStatus().getValue()
                viewModelStatusInt = safeUnbox(viewModelStatus != null ? viewModelStatus.getValue() : null);

                viewModelStatusInt41 = (viewModelStatusInt) != (4);
                viewModelStatusInt0 = (viewModelStatusInt) == (0);
                viewModelStatusInt4 = (viewModelStatusInt) == (4);
                if((dirtyFlags & 0x502L) != 0) {
                    if(viewModelStatusInt41) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x502L) != 0) {
                    if(viewModelStatusInt0) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x502L) != 0) {
                    if(viewModelStatusInt4) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                viewModelStatusInt41ViewVISIBLEViewGONE = ((viewModelStatusInt41) ? (View.VISIBLE) : (View.GONE));
                viewModelStatusInt0ViewVISIBLEViewGONE = ((viewModelStatusInt0) ? (View.VISIBLE) : (View.GONE));
                viewModelStatusInt4ViewVISIBLEViewGONE = ((viewModelStatusInt4) ? (View.VISIBLE) : (View.GONE));
            }
            // All four values are re-read when any of them, the model or a full rebind is dirty,
            // because bindData needs every argument even when only one changed.
            if((dirtyFlags & 0x5b4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getList()
                    viewModelList = viewModel.getItems();
                    // read viewModel.getIndex()
                    viewModelIndex = viewModel.getPageIndex();
                    // read viewModel.getEmptyState()
                    viewModelEmptyState = viewModel.getBindCallback();
                    // read viewModel.getSelectedIndex()
                    viewModelSelectedIndex = viewModel.getSelectedIndex();
                }
                // Ids 2, 4, 5 and 7 must match the cases in onFieldChange; each call swaps in the
                // current LiveData, or removes the observer for null.
                updateLiveDataRegistration(2, viewModelList);
                updateLiveDataRegistration(4, viewModelIndex);
                updateLiveDataRegistration(5, viewModelEmptyState);
                updateLiveDataRegistration(7, viewModelSelectedIndex);

                if (viewModelList != null) {
                    // read viewModel.getList().getValue()
                    viewModelListGetValue = viewModelList.getValue();
                }

                if (viewModelIndex != null) {
                    // read viewModel.getIndex().getValue()
                    viewModelIndexGetValue = viewModelIndex.getValue();
                }

                if (viewModelEmptyState != null) {
                    // read viewModel.getEmptyState().getValue()
                    viewModelEmptyStateGetValue = viewModelEmptyState.getValue();
                }

                if (viewModelSelectedIndex != null) {
                    // read viewModel.getSelectedIndex().getValue()
                    viewModelSelectedIndexGetValue = viewModelSelectedIndex.getValue();
                }

                // A null page index becomes 0; the selected index stays boxed and may remain null.
                viewModelIndexInt = safeUnbox(viewModelIndexGetValue);
            }
            if((dirtyFlags & 0x508L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getKeyword()
                    viewModelKeyword = viewModel.getTitle();
                }
                // Id 3 tracks the model's getTitle LiveData, whose value fills textView below.
                updateLiveDataRegistration(3, viewModelKeyword);

                if (viewModelKeyword != null) {
                    // read viewModel.getKeyword().getValue()
                    viewModelKeywordGetValue = viewModelKeyword.getValue();
                }
            }
            if((dirtyFlags & 0x540L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getLoading()
                    viewModelLoading = viewModel.getLoadingFlag();
                }
                updateLiveDataRegistration(6, viewModelLoading);

                // read viewModel.getLoading().getValue()
                viewModelLoadingBoolean = safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                if((dirtyFlags & 0x540L) != 0) {
                    if(viewModelLoadingBoolean) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                // read viewModelLoadingBoolean ? View.VISIBLE : View.GONE
                viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoadingBoolean) ? (View.VISIBLE) : (View.GONE));
            }
            // The listener needs only the model, so it is rebuilt just for a new model or a full
            // rebind; the single RecyclerClickListener instance is reused and rebound.
            if((dirtyFlags & 0x500L) != 0 && viewModel != null) {
                // read viewModel::onCancelClick
                viewModelOnCancelClickListener = (((clickListener == null) ? (clickListener = new RecyclerClickListener()) : clickListener).bind(viewModel));
            }
        }

            // Writes run under the same masks as the reads above, so each local used here was
            // computed in this pass.
            if ((dirtyFlags & 0x502L) != 0) {
                this.submitButton.setVisibility(viewModelStatusInt0ViewVISIBLEViewGONE);
                this.clearIcon.setVisibility(viewModelStatusInt41ViewVISIBLEViewGONE);
                this.constraintLayout.setVisibility(viewModelStatusInt4ViewVISIBLEViewGONE);
                this.emptyText.setVisibility(viewModelStatusInt41ViewVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0x501L) != 0) {
                this.relativeLayout.setVisibility(viewModelHasDataViewVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0x540L) != 0) {
                this.linearLayoutBottom.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0x500L) != 0) {
                // With no model the listener is null, clearing any click handler left from an
                // earlier model.
                this.imageView.setOnClickListener(viewModelOnCancelClickListener);
            }
            if ((dirtyFlags & 0x508L) != 0) {
                // Null text when the model, its LiveData or its value is null.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelKeywordGetValue);
            }
            if ((dirtyFlags & 0x5b4L) != 0) {
                // The list, callback and selected index may be null here; the page index is
                // already unboxed and is 0 when missing.
                CustomRecyclerView.RecyclerUtils.bindData(this.recyclerView, viewModelIndexInt, viewModelListGetValue, viewModelEmptyStateGetValue, viewModelSelectedIndexGetValue);
            }
    }
    // Listener Stub Implementations
    public static class RecyclerClickListener implements android.view.View.OnClickListener{
        private RecyclerViewModel value;
        /**
         * Returns null for a null model so no listener is attached; otherwise returns this same
         * instance, now pointing at the new model.
         */
        public RecyclerClickListener bind(RecyclerViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only through an attached listener, and bind hands out this instance only
            // with a non-null value.
            this.value.onCancelClick(arg0);
        }
    }
}
