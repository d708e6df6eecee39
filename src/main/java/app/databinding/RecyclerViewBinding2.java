/*
 * Binds a RecyclerViewModel's seven LiveData values to a searchable, paged list layout. It sets
 * the visibility of the search box, submit button, empty icon, footer, title, list and top bar,
 * and it supplies the list's data. setViewModel and the onChange handlers set bits in mDirtyFlags
 * and request a rebind. executeBindings copies the bits, re-reads and re-registers only the
 * LiveData whose masks are hit (local ids 0 to 6), derives visibilities, and writes them and the
 * list data to the views. Bits 0x1 to 0x40 follow local ids 0 to 6, 0x80 marks a new view model
 * and 0x100 a full invalidation.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.view.ViewCallback;

import cn.cd.gfdz.mylibrary.view.customview.CustomRecyclerView;
import cn.cd.gfdz.smartconstruction.BR;
import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.general.viewmodel.RecyclerViewModel;

import java.util.List;

public class RecyclerViewBinding2 extends RecyclerViewBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The four id-mapped views take slots 8 to 11 of a twelve-slot array; slots 0 to 7 are
        // filled from binding tags, with slot 0 the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 8);
        sViewsWithIds.put(R.id.refresh, 9);
        sViewsWithIds.put(R.id.ll_rcv, 10);
        sViewsWithIds.put(R.id.tv_more, 11);
    }

    // views
    private final android.widget.LinearLayout layoutFooter;

    private final android.widget.LinearLayout layoutTop;

    // Control all dirty flags of an object.
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RecyclerViewBinding2(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private RecyclerViewBinding2(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // 7 local fields match LiveData ids 0 to 6. Slots 0 and 2 are kept here as layoutTop and
        // layoutFooter; the other slots go to RecyclerViewBinding in this fixed order.
        super(bindingComponent, root, 7,
                (android.widget.Button) bindings[5],
                (android.widget.EditText) bindings[1],
                (android.widget.ImageView) bindings[3],
                (android.widget.LinearLayout) bindings[7],
                (android.widget.LinearLayout) bindings[10],
                (android.widget.LinearLayout) bindings[8],
                (CustomRecyclerView) bindings[6],
                (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[11]);
        // initialize components
        this.submitButton.setTag(null);
        this.searchEdit.setTag(null);
        this.emptyIcon.setTag(null);
        this.topBar.setTag(null);
        this.layoutTop = (android.widget.LinearLayout) bindings[0];
        this.layoutTop.setTag(null);
        this.layoutFooter = (android.widget.LinearLayout) bindings[2];
        this.layoutFooter.setTag(null);
        this.recyclerView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Each mask tested against the stored flags includes 0x100, so this one bit makes
                // the next pass read and apply everything.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((RecyclerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(RecyclerViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in every view-model mask (0x185, 0x182, 0x184, 0x1f8), so a new model
            // refreshes all derived visibilities and the list data.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow registration order in executeBindings: 0 getLoadingFlag, 1 getVisibleFlag, 2
        // getEventCount, 3 getItems, 4 getPageIndex, 5 getBindCallback, 6 getSelectedIndex.
        switch (localFieldId) {
            case 0: {
                return onChangeLoading((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            }
            case 1: {
                return onChangeRefreshing((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            }
            case 2: {
                return onChangeIndex((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            }
            case 3: {
                return onChangeItems((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>>) object, fieldId);
            }
            case 4: {
                return onChangeTotal((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            }
            case 5: {
                return onChangeStatus((androidx.lifecycle.MutableLiveData<ViewCallback>) object, fieldId);
            }
            case 6: {
                return onChangeCount((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeLoading(androidx.lifecycle.MutableLiveData<Boolean> ViewModelLoadingFlag, int fieldId) {
        // fieldId 0 is how a LiveData value change is reported; each handler sets its own bit
        // (here 0x1) and returns true, so a rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRefreshing(androidx.lifecycle.MutableLiveData<Boolean> ViewModelRefreshingFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIndex(androidx.lifecycle.MutableLiveData<Integer> ViewModelPageIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItems(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTotal(androidx.lifecycle.MutableLiveData<Integer> ViewModelNewTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatus(androidx.lifecycle.MutableLiveData<ViewCallback> ViewModelBindCallback, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCount(androidx.lifecycle.MutableLiveData<Integer> ViewModelEventCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting under the lock means changes arriving mid-pass set fresh bits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecyclerViewModel model = viewModel;
        androidx.lifecycle.MutableLiveData<Integer> viewModelPageIndex = null;
        boolean loadingFlag;
        int searchEditVisibility;
        Integer pageIndexValue;
        int footerVisibility;
        int recyclerViewVisibility;
        List items;
        ViewCallback bindCallback;
        int newTotal;
        Integer eventCount;
        int submitButtonVisibility;

        if ((dirtyFlags & 0x1ffL) != 0) {
            // 0x185 combines the loading, page-index, view-model and invalidate bits, because the
            // top bar depends on both the loading flag and the page index.
            long loadingDirty = dirtyFlags & 0x185L;
            if (loadingDirty != 0) {
                LiveData loadingData;
                if (model != null) {
                    loadingData = model.getLoadingFlag();
                } else {
                    loadingData = null;
                }
                updateLiveDataRegistration(0, loadingData);
                // safeUnbox turns a missing LiveData or a null value into false.
                loadingFlag = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
                if (loadingDirty != 0) {
                    // Bits from 0x200 upward exist only in this local copy and record which branch
                    // a value took. 0x4000 (loading true) triggers the extra list-visibility step
                    // further down.
                    if (loadingFlag) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            } else {
                loadingFlag = false;
            }
            long refreshingDirty = dirtyFlags & 0x182L;
            if (refreshingDirty != 0) {
                LiveData refreshingData;
                if (model != null) {
                    refreshingData = model.getVisibleFlag();
                } else {
                    refreshingData = null;
                }
                updateLiveDataRegistration(1, refreshingData);
                boolean refreshingFlag = ViewDataBinding.safeUnbox(refreshingData != null ? (Boolean) refreshingData.getValue() : null);
                if (refreshingDirty != 0) {
                    dirtyFlags |= refreshingFlag ? 0x400L : 0x200L;
                }
                // A true flag shows the search box and false removes it with GONE; a null value
                // unboxes to false and also hides it.
                if (!refreshingFlag) {
                    searchEditVisibility = View.GONE;
                } else {
                    searchEditVisibility = View.VISIBLE;
                }
            } else {
                searchEditVisibility = 0;
            }
            long pageIndexDirty = dirtyFlags & 0x184L;
            if (pageIndexDirty != 0) {
                if (model != null) {
                    // The page index that drives the visibilities comes from getEventCount and is
                    // registered as local id 2.
                    viewModelPageIndex = model.getEventCount();
                } else {
                    viewModelPageIndex = null;
                }
                updateLiveDataRegistration(2, viewModelPageIndex);
                if (viewModelPageIndex != null) {
                    pageIndexValue = viewModelPageIndex.getValue();
                } else {
                    pageIndexValue = null;
                }
                // A null page index unboxes to 0.
                int pageIndex = ViewDataBinding.safeUnbox(pageIndexValue);
                // Example: index 0 shows the footer, empty icon, title and submit button and hides
                // the list. Index 4 hides those four and shows the list. Any other value, such as
                // 2, shows only the footer group.
                boolean showFooter = pageIndex != 4;
                boolean showSubmit = pageIndex == 0;
                boolean showList = pageIndex == 4;
                if (pageIndexDirty != 0) {
                    dirtyFlags |= showFooter ? 0x40000L : 0x20000L;
                }
                if ((dirtyFlags & 0x184L) != 0) {
                    dirtyFlags |= showSubmit ? 0x1000L : 0x800L;
                }
                if ((dirtyFlags & 0x4184L) != 0) {
                    if (showList) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                footerVisibility = showFooter ? View.VISIBLE : View.GONE;
                submitButtonVisibility = showSubmit ? View.VISIBLE : View.GONE;
                recyclerViewVisibility = showList ? View.VISIBLE : View.GONE;
            } else {
                // When the page index is not dirty these stay 0, but the views that use them are
                // written only under mask 0x184, which is then zero.
                viewModelPageIndex = null;
                pageIndexValue = null;
                footerVisibility = 0;
                recyclerViewVisibility = 0;
                submitButtonVisibility = 0;
            }
            // 0x1f8 covers the four list-data LiveData plus the view-model and invalidate bits.
            // All four are fetched, re-registered and read together, so a change to any one of
            // them rebinds the whole set.
            if ((dirtyFlags & 0x1f8L) != 0) {
                LiveData itemsData;
                LiveData newTotalData;
                LiveData bindCallbackData;
                LiveData eventCountData;
                if (model != null) {
                    itemsData = model.getItems();
                    newTotalData = model.getPageIndex();
                    bindCallbackData = model.getBindCallback();
                    eventCountData = model.getSelectedIndex();
                } else {
                    itemsData = null;
                    newTotalData = null;
                    bindCallbackData = null;
                    eventCountData = null;
                }
                updateLiveDataRegistration(3, itemsData);
                updateLiveDataRegistration(4, newTotalData);
                updateLiveDataRegistration(5, bindCallbackData);
                updateLiveDataRegistration(6, eventCountData);
                items = itemsData != null ? (List) itemsData.getValue() : null;
                Integer newTotalValue = newTotalData != null ? (Integer) newTotalData.getValue() : null;
                bindCallback = bindCallbackData != null ? (ViewCallback) bindCallbackData.getValue() : null;
                eventCount = eventCountData != null ? (Integer) eventCountData.getValue() : null;
                // A null total unboxes to 0.
                newTotal = ViewDataBinding.safeUnbox(newTotalValue);
            } else {
                items = null;
                bindCallback = null;
                eventCount = null;
                newTotal = 0;
            }
        } else {
            // With no dirty bit at all nothing is written, so these defaults never reach a view.
            items = null;
            bindCallback = null;
            eventCount = null;
            pageIndexValue = null;
            newTotal = 0;
            loadingFlag = false;
            searchEditVisibility = 0;
            submitButtonVisibility = 0;
            footerVisibility = 0;
            recyclerViewVisibility = 0;
        }
        // The top bar reuses the list visibility, so it is evaluated when the loading flag is set
        if ((dirtyFlags & 0x4000L) != 0) {
            // Example: a change of only the loading flag to true gives dirtyFlags 0x1. The
            // page-index block is skipped, leaving recyclerViewVisibility at 0, so this step
            // re-reads the index and gives VISIBLE for 4 or GONE for any other value.
            LiveData pageIndexData = model != null ? model.getEventCount() : viewModelPageIndex;
            updateLiveDataRegistration(2, pageIndexData);
            boolean showList = ViewDataBinding.safeUnbox(pageIndexData != null ? (Integer) pageIndexData.getValue() : pageIndexValue) == 4;
            if ((dirtyFlags & 0x4184L) != 0) {
                dirtyFlags |= showList ? 0x10000L : 0x8000L;
            }
            if (showList) {
                recyclerViewVisibility = View.VISIBLE;
            } else {
                recyclerViewVisibility = View.GONE;
            }
        }
        long topBarDirty = dirtyFlags & 0x185L;
        // With the loading flag true the top bar follows the list visibility, so index 4 shows it
        // and index 0 hides it; with the flag false it is GONE. The 0 fallback never reaches the
        // view, because the write below uses the same mask.
        int topBarVisibility = topBarDirty != 0 ? loadingFlag ? recyclerViewVisibility : View.GONE : 0;
        // These views are written only when the page index, the model or the invalidate bit
        // changed, so a list visibility from a loading-only pass reaches only the top bar.
        if ((dirtyFlags & 0x184L) != 0) {
            this.submitButton.setVisibility(submitButtonVisibility);
            this.emptyIcon.setVisibility(footerVisibility);
            this.layoutFooter.setVisibility(footerVisibility);
            this.recyclerView.setVisibility(recyclerViewVisibility);
            this.titleView.setVisibility(footerVisibility);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            this.searchEdit.setVisibility(searchEditVisibility);
        }
        if (topBarDirty != 0) {
            this.topBar.setVisibility(topBarVisibility);
        }
        if ((dirtyFlags & 0x1f8L) != 0) {
            // The total, items, bind callback and event count go together to
            // CustomRecyclerView.RecyclerUtils.bindData on any pass that touched one of them.
            CustomRecyclerView.RecyclerUtils.bindData(this.recyclerView, newTotal, items, bindCallback, eventCount);
        }
    }
}
