/*
 * Binds an account-settings layout to a BaseViewModelImpl. The user name in an editable field and
 * the phone number in a text view both come from the UserBean held in the view model's
 * getUserBean() LiveData. Change events from the view model, the LiveData and the bean each set a
 * bit in mDirtyFlags. executeBindings later reads and clears those bits so it refreshes only the
 * affected views. The user-name field is two-way, with edits flowing back through
 * userNameTextListener into the same bean, and the constructor's invalidateAll makes the first
 * pass bind every view and install that watcher.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.cd.gfdz.smartconstruction.BR;
import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;
import cn.cd.gfdz.smartconstruction.model.UserBean;

public class AccountSettingsBinding extends PersonalBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the array that mapBindings fills. Slots 3 to 7 hold views found
     * by id and are handed to the superclass, while slots 0 to 2 are the root and the two
     * data-bound views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_modify_phone_number, 3);
        sViewsWithIds.put(R.id.ll_modify_pwd, 4);
        sViewsWithIds.put(R.id.ll_child_account_manage, 5);
        sViewsWithIds.put(R.id.ll_about_app, 6);
        sViewsWithIds.put(R.id.btn_log_out, 7);
    }

    /**
     * Runs as the inverse listener of the text watcher. A null view model, LiveData or bean ends
     * the write quietly, so typing before a user is loaded changes only the field.
     */
    private InverseBindingListener userNameTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited user name back into the user bean
            String viewModelUserBeanUserName = TextViewBindingAdapter.getTextString(userNameEdit);

            BaseViewModelImpl viewModel = baseViewModel;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                LiveData viewModelUserBeanLiveData = viewModel.getUserBean();
                boolean viewModelUserBeanJavaLangObjectNull = false;

                viewModelUserBeanJavaLangObjectNull = (viewModelUserBeanLiveData) != (null);
                if (viewModelUserBeanJavaLangObjectNull) {

                    boolean viewModelUserBeanJavaLangObjectNull_1 = false;

                    UserBean viewModelUserBean = (UserBean) viewModelUserBeanLiveData.getValue();

                    viewModelUserBeanJavaLangObjectNull_1 = (viewModelUserBean) != (null);
                    if (viewModelUserBeanJavaLangObjectNull_1) {
                        viewModelUserBean.setUserName(viewModelUserBeanUserName);
                    }
                }
            }
        }
    };

    /**
     * Bits of pending refreshes: 0x1 user LiveData replaced, 0x2 bean notified as a whole, 0x4 new
     * view model, 0x8 and 0x10 single bean properties, 0x20 full rebind. It starts with every bit
     * set, and the constructor's invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    private final LinearLayout rootLayout;
    private final EditText userNameEdit;
    private final TextView phoneText;

    public AccountSettingsBinding(DataBindingComponent bindingComponent, View root) {
        // The 8 is the slot count, one past the highest index used (7).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private AccountSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 tells the base class how many observed slots this binding uses, one for each case
        // in onFieldChange.
        super(bindingComponent, root, 2
                , (Button) bindings[7], (LinearLayout) bindings[6], (LinearLayout) bindings[5], (LinearLayout) bindings[3], (LinearLayout) bindings[4]);

        // 绑定视图
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this bound view.
        this.rootLayout.setTag(null);
        this.userNameEdit = (EditText) bindings[1];
        this.userNameEdit.setTag(null);
        this.phoneText = (TextView) bindings[2];
        this.phoneText.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x20 is in every mask of executeBindings, so this one bit
            // makes every branch run, including the one-time text-watcher setup.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is known. Any other id returns false, so the caller can tell
        // it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((BaseViewModelImpl) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(BaseViewModelImpl ViewModel) {
        this.baseViewModel = ViewModel;
        synchronized (this) {
            // 0x4 is in both masks 0x37 and 0x2f, so a new view model refreshes both texts and
            // re-registers the LiveData and bean observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot numbers match the first argument of the registration calls in
                // executeBindings: slot 0 is the LiveData, slot 1 the bean it holds.
                return onChangeUserLiveData((MutableLiveData<UserBean>) object, fieldId);
            case 1:
                return onChangeUserBean((UserBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeUserLiveData(MutableLiveData<UserBean> androidxLifecycleLiveDataUserBeanuserLiveData, int fieldId) {
        // Field id 0 means the LiveData value itself changed. Returning true tells the base class
        // a rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUserBean(UserBean cnCdGfdzSmartconstructionModelUserBeanuserBean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 80) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 47) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a change arriving while views are updated
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseViewModelImpl baseViewModel = this.baseViewModel;
        String viewModelUserBeanPhone = null;
        String viewModelUserBeanUserName = null;
        LiveData viewModelUserBean = null;
        UserBean viewModelUserBeanGetValue = null;

        if ((dirtyFlags & 0x3fL) != 0) {

            if (baseViewModel != null) {
                viewModelUserBean = baseViewModel.getUserBean();
            }
            // Re-registering on each pass moves the observer to whichever LiveData the current
            // view model returns. Passing null when there is no view model drops the old observer.
            updateLiveDataRegistration(0, viewModelUserBean);
            if (viewModelUserBean != null) {
                viewModelUserBeanGetValue = (UserBean) viewModelUserBean.getValue();
            }
            // Observes the bean itself so its property notifications reach onChangeUserBean.
            updateRegistration(1, viewModelUserBeanGetValue);

            if ((dirtyFlags & 0x37L) != 0) {
                if (viewModelUserBeanGetValue != null) {
                    viewModelUserBeanPhone = viewModelUserBeanGetValue.getPhone();
                }
            }
            if ((dirtyFlags & 0x2fL) != 0) {
                if (viewModelUserBeanGetValue != null) {
                    viewModelUserBeanUserName = viewModelUserBeanGetValue.getUserName();
                }
            }
        }
        // With no view model, LiveData or bean, the value stays null and the field is emptied.
        if ((dirtyFlags & 0x2fL) != 0) {
            TextViewBindingAdapter.setText(this.userNameEdit, viewModelUserBeanUserName);
        }
        // Only the full-rebind bit installs the watcher, so it is attached once rather than on
        // every data change.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.userNameEdit
                    , null, null, null
                    , userNameTextListener);
        }
        if ((dirtyFlags & 0x37L) != 0) {
            TextViewBindingAdapter.setText(this.phoneText, viewModelUserBeanPhone);
        }
    }
}
