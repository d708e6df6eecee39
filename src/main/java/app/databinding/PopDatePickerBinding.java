/*
 * Binds a date-picker popup layout and wires its title text to a PopViewModel click handler. Two
 * wheel pickers are found by id, and the title text and root are found by binding tag; the
 * constructor passes them to DatePickerBinding. Setting the view model sets dirty bit 0x1 and
 * requests a rebind. executeBindings then attaches a reused PopClickListener that forwards clicks
 * on the title text to the model's onButtonClick, or clears the handler when the model is null.
 */
package app.databinding;

import android.view.View;

import cn.cd.gfdz.smartconstruction.BR;
import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.util.PopViewModel;

public class PopDatePickerBinding extends DatePickerBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // wp_year goes to slot 2 and wp_month to slot 3 of a four-slot array; slot 0 is the root
        // and slot 1 the tagged title text.
        sViewsWithIds.put(R.id.wp_year, 2);
        sViewsWithIds.put(R.id.wp_month, 3);
    }

    // views
    private final android.widget.RelativeLayout rootLayout;

    // variables
    private PopClickListener mListener;

    // Control all dirty flags of an object.
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PopDatePickerBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PopDatePickerBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Slot 3 is passed before slot 2, so the superclass receives the wp_month picker ahead of
        // the wp_year picker.
        super(bindingComponent, root, 0,
                (android.widget.TextView) bindings[1],
                (cn.cd.gfdz.mylibrary.view.customview.WheelPicker) bindings[3],
                (cn.cd.gfdz.mylibrary.view.customview.WheelPicker) bindings[2]);
        // initialize components
        this.titleText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x2 stands for a full invalidation and bit 0x1 for a new view model; mask
                // 0x3 in executeBindings covers both.
                mDirtyFlags = 0x2L;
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
            setViewModel((PopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(PopViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PopViewModel model = viewModel;
        PopClickListener viewModelListenerOnButtonClickAndroidViewViewViewModel = null;
        // Example: right after construction dirtyFlags is 0x2, so viewModelDirty is 0x2, and the
        // listener is set from whatever model is stored, or cleared if there is none.
        long viewModelDirty = dirtyFlags & 0x3l;

        if (viewModelDirty != 0 && model != null) {
            PopClickListener listener = mListener;
            if (listener == null) {
                listener = new PopClickListener();
                mListener = listener;
            }
            viewModelListenerOnButtonClickAndroidViewViewViewModel = listener.setValue(model);
        }
        if (viewModelDirty != 0) {
            // This is applied whenever either bit is set, so with a null model the listener
            // variable stays null and any earlier handler is removed.
            this.titleText.setOnClickListener(viewModelListenerOnButtonClickAndroidViewViewViewModel);
        }
    }

    public static class PopClickListener implements android.view.View.OnClickListener{
        private cn.cd.gfdz.smartconstruction.util.PopViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings only installs this listener after setValue with a non-null model.
            this.value.onButtonClick(arg0); 
        }
        public PopClickListener setValue(cn.cd.gfdz.smartconstruction.util.PopViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
