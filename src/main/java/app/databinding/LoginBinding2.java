/*
 * Binds a login layout to a LoginViewModel. The login button's enabled state and background follow
 * the Boolean in getLoadingFlag(), and the remember check box follows getAgreePrivacy(). The
 * account and password fields follow the username and password of the LoginModel in
 * getLoginModel(). The check box and both text fields are two-way, with three inverse listeners
 * writing user edits back into the same LiveData or model. Four observed slots and the view-model
 * setter each raise bits in mDirtyFlags, which executeBindings snapshots and clears to refresh
 * only views whose inputs changed; the constructor's invalidateAll raises the full-rebind bit,
 * which also installs the listeners once.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

import cn.cd.gfdz.smartconstruction.BR;
import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.login.viewmodel.LoginViewModel;

import com.google.android.material.textfield.TextInputLayout;

public class LoginBinding2 extends LoginBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 to 15 are views found by layout id and passed to the superclass without data. Slots
     * 0 to 4 are the root, the account and password fields, the check box and the button, which
     * executeBindings updates.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.head, 5);
        sViewsWithIds.put(R.id.ll_delete, 6);
        sViewsWithIds.put(R.id.iv_delete, 7);
        sViewsWithIds.put(R.id.head_pwd, 8);
        sViewsWithIds.put(R.id.text_input_layout, 9);
        sViewsWithIds.put(R.id.ll_delete_pwd, 10);
        sViewsWithIds.put(R.id.iv_delete_pwd, 11);
        sViewsWithIds.put(R.id.cb_display, 12);
        sViewsWithIds.put(R.id.tv_service, 13);
        sViewsWithIds.put(R.id.tv_privacy, 14);
        sViewsWithIds.put(R.id.tv_forget_pwd, 15);
    }

    /**
     * Installed through CompoundButtonBindingAdapter.setListeners, so it runs on every
     * checked-state change. A write here notifies the agree-privacy observer and raises 0x4. The
     * next pass then calls setChecked, which leaves the box alone when it already matches, so the
     * round trip stops.
     */
    private InverseBindingListener rememberCheckListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the check box state back into the view model
            boolean rememberPwdValue = cbRemember.isChecked();

            LoginViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                MutableLiveData<Boolean> viewModelRememberPwd = viewModel.getAgreePrivacy();
                boolean viewModelRememberPwdJavaLangObjectNull = false;
                viewModelRememberPwdJavaLangObjectNull = (viewModelRememberPwd) != (null);
                if (viewModelRememberPwdJavaLangObjectNull) {
                    viewModelRememberPwd.setValue(rememberPwdValue);
                }
            }
        }
    };
    /**
     * A null view model, LiveData or model ends the write quietly. Whether this leads to a rebind
     * depends on what setUsername notifies: only field ids 0 and 41 reach the username mask 0xba.
     */
    private InverseBindingListener phoneTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited account text back into the login model
            String viewModelDataUsername = TextViewBindingAdapter.getTextString(etAccount);

            LoginViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                LiveData viewModelLoginModel = viewModel.getLoginModel();
                boolean viewModelDataJavaLangObjectNull = false;

                viewModelDataJavaLangObjectNull = (viewModelLoginModel) != (null);
                if (viewModelDataJavaLangObjectNull) {

                    boolean viewModelDataJavaLangObjectNull_1 = false;

                    LoginViewModel.LoginModel viewModelData = (LoginViewModel.LoginModel) viewModelLoginModel.getValue();

                    viewModelDataJavaLangObjectNull_1 = (viewModelData) != (null);
                    if (viewModelDataJavaLangObjectNull_1) {
                        viewModelData.setUsername(viewModelDataUsername);
                    }
                }
            }
        }
    };
    /**
     * As with the account field, a missing link in the chain drops the edit. Only field ids 0 and
     * 52 on the model reach the password mask 0xda.
     */
    private InverseBindingListener passwordTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited password text back into the login model
            String viewModelDataPassword = TextViewBindingAdapter.getTextString(etPassword);

            LoginViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                LiveData viewModelLoginModel = viewModel.getLoginModel();
                boolean viewModelDataJavaLangObjectNull = false;

                viewModelDataJavaLangObjectNull = (viewModelLoginModel) != (null);
                if (viewModelDataJavaLangObjectNull) {

                    boolean viewModelDataJavaLangObjectNull_1 = false;

                    LoginViewModel.LoginModel viewModelData = (LoginViewModel.LoginModel) viewModelLoginModel.getValue();

                    viewModelDataJavaLangObjectNull_1 = (viewModelData) != (null);
                    if (viewModelDataJavaLangObjectNull_1) {
                        viewModelData.setPassword(viewModelDataPassword);
                    }
                }
            }
        }
    };

    /**
     * Bits of pending refreshes: 0x1 loading-flag LiveData, 0x2 model notified as a whole, 0x4
     * agree-privacy LiveData, 0x8 login-model LiveData, 0x10 new view model, 0x20 and 0x40 single
     * model properties, 0x80 full rebind.
     */
    private long mDirtyFlags = -1L;

    private final LinearLayout rootLayout;

    public LoginBinding2(DataBindingComponent bindingComponent, View root) {
        // 16 slots, one past the highest index 15 in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private LoginBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed slots, one for each case in onFieldChange.
        super(bindingComponent, root, 4
                , (Button) bindings[4], (CheckBox) bindings[3], (CheckBox) bindings[12], (EditText) bindings[1], (EditText) bindings[2], (TextView) bindings[5], (TextView) bindings[8], (ImageView) bindings[7], (ImageView) bindings[11], (LinearLayout) bindings[6], (LinearLayout) bindings[10], (TextInputLayout) bindings[9], (TextView) bindings[15], (TextView) bindings[14], (TextView) bindings[13]);

        // 绑定视图
        this.btnLogin.setTag(null);
        this.cbRemember.setTag(null);
        this.etAccount.setTag(null);
        this.etPassword.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is in every mask of executeBindings (0xff, 0x91, 0x94, 0xfa, 0xba, 0xda, 0x80),
            // so this one bit refreshes all views and installs the listeners.
            mDirtyFlags = 0x80L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false and change nothing.
        if (BR.viewModel == variableId) {
            setViewModel((LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x10 is in every data mask, so a new view model re-reads all three LiveData and
            // moves the observers onto them.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of the registration calls in executeBindings: 0
        // loading flag, 1 the LoginModel object, 2 agree privacy, 3 the login-model LiveData.
        switch (localFieldId) {
            case 0:
                return onChangeLoginEnable((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeLoginModel((LoginViewModel.LoginModel) object, fieldId);
            case 2:
                return onChangeRememberState((MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeLoginData((MutableLiveData<LoginViewModel.LoginModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoginEnable(MutableLiveData<Boolean> androidxLifecycleLiveDataBooleanloginEnableId, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoginModel(LoginViewModel.LoginModel cnCdGfdzSmartconstructionLoginViewmodelLoginViewModelLoginModel, int fieldId) {
        // Field id 0 marks the whole model. Id 41 sets 0x20, which only the username mask 0xba
        // includes, and id 52 sets 0x40, which only the password mask 0xda includes, so each
        // property change rewrites just its own field.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 41) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 52) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRememberState(MutableLiveData<Boolean> androidxLifecycleLiveDataBooleanrememberState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoginData(MutableLiveData<LoginViewModel.LoginModel> androidxLifecycleLiveDataLoginModelloginData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot-and-clear under the lock: a change arriving during the pass sets fresh bits
            // that the next pass handles.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 从模型中提取数据
        LoginViewModel viewModel = mViewModel;
        String viewModelDataPassword = null;
        Drawable loginButtonBackground = null;
        boolean viewModelAgreePrivacyValue = false;
        boolean viewModelLoginEnabled = false;
        LiveData viewModelLoginData = null;
        String viewModelDataUsername = null;
        LiveData viewModelLoginEnable = null;
        Boolean viewModelLoginEnableValue = null;
        LiveData viewModelRememberPwd = null;
        Boolean viewModelRememberPwdGetValue = null;
        LoginViewModel.LoginModel viewModelLoginDataGetValue = null;

        if ((dirtyFlags & 0xffL) != 0) {

            // Runs on a full rebind, a new view model or a loading-flag change (0x80, 0x10, 0x1).
            if ((dirtyFlags & 0x91L) != 0) {
                if (viewModel != null) {
                    viewModelLoginEnable = viewModel.getLoadingFlag();
                }
                updateLiveDataRegistration(0, viewModelLoginEnable);
                if (viewModelLoginEnable != null) {
                    viewModelLoginEnableValue = (Boolean) viewModelLoginEnable.getValue();
                }
                // safeUnbox turns a null value or a missing LiveData into false, so the button
                // stays disabled until the flag holds true.
                viewModelLoginEnabled = ViewDataBinding.safeUnbox(viewModelLoginEnableValue);
                if ((dirtyFlags & 0x91L) != 0) {
                    if (viewModelLoginEnabled) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }

                // For example, a true flag gives an enabled button with btn_shape_style1, while
                // false or null gives a disabled one with btn_shape_style7. The drawable is loaded
                // again on each pass through this branch.
                loginButtonBackground = AppCompatResources.getDrawable(btnLogin.getContext(), viewModelLoginEnabled ? R.drawable.btn_shape_style1 : R.drawable.btn_shape_style7);
            }
            // Same pattern for the check box: re-register slot 2 and unbox a null value to
            // unchecked.
            if ((dirtyFlags & 0x94L) != 0) {
                if (viewModel != null) {
                    viewModelRememberPwd = viewModel.getAgreePrivacy();
                }
                updateLiveDataRegistration(2, viewModelRememberPwd);
                if (viewModelRememberPwd != null) {
                    viewModelRememberPwdGetValue = (Boolean) viewModelRememberPwd.getValue();
                }

                viewModelAgreePrivacyValue = ViewDataBinding.safeUnbox(viewModelRememberPwdGetValue);
            }
            // 0xfa leaves out only 0x1 and 0x4, so changes to the other two LiveData do not
            // re-read the model.
            if ((dirtyFlags & 0xfaL) != 0) {
                if (viewModel != null) {
                    viewModelLoginData = viewModel.getLoginModel();
                }
                // Slot 3 observes the LiveData so a replaced model arrives through
                // onChangeLoginData. Slot 1 then observes the new model object so its property
                // notifications arrive through onChangeLoginModel.
                updateLiveDataRegistration(3, viewModelLoginData);
                if (viewModelLoginData != null) {
                    viewModelLoginDataGetValue = (LoginViewModel.LoginModel) viewModelLoginData.getValue();
                }
                updateRegistration(1, viewModelLoginDataGetValue);

                // A null model leaves the username null, which empties the account field.
                if ((dirtyFlags & 0xbaL) != 0) {
                    if (viewModelLoginDataGetValue != null) {
                        viewModelDataUsername = viewModelLoginDataGetValue.getUsername();
                    }
                }
                if ((dirtyFlags & 0xdaL) != 0) {
                    if (viewModelLoginDataGetValue != null) {
                        viewModelDataPassword = viewModelLoginDataGetValue.getPassword();
                    }
                }
            }
        }
        if ((dirtyFlags & 0x91L) != 0) {
            this.btnLogin.setEnabled(viewModelLoginEnabled);
            ViewBindingAdapter.setBackground(this.btnLogin, loginButtonBackground);
        }
        if ((dirtyFlags & 0x94L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.cbRemember, viewModelAgreePrivacyValue);
        }
        // Listeners are installed only on the full-rebind bit, so data changes never stack extra
        // watchers.
        if ((dirtyFlags & 0x80L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.cbRemember, null, rememberCheckListener);
            TextViewBindingAdapter.setTextWatcher(this.etAccount
                    , null, null, null
                    , phoneTextListener);
            TextViewBindingAdapter.setTextWatcher(this.etPassword
                    , null, null, null
                    , passwordTextListener);
        }
        // TextViewBindingAdapter.setText returns early when the text already matches. As a result,
        // writing back what the user just typed does not reset the field.
        if ((dirtyFlags & 0xbaL) != 0) {
            TextViewBindingAdapter.setText(this.etAccount, viewModelDataUsername);
        }
        if ((dirtyFlags & 0xdaL) != 0) {
            TextViewBindingAdapter.setText(this.etPassword, viewModelDataPassword);
        }
    }
}
