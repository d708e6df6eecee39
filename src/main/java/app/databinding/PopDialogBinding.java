/*
 * Binds a pop-up dialog from a PopViewModel. Two text views show the model's content and title,
 * and two buttons show the confirm and cancel captions and forward clicks to the model. Four
 * LiveData values are observed in slots 0 to 3, and a change to any of them sets its own dirty
 * bit; a replaced view model or a full refresh sets bits that every section mask includes.
 * executeBindings reads and clears the bits, hides the title or content when its text is empty,
 * and reuses two click-listener objects across passes by pointing them at the current model.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import cn.cd.gfdz.smartconstruction.BR;

import cn.cd.gfdz.smartconstruction.util.PopViewModel;

public class PopDialogBinding extends PopStyleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    /**
     * Cached cancel listener, created on the first pass that has a non-null model and retargeted
     * through setValue after that.
     */
    private CancelClickListenerImpl mCancelViewModelOnCancelAndroidViewViewAndroidViewClickAndroidViewView;
    private ConfirmClickListenerImpl mConfirmViewModelOnConfirmAndroidViewViewAndroidViewClickAndroidViewView;
    /**
     * Bits: 0x1 title, 0x2 content, 0x4 confirm caption, 0x8 cancel caption, 0x10 view model
     * replaced, 0x20 full refresh. Bits 0x40 to 0x200 are set only inside executeBindings, to
     * record visibility choices.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Content text, hidden when the content is empty.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Title text, hidden when the title is empty.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Confirm button: shows getButtonText and forwards clicks to onConfirm.
     */
    @NonNull
    private final android.widget.Button mboundView3;
    /**
     * Cancel button: shows getCancelButtonText and forwards clicks to onCancel.
     */
    @NonNull
    private final android.widget.Button mboundView4;

    public PopDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No ids are listed, so the five views (root, two text views, two buttons) are found by
        // their layout tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PopDialogBinding(@Nullable DataBindingComponent bindingComponent,
                             @NonNull final View root,
                             @NonNull final Object[] bindings) {
        // Four observer slots: title, content, confirm caption and cancel caption.
        super(bindingComponent, root, 4
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 42 is the id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((PopViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    /**
     * Sets 0x10, a bit in every section mask, so the next pass re-reads all four texts and
     * retargets both listeners. A null model hides title and content, empties the captions and
     * removes both click listeners.
     */
    public void setViewModel(@Nullable PopViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so changes that arrive during the pass are
        // kept for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        cn.cd.gfdz.smartconstruction.util.PopViewModel viewModel = mViewModel;
        CancelClickListenerImpl viewModelOnCancelListener;
        ConfirmClickListenerImpl viewModelOnConfirmListener;
        // viewModel.getTitle().getValue()
        java.lang.String viewModelTitleGetValue;
        int viewModelTitleLengthViewVISIBLEViewGONE;
        // viewModel.getCancelButtonText().getValue()
        java.lang.String viewModelCancelButtonTextGetValue;
        // viewModel.getButtonText().getValue()
        java.lang.String viewModelButtonTextGetValue;
        // viewModel.getContent().getValue()
        java.lang.String viewModelContentGetValue;
        int viewModelContentLengthViewVISIBLEViewGONE;
        // 0x3f covers all six input bits; with none set, every value keeps its default and no view
        // is touched.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Listeners depend only on the view model and a full refresh. A null model leaves both
            // null, so the buttons lose their click handlers.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                // the click listeners are created once and then reused
                CancelClickListenerImpl cancelListener = mCancelViewModelOnCancelAndroidViewViewAndroidViewClickAndroidViewView;
                if (cancelListener == null) {
                    cancelListener = new CancelClickListenerImpl();
                    mCancelViewModelOnCancelAndroidViewViewAndroidViewClickAndroidViewView = cancelListener;
                }
                // setValue stores the model and returns the same object, so each button keeps one
                // listener instance across passes.
                viewModelOnCancelListener = cancelListener.setValue(viewModel);
                ConfirmClickListenerImpl confirmListener = mConfirmViewModelOnConfirmAndroidViewViewAndroidViewClickAndroidViewView;
                if (confirmListener == null) {
                    confirmListener = new ConfirmClickListenerImpl();
                    mConfirmViewModelOnConfirmAndroidViewViewAndroidViewClickAndroidViewView = confirmListener;
                }
                viewModelOnConfirmListener = confirmListener.setValue(viewModel);
            } else {
                viewModelOnCancelListener = null;
                viewModelOnConfirmListener = null;
            }
            // 0x31 is title, view model and full refresh.
            long titleFlags = dirtyFlags & 0x31L;
            if (titleFlags != 0) {
                // viewModel.getTitle()
                androidx.lifecycle.LiveData<java.lang.String> viewModelTitle;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                } else {
                    viewModelTitle = null;
                }
                updateLiveDataRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGetValue = viewModelTitle.getValue();
                } else {
                    viewModelTitleGetValue = null;
                }
                // viewModel.getTitle().getValue().length() > 0
                boolean viewModelTitleLengthBoolean = (viewModelTitleGetValue != null ? viewModelTitleGetValue.length() : 0) > 0;
                // A null title counts as length 0, so both null and an empty string hide the
                // title, while "OK" (length 2) shows it; the local flags record 0x80 for visible
                // or 0x40 for gone.
                if (titleFlags != 0) {
                    dirtyFlags |= viewModelTitleLengthBoolean ? 0x80L : 0x40L;
                }
                if (viewModelTitleLengthBoolean) {
                    viewModelTitleLengthViewVISIBLEViewGONE = View.VISIBLE;
                } else {
                    viewModelTitleLengthViewVISIBLEViewGONE = View.GONE;
                }
            } else {
                viewModelTitleGetValue = null;
                viewModelTitleLengthViewVISIBLEViewGONE = 0;
            }
            // 0x32 is content, view model and full refresh.
            long contentFlags = dirtyFlags & 0x32L;
            if (contentFlags != 0) {
                // viewModel.getContent()
                androidx.lifecycle.LiveData<java.lang.String> viewModelContent;
                if (viewModel != null) {
                    viewModelContent = viewModel.getContent();
                } else {
                    viewModelContent = null;
                }
                updateLiveDataRegistration(1, viewModelContent);
                if (viewModelContent != null) {
                    viewModelContentGetValue = viewModelContent.getValue();
                } else {
                    viewModelContentGetValue = null;
                }
                // viewModel.getContent().getValue().length() > 0
                boolean viewModelContentLengthBoolean = (viewModelContentGetValue != null ? viewModelContentGetValue.length() : 0) > 0;
                // The same null-or-empty rule applies to the content; 0x200 records visible and
                // 0x100 gone.
                if (contentFlags != 0) {
                    dirtyFlags |= viewModelContentLengthBoolean ? 0x200L : 0x100L;
                }
                if (viewModelContentLengthBoolean) {
                    viewModelContentLengthViewVISIBLEViewGONE = View.VISIBLE;
                } else {
                    viewModelContentLengthViewVISIBLEViewGONE = View.GONE;
                }
            } else {
                viewModelContentGetValue = null;
                viewModelContentLengthViewVISIBLEViewGONE = 0;
            }
            // 0x34 is the confirm caption, view model and full refresh.
            if ((dirtyFlags & 0x34L) != 0) {
                // viewModel.getButtonText()
                androidx.lifecycle.LiveData<java.lang.String> viewModelButtonText;
                if (viewModel != null) {
                    viewModelButtonText = viewModel.getButtonText();
                } else {
                    viewModelButtonText = null;
                }
                updateLiveDataRegistration(2, viewModelButtonText);
                if (viewModelButtonText != null) {
                    viewModelButtonTextGetValue = viewModelButtonText.getValue();
                } else {
                    viewModelButtonTextGetValue = null;
                }
            } else {
                viewModelButtonTextGetValue = null;
            }
            // 0x38 is the cancel caption, view model and full refresh.
            if ((dirtyFlags & 0x38L) != 0) {
                // viewModel.getCancelButtonText()
                androidx.lifecycle.LiveData<java.lang.String> viewModelCancelButtonText;
                if (viewModel != null) {
                    viewModelCancelButtonText = viewModel.getCancelButtonText();
                } else {
                    viewModelCancelButtonText = null;
                }
                updateLiveDataRegistration(3, viewModelCancelButtonText);
                if (viewModelCancelButtonText != null) {
                    viewModelCancelButtonTextGetValue = viewModelCancelButtonText.getValue();
                } else {
                    viewModelCancelButtonTextGetValue = null;
                }
            } else {
                viewModelCancelButtonTextGetValue = null;
            }
        } else {
            viewModelButtonTextGetValue = null;
            viewModelOnCancelListener = null;
            viewModelOnConfirmListener = null;
            viewModelContentLengthViewVISIBLEViewGONE = 0;
            viewModelContentGetValue = null;
            viewModelCancelButtonTextGetValue = null;
            viewModelTitleGetValue = null;
            viewModelTitleLengthViewVISIBLEViewGONE = 0;
        }
        // Visibility and text are set together under the same mask, so a hidden view never keeps a
        // stale caption.
        if ((dirtyFlags & 0x32L) != 0) {
            this.mboundView1.setVisibility(viewModelContentLengthViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView1, viewModelContentGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.mboundView2.setVisibility(viewModelTitleLengthViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleGetValue);
        }
        // Both listeners are replaced together, since both depend only on bits 0x10 and 0x20.
        if ((dirtyFlags & 0x30L) != 0) {
            this.mboundView3.setOnClickListener(viewModelOnConfirmListener);
            this.mboundView4.setOnClickListener(viewModelOnCancelListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelButtonTextGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelCancelButtonTextGetValue);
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
     * 0x20 lies in every mask, so the next pass reapplies every view property.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Slot 0, the title LiveData: a value change marks 0x1 and returns true to request a rebind.
     */
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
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
     * Slot 1, the content LiveData: a value change marks 0x2.
     */
    private boolean onChangeViewModelContent(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContent, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2, the confirm caption: a value change marks 0x4.
     */
    private boolean onChangeViewModelButtonText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelButtonText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 3, the cancel caption: a value change marks 0x8.
     */
    private boolean onChangeViewModelCancelButtonText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCancelButtonText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Routes observer callbacks by slot: 0 title, 1 content, 2 confirm caption, 3 cancel caption;
     * any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            }
            case 1: {
                return onChangeViewModelContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            }
            case 2: {
                return onChangeViewModelButtonText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            }
            case 3: {
                return onChangeViewModelCancelButtonText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Click adapter for the confirm button. setValue returns null for a null model, and passing
     * that result to setOnClickListener removes the handler.
     */
    public static class ConfirmClickListenerImpl implements View.OnClickListener {
        private PopViewModel value;

        public ConfirmClickListenerImpl setValue(PopViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model stored by the latest setValue.
            this.value.onConfirm(arg0);
        }
    }

    /**
     * Click adapter for the cancel button, with the same null-returning setValue as the confirm
     * adapter.
     */
    public static class CancelClickListenerImpl implements View.OnClickListener {
        private PopViewModel value;

        public CancelClickListenerImpl setValue(PopViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's onCancel.
            this.value.onCancel(arg0);
        }
    }
}
