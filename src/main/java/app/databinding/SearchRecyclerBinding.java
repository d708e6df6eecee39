/*
 * Binds a search-and-list layout. A RecyclerViewModel supplies four LiveData values that feed the
 * recycler through RecyclerUtils.bindData, and a fifth boolean LiveData toggles an empty-state
 * layout. All five are observed in slots 0 to 4. onFieldChange maps each slot to one dirty bit,
 * while setViewModel and invalidateAll raise bits that cover every group. executeBindings copies
 * and clears the bits under the lock, rereads only the groups whose masks match, and pushes the
 * results to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.view.ViewCallback;
import cn.cd.gfdz.mylibrary.view.customview.CustomRecyclerView;
import cn.cd.gfdz.smartconstruction.BR;
import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.general.viewmodel.RecyclerViewModel;

import java.util.List;

public class SearchRecyclerBinding extends SearchRecyclerBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The search field has an id but no expression, so it is found by id and lands in bindings
        // slot 3. It is then handed to the base class unbound.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_search, 3);
    }

    // views
    private final LinearLayout rootLayout;
    private final RelativeLayout emptyLayout;

    public SearchRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SearchRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, matching OBJ_items through OBJ_scrollPosition and the slots used with
        // updateLiveDataRegistration.
        super(bindingComponent, root, 5
                , (android.widget.EditText) bindings[3]
                , (CustomRecyclerView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root gets the plain tag "rcv" instead of having its tag cleared like the other bound
        // views.
        this.rootLayout.setTag("rcv");
        this.emptyLayout = (RelativeLayout) bindings[1];
        this.emptyLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private static final int OBJ_items = 0;
    private static final int OBJ_showEmpty = 1;
    private static final int OBJ_rowCount = 2;
    private static final int OBJ_viewCallback = 3;
    private static final int OBJ_scrollPosition = 4;

    /**
     * Bits: 0x1 items, 0x2 showEmpty, 0x4 rowCount, 0x8 viewCallback, 0x10 scrollPosition, 0x20
     * view model, 0x80 full invalidate.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
               // 128 is 0x80, which is in both masks 0xbd and 0xa2, so a full invalidate redoes
               // the list step and the empty-state step.
               mDirtyFlags = 128L ;
         }
        requestRebind();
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

    /**
     * Every onChange method follows one rule: only BR._all notifications set the slot's bit, and
     * returning true lets the base class schedule the rebind.
     */
    private boolean onChangeViewCallback(androidx.lifecycle.MutableLiveData<ViewCallback> viewCallback, int fieldId) {
        if (fieldId == cn.cd.gfdz.smartconstruction.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItems(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> items, int fieldId) {
        if (fieldId == cn.cd.gfdz.smartconstruction.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScrollPosition(androidx.lifecycle.MutableLiveData<java.lang.Integer> scrollPosition, int fieldId) {
        if (fieldId == cn.cd.gfdz.smartconstruction.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> rowCount, int fieldId) {
        if (fieldId == cn.cd.gfdz.smartconstruction.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> showEmpty, int fieldId) {
        if (fieldId == cn.cd.gfdz.smartconstruction.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // 42: view model, 82: empty view
        if (BR.viewModel == variableId) {
            setViewModel((cn.cd.gfdz.smartconstruction.general.viewmodel.RecyclerViewModel) variable);
        }
        else {
            // Returning false for any other id tells the caller this layout declares no such
            // variable.
            if (82 != variableId) {
                return false;
            }
            setEmptyView((android.view.View) variable);
        }
        return true;
    }

    @Override
    public void setViewModel(cn.cd.gfdz.smartconstruction.general.viewmodel.RecyclerViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in both group masks, so a new model re-registers all five LiveData slots and
            // rewrites the recycler and the empty layout.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setEmptyView(android.view.View view) {
        this.emptyView = view;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case OBJ_items :
                return onChangeItems((androidx.lifecycle.MutableLiveData) object, fieldId);
            case OBJ_showEmpty :
                return onChangeShowEmpty((androidx.lifecycle.MutableLiveData) object, fieldId);
            case OBJ_rowCount :
                return onChangeRowCount((androidx.lifecycle.MutableLiveData) object, fieldId);
            case OBJ_viewCallback :
                return onChangeViewCallback((androidx.lifecycle.MutableLiveData) object, fieldId);
            case OBJ_scrollPosition :
                return onChangeScrollPosition((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecyclerViewModel viewModel = this.viewModel;
        java.lang.Integer scrollPosition = null;
        int rowCount = 0;
        List items = null;
        int emptyVisibility = 0;
        ViewCallback viewCallback = null;

        // 0xbf is every input bit. The list group (0xbd) leaves out only showEmpty, so a showEmpty
        // change alone does not reread the four list values.
        if ((dirtyFlags & 0xbfL) != 0) {
            if ((dirtyFlags & 0xbdL) != 0) {
                LiveData itemsData = null;
                LiveData rowCountData = null;
                LiveData viewCallbackData = null;
                LiveData scrollPositionData = null;
                if (viewModel != null) {
                    itemsData = viewModel.getItems();
                    rowCountData = viewModel.getPageIndex();
                    viewCallbackData = viewModel.getBindCallback();
                    scrollPositionData = viewModel.getSelectedIndex();
                }
                // Registration runs even when the sources are null, which removes the observers
                // left from a previous view model.
                updateLiveDataRegistration(0, itemsData);
                updateLiveDataRegistration(2, rowCountData);
                updateLiveDataRegistration(3, viewCallbackData);
                updateLiveDataRegistration(4, scrollPositionData);
                if (itemsData != null) {
                    items = (List) itemsData.getValue();
                }
                java.lang.Integer rowCountValue = rowCountData != null ? (java.lang.Integer) rowCountData.getValue() : null;
                if (viewCallbackData != null) {
                    viewCallback = (ViewCallback) viewCallbackData.getValue();
                }
                scrollPosition = scrollPositionData != null ? (java.lang.Integer) scrollPositionData.getValue() : null;
                // safeUnbox turns a null Integer into 0, so a missing value gives rowCount 0.
                // scrollPosition stays boxed and may reach bindData as null.
                rowCount = ViewDataBinding.safeUnbox(rowCountValue);
            }
            // 0xa2 covers showEmpty, view model and full invalidate.
            long showEmptyDirty = dirtyFlags & 0xa2L;
            if (showEmptyDirty != 0) {
                LiveData showEmptyData = null;
                if (viewModel != null) {
                    showEmptyData = viewModel.getVisibleFlag();
                }
                updateLiveDataRegistration(1, showEmptyData);
                // A null flag unboxes to false. Example: true makes emptyLayout VISIBLE, while
                // false or null makes it GONE.
                boolean showEmpty = ViewDataBinding.safeUnbox(showEmptyData != null ? (java.lang.Boolean) showEmptyData.getValue() : null);
                if (showEmptyDirty != 0) {
                    if(showEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                emptyVisibility = showEmpty ? View.VISIBLE : View.GONE;
            }
        }
        // Uses the same mask as the read above, so emptyVisibility is always computed before it is
        // applied.
        if((dirtyFlags & 0xa2L) != 0) {
            this.emptyLayout.setVisibility(emptyVisibility);
        }
        // Every value passed here was reread in the 0xbd block. A change to any of the four list
        // sources repeats the whole bindData call with all four current values.
        if((dirtyFlags & 0xbdL) != 0) {
            cn.cd.gfdz.mylibrary.view.customview.CustomRecyclerView.RecyclerUtils.bindData(this.recyclerView, rowCount, items, viewCallback, scrollPosition);
        }
    }
}
