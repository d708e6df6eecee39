/*
 * Feeds a RecyclerViewModel's list state into a CustomRecyclerView through
 * CustomRecyclerView.RecyclerUtils.bindData. Four LiveData values are registered at local ids 0–3:
 * items, page index, bind callback and the value from getSelectedIndex. A change to any of them, a
 * new view model or a full refresh sets a bit in mDirtyFlags. Every bit falls under the single
 * mask 0x3f, so each rebind re-reads all four values and calls bindData once with the whole set.
 * The refresh layout, image and text views are only handed to the superclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.view.ViewCallback;
import cn.cd.gfdz.mylibrary.view.customview.CustomRecyclerView;
import cn.cd.gfdz.mylibrary.view.customviewgroup.framelayout.CustomRefreshLayout;
import cn.cd.gfdz.smartconstruction.BR;
import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.general.viewmodel.RecyclerViewModel;

import java.util.List;

public class RefreshListBinding extends RecyclerRefreshBinding
{
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The refresh layout, its icon and its text are mapped by id to slots 2–4; slot 0 is the root
     * and slot 1 the recycler view.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static
    {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.iv_refresh, 3);
        sViewsWithIds.put(R.id.tv_refresh, 4);
    }
    private final LinearLayout mRootLayout;
    /**
     * Bits: 0x1 items, 0x2 page index, 0x4 bind callback, 0x8 the getSelectedIndex value, 0x10
     * view model, 0x20 full refresh.
     */
    private long mDirtyFlags = -1L;

    public RefreshListBinding(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RefreshListBinding(final DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Four observed locals, one for each LiveData registered in executeBindings.
        super(bindingComponent, root, 4, (ImageView) bindings[3], (CustomRecyclerView) bindings[1], (CustomRefreshLayout) bindings[2], (TextView) bindings[4]);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Local id 2, the bind-callback LiveData; a value change marks 0x4.
     */
    private boolean onChangeStatus(androidx.lifecycle.MutableLiveData<ViewCallback> LiveData, int fieldId)
    {
        switch (fieldId)
        {
            case 0:
            {
                synchronized (this)
                {
                    this.mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 0, the items LiveData; a value change marks 0x1.
     */
    private boolean onChangeList(androidx.lifecycle.MutableLiveData<List<Object>> LiveData, int fieldId)
    {
        switch (fieldId)
        {
            case 0:
            {
                synchronized (this)
                {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 3, the LiveData from getSelectedIndex; a value change marks 0x8.
     */
    private boolean onChangeEmptyCount(androidx.lifecycle.MutableLiveData<Integer> LiveData, int fieldId)
    {
        switch (fieldId)
        {
            case 0:
            {
                synchronized (this)
                {
                    this.mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 1, the page-index LiveData; a value change marks 0x2.
     */
    private boolean onChangePageIndex(androidx.lifecycle.MutableLiveData<Integer> LiveData, int fieldId)
    {
        switch (fieldId)
        {
            case 0:
            {
                synchronized (this)
                {
                    this.mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        boolean variableSet = true;
        switch (variableId)
        {
            case 42:
                setViewModel((RecyclerViewModel) variable);
            break;
            default:
                variableSet = false;
            break;
        }
        return variableSet;
    }

    /**
     * The model is stored in listViewModel, and 0x10 forces all four LiveData to be fetched again
     * from it.
     */
    public void setViewModel(RecyclerViewModel viewModel)
    {
        this.listViewModel = viewModel;
        synchronized (this)
        {
            this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags;
        int pageIndex = 0;
        Integer emptyCount = null;
        List<Object> items = null;
        ViewCallback bindCallback = null;
        synchronized (this)
        {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RecyclerViewModel listViewModel = this.listViewModel;
        // With any bit set, all four LiveData are fetched and re-registered together. A null view
        // model registers nulls, which drops every observation, and bindData then receives null
        // items, callback and count with a page index of 0.
        if ((dirtyFlags & 0x3f) != 0)
        {

            LiveData<List<Object>> itemsLiveData = null;
            LiveData<Integer> pageIndexLiveData = null;
            LiveData<ViewCallback> bindCallbackLiveData = null;
            LiveData<Integer> emptyCountLiveData = null;
            if (listViewModel != null)
            {
                itemsLiveData = listViewModel.getItems();
                pageIndexLiveData = listViewModel.getPageIndex();
                bindCallbackLiveData = listViewModel.getBindCallback();
                // The value observed at id 3, and passed to bindData as the last argument, comes
                // from getSelectedIndex.
                emptyCountLiveData = listViewModel.getSelectedIndex();
            }
            updateLiveDataRegistration(0, itemsLiveData);
            updateLiveDataRegistration(1, pageIndexLiveData);
            updateLiveDataRegistration(2, bindCallbackLiveData);
            updateLiveDataRegistration(3, emptyCountLiveData);


            if (itemsLiveData != null)
            {
                items = itemsLiveData.getValue();
            }


            Integer pageIndexValue = null;
            if (pageIndexLiveData != null)
            {
                pageIndexValue = pageIndexLiveData.getValue();
            }


            if (bindCallbackLiveData != null)
            {
                bindCallback = bindCallbackLiveData.getValue();
            }


            if (emptyCountLiveData != null)
            {
                emptyCount = emptyCountLiveData.getValue();
            }


            // safeUnbox turns a null page index into 0, so bindData always gets a primitive int;
            // the count stays a boxed Integer and may be null.
            pageIndex = ViewDataBinding.safeUnbox(pageIndexValue);
        }
        // batch finished
        if ((dirtyFlags & 0x3f) != 0)
        {
            // One call pushes the page index, list, callback and count; a change to any single
            // input repeats the call with all four.
            CustomRecyclerView.RecyclerUtils.bindData(this.recyclerView, pageIndex, items, bindCallback, emptyCount);
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (this.mDirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // 0x20 lies within 0x3f, so a full refresh triggers the one bindData call.
            this.mDirtyFlags = 0x20;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // The cases follow the registration ids in executeBindings; changing one side without the
        // other would send notifications to the wrong handler.
        switch (localFieldId)
        {
            case 0:
                return onChangeList((androidx.lifecycle.MutableLiveData<List<Object>>) object, fieldId);
            case 1:
                return onChangePageIndex((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 2:
                return onChangeStatus((androidx.lifecycle.MutableLiveData<ViewCallback>) object, fieldId);
            case 3:
                return onChangeEmptyCount((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
}
