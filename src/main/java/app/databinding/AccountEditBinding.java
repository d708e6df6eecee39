/*
 * Binds an account-edit layout of 29 views to a BaseViewModelImpl in both directions. Setters and
 * change callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later takes
 * a snapshot of those bits, clears them, and refreshes only the views whose masks the bits hit.
 * Values come from the view model's user-detail, event-count and hint LiveData, and six inverse
 * listeners copy edited text back into the current UserBean. Registration slots 0 to 3 link the
 * observed objects to the onFieldChange switch, so the slot numbers in executeBindings and
 * onFieldChange must stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import cn.cd.gfdz.smartconstruction.BR;
import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;
import cn.cd.gfdz.smartconstruction.model.UserBean;

/**
 * Concrete binding whose viewModel field and most view fields (saveButton, nameInput, phoneInput,
 * passwordInput, titleText and the id-mapped views) are inherited from
 * PersonalChildAccountAddBinding; only the views the parent has no field for are held here.
 */
public class AccountEditBinding extends PersonalChildAccountAddBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 14 to 28 of the bindings array; mapBindings finds slots 0 to 13
        // by tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_modify_phone_number, 14);
        sViewsWithIds.put(R.id.ll_delete, 15);
        sViewsWithIds.put(R.id.iv_delete, 16);
        sViewsWithIds.put(R.id.ll_modify_pwd, 17);
        sViewsWithIds.put(R.id.ll_delete_name, 18);
        sViewsWithIds.put(R.id.iv_delete_name, 19);
        sViewsWithIds.put(R.id.ll_account_type, 20);
        sViewsWithIds.put(R.id.ll_sub_parent, 21);
        sViewsWithIds.put(R.id.ll_account_sub, 22);
        sViewsWithIds.put(R.id.ll_group_parent, 23);
        sViewsWithIds.put(R.id.ll_account_group, 24);
        sViewsWithIds.put(R.id.ll_account_pwd, 25);
        sViewsWithIds.put(R.id.ll_delete_pwd, 26);
        sViewsWithIds.put(R.id.iv_delete_pwd, 27);
        sViewsWithIds.put(R.id.cb_delete_pwd, 28);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView accountGroupText;
    @NonNull
    private final TextView accountTypeText;
    @NonNull
    private final LinearLayout passwordLayout;
    @NonNull
    private final TextView deleteLabelText;
    @NonNull
    private final TextView groupNameEdit;
    @NonNull
    private final TextView modifyPhoneText;
    @NonNull
    private final TextView modifyPasswordText;
    @NonNull
    private final TextView subcontractorNameEdit;

    /**
     * Bits: 0x1 whole user, 0x2 event count, 0x4 user LiveData, 0x8 hint, 0x10 view model, 0x20
     * phone, 0x40 userName, 0x80 roleName, 0x100 subcontractor name, 0x200 group name, 0x400 full
     * rebind. The initial -1 is replaced by 0x400 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public AccountEditBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the size of the bindings array, which is indices 0 to 28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private AccountEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots (0 to 3). The casts and their order must match both
        // the layout's view types and the parameter order of the superclass constructor.
        super(bindingComponent, root, 4
                , (Button) bindings[13]
                , (CheckBox) bindings[28]
                , (EditText) bindings[12]
                , (EditText) bindings[4]
                , (EditText) bindings[2]
                , (ImageView) bindings[16]
                , (ImageView) bindings[19]
                , (ImageView) bindings[27]
                , (LinearLayout) bindings[24]
                , (LinearLayout) bindings[25]
                , (LinearLayout) bindings[22]
                , (LinearLayout) bindings[20]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[18]
                , (LinearLayout) bindings[26]
                , (LinearLayout) bindings[23]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[17]
                , (LinearLayout) bindings[21]
                , (TextView) bindings[6]
        );
        this.saveButton.setTag(null);
        // These views keep the literal tag "add,edit" while the others are cleared to null, so any
        // code that reads view tags depends on this split.
        this.nameInput.setTag("add,edit");
        this.phoneInput.setTag("add,edit");
        this.passwordInput.setTag("add,edit");
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.accountGroupText = (TextView) bindings[9];
        this.accountGroupText.setTag(null);
        this.accountTypeText = (TextView) bindings[1];
        this.accountTypeText.setTag(null);
        this.groupNameEdit = (TextView) bindings[10];
        this.groupNameEdit.setTag("add,edit");
        this.passwordLayout = (LinearLayout) bindings[11];
        this.passwordLayout.setTag(null);
        this.deleteLabelText = (TextView) bindings[3];
        this.deleteLabelText.setTag(null);
        this.modifyPhoneText = (TextView) bindings[5];
        this.modifyPhoneText.setTag(null);
        this.modifyPasswordText = (TextView) bindings[7];
        this.modifyPasswordText.setTag(null);
        this.subcontractorNameEdit = (TextView) bindings[8];
        this.subcontractorNameEdit.setTag("add,edit");
        this.titleText.setTag("add,edit");
        // The root tag is set first so the binding can be found from the view, then invalidateAll
        // schedules a first pass with 0x400, which sets every view and installs the text watchers.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Copies the text of nameInput into rsaPassword of the current UserBean. If the view model,
     * its LiveData or its value is null, the edit is dropped without error.
     */
    private InverseBindingListener rsaPasswordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String rsaPassword = TextViewBindingAdapter.getTextString(nameInput);
            BaseViewModelImpl viewModel = AccountEditBinding.this.viewModel;
            if (viewModel != null) {
                LiveData userDetail = viewModel.getUserDetail();
                if (userDetail != null) {
                    UserBean user = (UserBean) userDetail.getValue();
                    if (user != null) {
                        user.setRsaPassword(rsaPassword);
                    }
                }
            }
        }
    };
    /**
     * Same null chain as above; writes the text of phoneInput into userName.
     */
    private InverseBindingListener userNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String userName = TextViewBindingAdapter.getTextString(phoneInput);
            BaseViewModelImpl viewModel = AccountEditBinding.this.viewModel;
            if (viewModel != null) {
                LiveData userDetail = viewModel.getUserDetail();
                if (userDetail != null) {
                    UserBean user = (UserBean) userDetail.getValue();
                    if (user != null) {
                        user.setUserName(userName);
                    }
                }
            }
        }
    };
    /**
     * Writes the text of passwordInput into phone.
     */
    private InverseBindingListener phoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String phone = TextViewBindingAdapter.getTextString(passwordInput);
            BaseViewModelImpl viewModel = AccountEditBinding.this.viewModel;
            if (viewModel != null) {
                LiveData userDetail = viewModel.getUserDetail();
                if (userDetail != null) {
                    UserBean user = (UserBean) userDetail.getValue();
                    if (user != null) {
                        user.setPhone(phone);
                    }
                }
            }
        }
    };
    /**
     * Writes the text of groupNameEdit into groupName.
     */
    private InverseBindingListener groupNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String groupName = TextViewBindingAdapter.getTextString(groupNameEdit);
            BaseViewModelImpl viewModel = AccountEditBinding.this.viewModel;
            if (viewModel != null) {
                LiveData userDetail = viewModel.getUserDetail();
                if (userDetail != null) {
                    UserBean user = (UserBean) userDetail.getValue();
                    if (user != null) {
                        user.setGroupName(groupName);
                    }
                }
            }
        }
    };
    /**
     * Writes the text of subcontractorNameEdit into subcontractorName.
     */
    private InverseBindingListener subcontractorNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String subcontractorName = TextViewBindingAdapter.getTextString(subcontractorNameEdit);
            BaseViewModelImpl viewModel = AccountEditBinding.this.viewModel;
            if (viewModel != null) {
                LiveData userDetail = viewModel.getUserDetail();
                if (userDetail != null) {
                    UserBean user = (UserBean) userDetail.getValue();
                    if (user != null) {
                        user.setSubcontractorName(subcontractorName);
                    }
                }
            }
        }
    };
    /**
     * Writes the text of titleText into roleName.
     */
    private InverseBindingListener roleNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String roleName = TextViewBindingAdapter.getTextString(titleText);
            BaseViewModelImpl viewModel = AccountEditBinding.this.viewModel;
            if (viewModel != null) {
                LiveData userDetail = viewModel.getUserDetail();
                if (userDetail != null) {
                    UserBean user = (UserBean) userDetail.getValue();
                    if (user != null) {
                        user.setRoleName(roleName);
                    }
                }
            }
        }
    };

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The snapshot and the clear happen under one lock, so a change that arrives during the
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BaseViewModelImpl viewModel = this.viewModel;
        int goneUnlessEditable = 0;
        boolean editable;
        int invisibleUnlessEditable;
        String hint;
        String userName;
        String subcontractorName;
        String rsaPassword;
        String phone;
        String roleName;
        String groupName;
        // 0x7ff covers bits 0x1 to 0x400. If none of them is set, every value stays null and every
        // setter block below is skipped.
        if ((dirtyFlags & 0x7ffL) != 0L) {
            // 0x412 is a full rebind, a new view model or an event-count change.
            if ((dirtyFlags & 0x412L) != 0L) {
                LiveData eventCount;
                if (viewModel != null) {
                    eventCount = viewModel.getEventCount();
                } else {
                    eventCount = null;
                }
                // Registering on each pass keeps slot 1 pointed at the current view model's
                // LiveData, so its changes reach onChangeFlagLiveData.
                updateLiveDataRegistration(1, eventCount);
                // the fields are editable unless the count is -1
                editable = safeUnbox(eventCount != null ? (Integer) eventCount.getValue() : null) != -1;
                if (editable) {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                }
                // INVISIBLE keeps the view's space in the layout, while GONE removes it.
                invisibleUnlessEditable = editable ? View.VISIBLE : View.INVISIBLE;
                goneUnlessEditable = editable ? View.VISIBLE : View.GONE;
            } else {
                invisibleUnlessEditable = 0;
                editable = false;
                goneUnlessEditable = 0;
            }
            // 0x7f5 is every bit except event count (0x2) and hint (0x8), so the user is read
            // again on any user-related, view-model or full-rebind change.
            if ((dirtyFlags & 0x7f5L) != 0L) {
                LiveData userDetail;
                if (viewModel != null) {
                    userDetail = viewModel.getUserDetail();
                } else {
                    userDetail = null;
                }
                updateLiveDataRegistration(2, userDetail);
                UserBean user;
                if (userDetail != null) {
                    user = (UserBean) userDetail.getValue();
                } else {
                    user = null;
                }
                // Slot 0 observes the UserBean itself, so its property notifications reach
                // onChangeUser.
                updateRegistration(0, user);
                // Each property is read only when its mask hits. For example, a group-name change
                // sets only 0x200, which matches 0x615 alone, so only groupName is fetched and
                // only groupNameEdit is rewritten.
                groupName = (dirtyFlags & 0x615L) != 0L && user != null ? user.getGroupName() : null;
                phone = (dirtyFlags & 0x435L) != 0L && user != null ? user.getPhone() : null;
                if ((dirtyFlags & 0x455L) != 0L && user != null) {
                    userName = user.getUserName();
                } else {
                    userName = null;
                }
                if ((dirtyFlags & 0x515L) != 0L && user != null) {
                    subcontractorName = user.getSubcontractorName();
                } else {
                    subcontractorName = null;
                }
                // Mask 0x415 has no single-property bit, so no property notification refreshes
                // nameInput; only a whole-user, LiveData, view-model or full-rebind change does.
                if ((dirtyFlags & 0x415L) != 0L && user != null) {
                    rsaPassword = user.getRsaPassword();
                } else {
                    rsaPassword = null;
                }
                roleName = (dirtyFlags & 0x495L) != 0L && user != null ? user.getRoleName() : null;
            } else {
                groupName = null;
                roleName = null;
                phone = null;
                userName = null;
                subcontractorName = null;
                rsaPassword = null;
            }
            // 0x418 is a full rebind, a new view model or a hint change.
            if ((dirtyFlags & 0x418L) != 0L) {
                LiveData hintLiveData;
                if (viewModel != null) {
                    hintLiveData = viewModel.getHintText();
                } else {
                    hintLiveData = null;
                }
                // Slot 3 links this LiveData to onChangeHintLiveData.
                updateLiveDataRegistration(3, hintLiveData);
                if (hintLiveData != null) {
                    hint = (String) hintLiveData.getValue();
                } else {
                    hint = null;
                }
            } else {
                hint = null;
            }
        } else {
            hint = null;
            invisibleUnlessEditable = 0;
            editable = false;
            groupName = null;
            roleName = null;
            phone = null;
            rsaPassword = null;
            userName = null;
            subcontractorName = null;
        }
        if ((dirtyFlags & 0x412L) != 0L) {
            this.saveButton.setVisibility(goneUnlessEditable);
            // Only phoneInput and passwordInput are enabled or disabled; the other inputs only
            // change visibility or stay as they are.
            this.phoneInput.setEnabled(editable);
            this.passwordInput.setEnabled(editable);
            this.accountTypeText.setVisibility(invisibleUnlessEditable);
            this.passwordLayout.setVisibility(goneUnlessEditable);
            this.deleteLabelText.setVisibility(invisibleUnlessEditable);
            this.modifyPhoneText.setVisibility(invisibleUnlessEditable);
            this.modifyPasswordText.setVisibility(invisibleUnlessEditable);
            this.accountGroupText.setVisibility(invisibleUnlessEditable);
        }
        if ((dirtyFlags & 0x415L) != 0L) {
            TextViewBindingAdapter.setText(this.nameInput, rsaPassword);
        }
        if ((dirtyFlags & 0x418L) != 0L) {
            this.nameInput.setHint(hint);
        }
        // Watchers are installed only on a pass that carries 0x400, which comes from
        // invalidateAll; later passes keep the same listeners.
        if ((dirtyFlags & 0x400L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, rsaPasswordListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, userNameListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, phoneListener);
            TextViewBindingAdapter.setTextWatcher(this.groupNameEdit, null, null, null, groupNameListener);
            TextViewBindingAdapter.setTextWatcher(this.subcontractorNameEdit, null, null, null, subcontractorNameListener);
            TextViewBindingAdapter.setTextWatcher(this.titleText, null, null, null, roleNameListener);
        }
        if ((dirtyFlags & 0x455L) != 0L) {
            // Example: the user fires property id 80, which sets 0x40. Only the 0x455 mask
            // matches, so phoneInput is refilled with userName.
            TextViewBindingAdapter.setText(this.phoneInput, userName);
        }
        if ((dirtyFlags & 0x435L) != 0L) {
            TextViewBindingAdapter.setText(this.passwordInput, phone);
        }
        if ((dirtyFlags & 0x615L) != 0L) {
            TextViewBindingAdapter.setText(this.groupNameEdit, groupName);
        }
        if ((dirtyFlags & 0x515L) != 0L) {
            TextViewBindingAdapter.setText(this.subcontractorNameEdit, subcontractorName);
        }
        if ((dirtyFlags & 0x495L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, roleName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is pending, for example straight after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment drops any pending bits, but 0x400 is in every mask tested in
            // executeBindings, so every block still runs.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases match the registration slots: 0 user, 1 event count, 2 user LiveData, 3 hint.
        // Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeUser((UserBean) object, fieldId);
            case 1 :
                return onChangeFlagLiveData((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeUserLiveData((androidx.lifecycle.MutableLiveData<UserBean>) object, fieldId);
            case 3 :
                return onChangeHintLiveData((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(UserBean user, int fieldId) {
        // Field id 0 stands for every property, so 0x1 refreshes every user-derived view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        // phone
        if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                    return true;
            }
        }
        // user name
        if (fieldId == 80) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                    return true;
            }
        }
        // role name
        if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                    return true;
            }
        }
        // subcontractor name
        if (fieldId == 68) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
                    return true;
            }
        }
        // group name
        if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
                    return true;
            }
        }
        // Any other property id is ignored and causes no rebind.
        return false;
    }
    private boolean onChangeFlagLiveData(androidx.lifecycle.MutableLiveData<Integer> flagLiveData, int fieldId) {
        // Only field id 0 is acted on.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeUserLiveData(androidx.lifecycle.MutableLiveData<UserBean> userLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeHintLiveData(androidx.lifecycle.MutableLiveData<String> hintLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns whether the id was handled; only BR.viewModel is.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((BaseViewModelImpl) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BaseViewModelImpl viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x10 lies in the editable, user and hint masks, so all of them are read again from
            // the new view model. It is outside 0x400, so the watchers are not reinstalled.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
