/*
 * Binds a search bar whose edit text stays in two-way sync with the view model's searchText
 * LiveData, and passes the search and cancel buttons, found by id, to the
 * DualButtonViewModelBinding parent. A change to searchText or to the view model sets a bit in
 * mDirtyFlags. executeBindings then re-reads the text and pushes it into the edit. On a full
 * refresh it also attaches a watcher that writes typed text back through setValue.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.cd.gfdz.smartconstruction.BR;
import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;

public class SearchBinding extends DualButtonViewModelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_search, 2);
        // Index 2 is the search button and index 3 the cancel button; the constructor passes index
        // 3 first.
        sViewsWithIds.put(R.id.btn_cancel, 3);
    }

    // Writes the edited search text back into the view model
    private androidx.databinding.InverseBindingListener mSearchAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each text change. The new text is set on searchText only when the view model
        // and that LiveData are non-null; otherwise it stays only in the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.getSearchText().getValue()
            //         is viewModel.getSearchText().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl viewModel = mViewModel;
            // viewModel.searchText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearch = null;
            // viewModel.searchText != null
            boolean viewModelSearchJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearch = viewModel.getSearchText();

                viewModelSearchJavaLangObjectNull = (viewModelSearch) != (null);
                if (viewModelSearchJavaLangObjectNull) {




                    viewModelSearch.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits: 0x1 searchText changed, 0x2 view model replaced, 0x4 full refresh; the -1 is
     * overwritten by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;

    public SearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the bound edit text (found by its tag) and the two buttons.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SearchBinding(@Nullable DataBindingComponent bindingComponent,
                          @NonNull final View root,
                          @NonNull final Object[] bindings) {
        // One observer slot, used for searchText.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[3]
                , (android.widget.Button) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets 0x2 so the next pass re-reads and re-registers the new model's searchText; a null model
     * empties the field.
     */
    public void setViewModel(@Nullable BaseViewModelImpl ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 42 is the id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((BaseViewModelImpl) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change during the pass is kept for the
        // next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.searchText != null
        boolean viewModelSearchJavaLangObjectNull = false;
        // viewModel
        cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl viewModel = mViewModel;
        // viewModel.searchText.getValue()
        java.lang.String viewModelSearchGetValue = null;
        // viewModel.searchText
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearch = null;

        // 0x7 is any bit, so any change re-reads the text.
        if ((dirtyFlags & 0x7L) != 0) {
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelSearch = viewModel.getSearchText();
            }
            // Slot 0 follows the current searchText LiveData, so a new view model drops the old
            // registration; null clears the slot.
            updateLiveDataRegistration(0, viewModelSearch);

            viewModelSearchJavaLangObjectNull = (viewModelSearch) != (null);
            if (viewModelSearchJavaLangObjectNull) {
                viewModelSearchGetValue = viewModelSearch.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelSearchGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a full refresh (0x4), so the watcher is attached once after
            // construction.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mSearchAttrChanged);
        }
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

    /**
     * 0x4 lies inside 0x7, so a full refresh both sets the text and attaches the watcher.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * fieldId 0 marks 0x1 and returns true so a rebind is scheduled; any other id is ignored.
     */
    private boolean onChangeViewModelSearch(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearch, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 0 is the only slot; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelSearch((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            }
        }
        return false;
    }

}
