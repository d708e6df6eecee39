/*
 * Binds the login screen to a LoginViewModel. Its form holds four included input layouts, a submit
 * button, a checkbox and three texts. The loading flag sets the submit button's enabled state and
 * background. The agree-privacy LiveData drives the checkbox both ways: executeBindings pushes its
 * value into the box, and checkedListener writes user changes back. Setters and observers only set
 * bits in dirtyFlags. executeBindings consumes those bits and then runs pending bindings on each
 * included layout in the same pass. Lifecycle owner, invalidation and pending-state checks are all
 * forwarded to the included bindings.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.cd.gfdz.smartconstruction.BR;
import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.login.viewmodel.LoginViewModel;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

public class LoginActivityBinding extends LoginFormBinding2 {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout rootLayout;
    private final LinearLayout formContainer;
    /**
     * Inverse listener attached to the checkbox once per full invalidation.
     */
    private final InverseBindingListener checkedListener;
    /**
     * Bits: 0x1 loading flag, 0x4 agree-privacy, 0x2, 0x8, 0x10 and 0x20 the included layouts,
     * 0x40 the view model, 0x80 full invalidation.
     */
    private long dirtyFlags;
    static {
        // Eleven binding slots; the four layouts included inside slot 1 (formContainer) fill slots
        // 4 to 7, each paired with its layout id.
        sIncludes = new IncludedLayouts(11);
        sIncludes.setIncludes(1, new String[] { "layout_text_input_style1", "layout_text_input_style3", "layout_text_input_style2", "layout_text_input_style2" }, new int[] { 4, 5, 6, 7 }, new int[] { R.layout.layout_text_input_style1, R.layout.layout_text_input_style3, R.layout.layout_text_input_style2, R.layout.layout_text_input_style2 });
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no expressions are still mapped, at slots 8, 9 and 10, so they can be
        // handed to the base class.
        sViewsWithIds.put(R.id.tv_back, 8);
        sViewsWithIds.put(R.id.tv_service, 9);
        sViewsWithIds.put(R.id.tv_privacy, 10);
    }
    public LoginActivityBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, LoginActivityBinding.sIncludes, LoginActivityBinding.sViewsWithIds));
    }
    private LoginActivityBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Casts follow the include layouts: slot 4 (style1) is LoginInputBinding, slot 5 (style3)
        // is LoginFormBinding3, and slots 6 and 7 (style2) are PasswordFieldBinding.
        super(bindingComponent, root, 6, (Button) bindings[3], (CheckBox) bindings[2], (LoginInputBinding) bindings[4], (PasswordFieldBinding) bindings[6], (PasswordFieldBinding) bindings[7], (LoginFormBinding3) bindings[5], (TextView) bindings[8], (TextView) bindings[10], (TextView) bindings[9]);
        // Writes the checkbox state back into the view model.
        this.checkedListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                final boolean checked = LoginActivityBinding.this.rememberCheckBox.isChecked();
                final LoginViewModel viewModel = LoginActivityBinding.this.viewModel;
                // If the view model or its agree-privacy LiveData is null, the change is dropped
                // and nothing is written.
                boolean isPassed = false;
                isPassed = (viewModel != null);
                if (isPassed) {
                    final MutableLiveData<Boolean> checked2 = viewModel.getAgreePrivacy();
                    isPassed = (checked2 != null);
                    if (isPassed) {
                        checked2.setValue(Boolean.valueOf(checked));
                    }
                }
            }
        };
        this.dirtyFlags = -1;
        this.submitButton.setTag((Object)null);
        this.rememberCheckBox.setTag((Object)null);
        // Registers each include as contained in this binding, so rebind requests from the include
        // are routed through this one.
        this.setContainedBinding(this.inputLayout);
        this.setContainedBinding(this.phoneInput);
        this.setContainedBinding(this.codeInput);
        this.setContainedBinding(this.toolbar);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag((Object)null);
        this.formContainer = (LinearLayout) bindings[1];
        this.formContainer.setTag((Object)null);
        this.setRootTag(root);
        // Runs after every field is set; it also invalidates the four included bindings.
        this.invalidateAll();
    }

    /**
     * Only fieldId 0 marks the bit; any other id returns false and schedules nothing.
     */
    private boolean onChangeIncludeOne(final LoginInputBinding observable, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludeThree(final PasswordFieldBinding observable, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludeFour(final PasswordFieldBinding observable, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFormInclude(final LoginFormBinding3 observable, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeChecked(final MutableLiveData<Boolean> observable, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLoading(final MutableLiveData<Boolean> observable, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.inputLayout.setLifecycleOwner(owner);
        this.toolbar.setLifecycleOwner(owner);
        this.phoneInput.setLifecycleOwner(owner);
        this.codeInput.setLifecycleOwner(owner);
    }
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            this.setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(final LoginViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshotting and zeroing under the lock keeps changes that arrive mid-bind for a
            // later pass.
            this.dirtyFlags = 0L;
        }
        final LoginViewModel viewModel = this.viewModel;
        boolean checked = false;
        boolean enabled = false;
        Drawable buttonBackground = null;
        if ((dirtyFlags & 0xC5L) != 0x0L) {
            // 0xC1 is the loading bit, the view model bit or a full invalidation.
            if ((dirtyFlags & 0xC1L) != 0x0L) {
                LiveData<Boolean> loadingFlag = null;
                if (viewModel != null) {
                    loadingFlag = viewModel.getLoadingFlag();
                }
                // Slot 0 now observes the current model's loading flag, or nothing if it is null.
                this.updateLiveDataRegistration(0, (LiveData)loadingFlag);
                // A null model, LiveData or value gives false, so the button is disabled with the
                // style7 background; true enables it with style1.
                enabled = ViewDataBinding.safeUnbox((loadingFlag == null) ? null : loadingFlag.getValue());
                if ((dirtyFlags & 0xC1L) != 0x0L) {
                    dirtyFlags |= (enabled ? 512L : 256L);
                }
                final Context context = this.submitButton.getContext();
                final int buttonBackgroundId = enabled ? R.drawable.btn_shape_style1 : R.drawable.btn_shape_style7;
                buttonBackground = AppCompatResources.getDrawable(context, buttonBackgroundId);
            }
            if ((dirtyFlags & 0xC4L) != 0x0L) {
                LiveData<Boolean> agreePrivacy = null;
                if (viewModel != null) {
                    agreePrivacy = viewModel.getAgreePrivacy();
                }
                // Slot 2 observes agree-privacy, so a write from checkedListener comes back
                // through onChangeChecked.
                this.updateLiveDataRegistration(2, (LiveData)agreePrivacy);
                checked = ViewDataBinding.safeUnbox((agreePrivacy == null) ? null : agreePrivacy.getValue());
            }
        }
        if ((dirtyFlags & 0xC1L) != 0x0L) {
            this.submitButton.setEnabled(enabled);
            ViewBindingAdapter.setBackground(this.submitButton, buttonBackground);
        }
        if ((dirtyFlags & 0xC4L) != 0x0L) {
            CompoundButtonBindingAdapter.setChecked(this.rememberCheckBox, checked);
        }
        // Only the full-invalidation bit 0x80 reaches here, so the inverse listener is attached
        // after construction or invalidateAll, not on every model change.
        if ((dirtyFlags & 0x80L) != 0x0L) {
            CompoundButtonBindingAdapter.setListeners(this.rememberCheckBox, null, this.checkedListener);
        }
        // Included layouts run their own pending bindings after this screen's views, so one pass
        // updates the whole form.
        ViewDataBinding.executeBindingsOn(this.inputLayout);
        ViewDataBinding.executeBindingsOn(this.toolbar);
        ViewDataBinding.executeBindingsOn(this.phoneInput);
        ViewDataBinding.executeBindingsOn(this.codeInput);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are checked first, then each include; any include with pending work makes
            // the whole screen pending.
            if (this.dirtyFlags != 0x0L) {
                return true;
            }
        }
        if (this.inputLayout.hasPendingBindings()) {
            return true;
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        if (this.phoneInput.hasPendingBindings()) {
            return true;
        }
        if (this.codeInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x80, which every mask in executeBindings includes; the
            // includes are invalidated too so they refresh in the same pass.
            this.dirtyFlags = 128L;
        }
        this.inputLayout.invalidateAll();
        this.toolbar.invalidateAll();
        this.phoneInput.invalidateAll();
        this.codeInput.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot-to-bit map: 0 loading 0x1, 1 form include 0x2, 2 agree-privacy 0x4, 3 first include
        // 0x8, 4 fourth 0x10, 5 third 0x20.
        switch (localFieldId) {
            case 0: {
                return this.onChangeLoading((MutableLiveData<Boolean>)object, fieldId);
            }
            case 1: {
                return this.onChangeFormInclude((LoginFormBinding3) object, fieldId);
            }
            case 2: {
                return this.onChangeChecked((MutableLiveData<Boolean>)object, fieldId);
            }
            case 3: {
                return this.onChangeIncludeOne((LoginInputBinding) object, fieldId);
            }
            case 4: {
                return this.onChangeIncludeFour((PasswordFieldBinding) object, fieldId);
            }
            case 5: {
                return this.onChangeIncludeThree((PasswordFieldBinding) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }
}
