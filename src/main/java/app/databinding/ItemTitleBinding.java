/*
 * Binds a view model's three LiveData text values and a click handler into a five-view item
 * layout. Setting the view model or a LiveData change sets bits in mDirtyFlags and asks for a
 * rebind. executeBindings later copies and clears those bits, re-reads only the values whose masks
 * are hit, and re-registers the LiveData observers under local ids 0 to 2. It then writes the
 * texts and the click listener to the views. Bits 0x1, 0x2 and 0x4 track the title, subtitle and
 * value LiveData, 0x8 the view model itself, and 0x10 a full invalidation.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import cn.cd.gfdz.smartconstruction.BR;

import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;

public class ItemTitleBinding extends ViewModelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * A null id map means no view is looked up by id, so mapBindings fills all five slots from the
     * views' binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    private final android.widget.LinearLayout clickableLayout;

    private final android.widget.RelativeLayout rootLayout;

    private final TextView subtitleView;

    private final TextView titleView;

    private final TextView valueView;

    // variables
    private ItemClickListener mListener;

    // Control all dirty flags of an object.
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemTitleBinding(
            DataBindingComponent bindingComponent,
            View root) {
        // mapBindings returns five slots in layout order, and the private constructor unpacks them
        // by index, with slot 0 the root layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemTitleBinding(DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        // 3 is the count of observable local fields, matching the LiveData ids 0, 1 and 2 used by
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 3
                                );
        // initialize components
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clickableLayout = (android.widget.LinearLayout) bindings[1];
        this.clickableLayout.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[3];
        this.subtitleView.setTag(null);
        this.valueView = (TextView) bindings[4];
        this.valueView.setTag(null);
        setRootTag(root);
        // Ending with invalidateAll makes the first executeBindings pass read and apply every
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Only 0x10 is stored, but every mask tested in executeBindings (0x1f, 0x18, 0x19,
                // 0x1a, 0x1c) includes 0x10, so this one bit forces all views to be rewritten.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including one left by a LiveData change that has not
            // been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other variable id leaves the binding unchanged and returns false, so the caller can
        // tell this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((BaseViewModelImpl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is part of masks 0x18, 0x19, 0x1a and 0x1c, so a new model makes the next pass
     * re-read the listener and all three texts from it.
     */
    public void setViewModel(BaseViewModelImpl ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index a LiveData was registered under in executeBindings: 0 title, 1
        // subtitle, 2 value. Unknown ids return false, so no rebind is requested for them.
        switch (localFieldId) {
            case 0: {
                return onChangeTitle((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            }
            case 1: {
                return onChangeSubtitle((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            }
            case 2: {
                return onChangeValue((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<String> ViewModelRemarkText, int fieldId) {
        // fieldId 0 is the id a LiveData value change is reported with, so any new title value
        // marks bit 0x1 and returns true to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(androidx.lifecycle.MutableLiveData<String> ViewModelSearchText, int fieldId) {
        // Same pattern for the subtitle LiveData, marking bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValue(androidx.lifecycle.MutableLiveData<String> ViewModelHintText, int fieldId) {
        // Same pattern for the value LiveData, marking bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a change that arrives during binding
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseViewModelImpl model = viewModel;
        java.lang.String viewModelHintTextValue = null;
        ItemClickListener viewModelListenerOnViewDismissedAndroidViewViewViewModel;
        java.lang.String viewModelRemarkTextValue;
        java.lang.String viewModelSearchTextValue;

        // Example: after only the title LiveData changes, dirtyFlags is 0x1. 0x1 & 0x19 is
        // non-zero, so the title is re-read and written, while 0x18, 0x1a and 0x1c all give zero
        // and the listener, subtitle and value views are left untouched.
        if ((dirtyFlags & 0x1fl) != 0) {
            if ((dirtyFlags & 0x18l) != 0 && model != null) {
                ItemClickListener listener = mListener;
                // One listener object is created on first use and reused on later passes; setValue
                // only swaps the model it forwards clicks to.
                if (listener == null) {
                    listener = new ItemClickListener();
                    mListener = listener;
                }
                viewModelListenerOnViewDismissedAndroidViewViewViewModel = listener.setValue(model);
            } else {
                viewModelListenerOnViewDismissedAndroidViewViewViewModel = null;
            }
            if ((dirtyFlags & 0x19l) != 0) {
                LiveData viewModelRemarkText;
                if (model != null) {
                    viewModelRemarkText = model.getRemarkText();
                } else {
                    viewModelRemarkText = null;
                }
                // Moves the observation for local id 0 onto this LiveData, or drops it when the
                // LiveData is null, so later title changes reach onChangeTitle.
                updateLiveDataRegistration(0, viewModelRemarkText);
                if (viewModelRemarkText != null) {
                    viewModelRemarkTextValue = (String) viewModelRemarkText.getValue();
                } else {
                    viewModelRemarkTextValue = null;
                }
            } else {
                viewModelRemarkTextValue = null;
            }
            if ((dirtyFlags & 0x1al) != 0) {
                LiveData viewModelSearchText;
                if (model != null) {
                    viewModelSearchText = model.getSearchText();
                } else {
                    viewModelSearchText = null;
                }
                updateLiveDataRegistration(1, viewModelSearchText);
                if (viewModelSearchText != null) {
                    viewModelSearchTextValue = (String) viewModelSearchText.getValue();
                } else {
                    viewModelSearchTextValue = null;
                }
            } else {
                viewModelSearchTextValue = null;
            }
            if ((dirtyFlags & 0x1cl) != 0) {
                LiveData viewModelHintText;
                if (model != null) {
                    viewModelHintText = model.getHintText();
                } else {
                    viewModelHintText = null;
                }
                updateLiveDataRegistration(2, viewModelHintText);
                if (viewModelHintText != null) {
                    viewModelHintTextValue = (String) viewModelHintText.getValue();
                }
            }
        } else {
            viewModelHintTextValue = null;
            viewModelListenerOnViewDismissedAndroidViewViewViewModel = null;
            viewModelRemarkTextValue = null;
            viewModelSearchTextValue = null;
        }
        // With a null model the listener here is null, which removes any click handler from the
        // clickable layout.
        if ((dirtyFlags & 0x18l) != 0) {
            this.clickableLayout.setOnClickListener(viewModelListenerOnViewDismissedAndroidViewViewViewModel);
        }
        if ((dirtyFlags & 0x19l) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelRemarkTextValue);
        }
        if ((dirtyFlags & 0x1al) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, viewModelSearchTextValue);
        }
        if ((dirtyFlags & 0x1cl) != 0) {
            TextViewBindingAdapter.setText(this.valueView, viewModelHintTextValue);
        }
    }

    public static class ItemClickListener implements android.view.View.OnClickListener{
        private cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl value;
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's onViewDismissed. executeBindings calls
            // setValue only with a non-null model, so an installed listener always has a model.
            this.value.onViewDismissed(arg0); 
        }
        public ItemClickListener setValue(cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl value) {
            this.value = value;
            // Returning null for a null model lets the result go straight to setOnClickListener to
            // clear the handler.
            return value == null ? null : this;
        }
    }
}
