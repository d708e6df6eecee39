/*
 * Drives a two-button dialog from a PopViewModel. Message, title, left-button text and
 * right-button text each come from a LiveData that the binding observes in slots 0 to 3, and the
 * two buttons forward clicks to the view model's onLeftClick and onRightClick. Change callbacks
 * and setViewModel only set bits in mDirtyFlags; executeBindings takes a snapshot and re-reads
 * only the LiveData whose bits are set. Title and message are hidden with GONE whenever their text
 * is null or empty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import cn.cd.gfdz.smartconstruction.BR;

import cn.cd.gfdz.smartconstruction.util.PopViewModel;

public class PopDialogBinding2 extends PopSavePicBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are found by id; all five bound views come from binding tags, at indices 0 to 4
        // of the bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView messageView;
    @NonNull
    private final Button leftButton;
    @NonNull
    private final Button rightButton;
    // listeners
    private PopRightClickListener rightListener;
    /**
     * Both listener stubs are created lazily, on the first pass that has a view model, and then
     * reused; each later pass only rebinds them.
     */
    private PopLeftClickListener leftListener;

    // runtime
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so updates arriving during the pass
            // set fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMessageGetValue = null;
        int viewModelMessageVisibility = 0;
        PopViewModel viewModel = this.viewModel;
        java.lang.String viewModelContentGetValue = null;
        java.lang.String viewModelTitleGetValue = null;
        int viewModelTitleVisibility = 0;
        PopRightClickListener viewModelOnRightClick = null;
        PopLeftClickListener viewModelOnLeftClick = null;
        java.lang.String viewModelRightLabelGetValue = null;

        if ((dirtyFlags & 0x3fL) != 0) {

            // Mask 0x30 combines the view model and full-rebind bits. With no view model both
            // locals stay null, so the button listeners are cleared below.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                // read viewModel::onRightClick
                viewModelOnRightClick = (((rightListener == null) ? (rightListener = new PopRightClickListener()) : rightListener).bind(viewModel));
                // read viewModel::onLeftClick
                viewModelOnLeftClick = (((leftListener == null) ? (leftListener = new PopLeftClickListener()) : leftListener).bind(viewModel));
            }
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<String> viewModelMessage = null;
                if (viewModel != null) {
                    viewModelMessage = viewModel.getMessage();
                }
                // This is called even with a null LiveData, which drops the old slot 0 observer,
                // so a replaced view model stops driving the message.
                updateLiveDataRegistration(0, viewModelMessage);
                if (viewModelMessage != null) {
                    viewModelMessageGetValue = viewModelMessage.getValue();
                }
                // the message is shown only when it is not empty
                boolean hasMessage = (viewModelMessageGetValue != null ? viewModelMessageGetValue.length() : 0) > 0;
                if ((dirtyFlags & 0x31L) != 0) {
                    if (hasMessage) {
                            // Bits 0x40 to 0x200 record which branch ran, in the local copy only;
                            // they never reach mDirtyFlags.
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // Example: null or "" gives GONE, while "Saved" gives VISIBLE. The text is still
                // set below even when the view is hidden.
                viewModelMessageVisibility = hasMessage ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData<String> viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                }
                updateLiveDataRegistration(1, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
                // the title is shown only when it is not empty
                boolean hasTitle = (viewModelTitleGetValue != null ? viewModelTitleGetValue.length() : 0) > 0;
                if ((dirtyFlags & 0x32L) != 0) {
                    if (hasTitle) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // Same rule as the message: a null or empty title hides the title view.
                viewModelTitleVisibility = hasTitle ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData<String> viewModelContent = null;
                if (viewModel != null) {
                    viewModelContent = viewModel.getButtonText();
                }
                // Slot 2 holds getButtonText(), and its value becomes the left button's text, so bit
                // 0x4 tracks the button text.
                updateLiveDataRegistration(2, viewModelContent);
                if (viewModelContent != null) {
                    viewModelContentGetValue = viewModelContent.getValue();
                }
            }
            // Right-button text uses slot 3 and bit 0x8. Unlike the title and message, it never
            // changes visibility.
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData<String> viewModelRightLabel = null;
                if (viewModel != null) {
                    viewModelRightLabel = viewModel.getRightLabel();
                }
                updateLiveDataRegistration(3, viewModelRightLabel);
                if (viewModelRightLabel != null) {
                    viewModelRightLabelGetValue = viewModelRightLabel.getValue();
                }
            }
        }

        if ((dirtyFlags & 0x31L) != 0) {
            this.messageView.setVisibility(viewModelMessageVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, viewModelMessageGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // A null listener removes any earlier one, so with no view model, tapping either
            // button reaches no view model.
            this.leftButton.setOnClickListener(viewModelOnLeftClick);
            this.rightButton.setOnClickListener(viewModelOnRightClick);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftButton, viewModelContentGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.titleView.setVisibility(viewModelTitleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightButton, viewModelRightLabelGetValue);
        }
    }
    // Listener Stub Implementations
    public static class PopRightClickListener implements android.view.View.OnClickListener{
        private PopViewModel value;
        /**
         * Stores the view model and returns this, or null when given null, so the caller can pass
         * the result straight to setOnClickListener.
         */
        public PopRightClickListener bind(PopViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Uses the view model stored by the latest bind, so rebinding the same stub redirects
            // clicks without replacing the listener.
            this.value.onRightClick(view);
        }
    }
    public static class PopLeftClickListener implements android.view.View.OnClickListener{
        private PopViewModel value;
        public PopLeftClickListener bind(PopViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onLeftClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): title
        flag 2 (0x4L): leftLabel
        flag 3 (0x8L): rightLabel
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): message is empty
        flag 7 (0x80L): message is not empty
        flag 8 (0x100L): title is empty
        flag 9 (0x200L): title is not empty
    flag mapping end*/
    public PopDialogBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five entries (root layout, title, message, left button, right button),
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PopDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observation slots, one for each LiveData handled in
        // onFieldChange.
        super(bindingComponent, root, 4
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.messageView = (TextView) bindings[2];
        this.messageView.setTag(null);
        this.leftButton = (Button) bindings[3];
        this.leftButton.setTag(null);
        this.rightButton = (Button) bindings[4];
        this.rightButton.setTag(null);
        setRootTag(root);
        // Scheduled only after every view field is set, because executeBindings writes to all of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set. Every mask in executeBindings includes it, so it refreshes
                // all views and both listeners.
                mDirtyFlags = 0x20L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; other ids return false. A value that is not a
        // PopViewModel fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((PopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PopViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x10 is in every mask (0x30 through 0x38), so a new view model re-reads all four
            // LiveData and rebinds both listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot ids match the updateLiveDataRegistration calls. A true result makes the
        // framework schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMessage((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeTitle((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeLeftLabel((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeRightLabel((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessage(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessage, int fieldId) {
        // fieldId 0 is the LiveData value-change notice; any other id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeftLabel(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContent, int fieldId) {
        // Sets 0x4, which the left-button text mask 0x34 tests.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRightLabel(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRightLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
}
