/*
 * Shows the current user's name, phone, role and status in a frame with a check box, and writes
 * the check box state back into the user. Data flows from the view model through getUserDetail()
 * LiveData to a UserBean and then to the views. executeBindings() re-reads that chain on each pass
 * and re-registers observers on the LiveData (local field 1) and on the user (local field 0).
 * onFieldChange() turns each notification into a bit of mDirtyFlags, and each view setter runs
 * only when its mask meets a set bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import cn.cd.gfdz.smartconstruction.BR;
import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;
import cn.cd.gfdz.smartconstruction.model.UserBean;

public class UserSwitchBinding extends FrameTextBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // tv_swipe has no expression, so it is found by id into slot 5 and handed to the base as
        // text.
        viewsWithIds.put(R.id.tv_swipe, 5);
    }
    /**
     * Slot 1, which receives the checked state, its label and the inverse listener.
     */
    private final android.widget.CheckBox checkBox;
    private final android.widget.TextView roleView;
    private final android.widget.TextView phoneView;
    private final android.widget.TextView nameView;
    // Writes the check box state back into the current user's status flag
    private androidx.databinding.InverseBindingListener checkBoxcheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The new state is read first, then the view model, LiveData and value are walked; if
            // any link is null the change is dropped.
            boolean userVmUseChildGet = checkBox.isChecked();
            BaseViewModelImpl userViewModel = viewModel;
            boolean vmUserIsNull = (userViewModel != null);
            if (vmUserIsNull) {
                LiveData<UserBean> vmUserLiveData = userViewModel.getUserDetail();
                boolean vmUserIsNull1 = (vmUserLiveData != null);
                if (vmUserIsNull1) {
                    UserBean vmUserGet = vmUserLiveData.getValue();
                    boolean vmUserIsNull2 = (vmUserGet != null);
                    if (vmUserIsNull2) {
                        // The views refresh from this only through onFieldChange(), and only if
                        // the user object notifies the listener registered on it.
                        vmUserGet.setStatusBoolean((boolean) userVmUseChildGet);
                    }
                }
            }
        }
    };

    /**
     * -1 sets every bit; the constructor's call to invalidateAll() replaces it with 0x80.
     */
    private long mDirtyFlags = -1L;
    public UserSwitchBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the frame, 1 the check box, 2 role, 3 phone, 4 name, 5 tv_swipe.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private UserSwitchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, matching cases 0 and 1 in onFieldChange().
        super(bindingComponent, root, 2
            , (cn.cd.gfdz.mylibrary.view.customviewgroup.framelayout.CustomFrameLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            );
        this.frame.setTag(null);
        this.checkBox = (android.widget.CheckBox) bindings[1];
        // The check box gets a non-null tag, while the frame and the three text views have theirs
        // cleared.
        this.checkBox.setTag("check_box");
        this.roleView = (android.widget.TextView) bindings[2];
        this.roleView.setTag(null);
        this.phoneView = (android.widget.TextView) bindings[3];
        this.phoneView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[4];
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-rebind bit. It is in every mask in executeBindings(), and it alone reaches
                // the call that passes the check box listener.
                mDirtyFlags = 0x80L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Other ids return false, and a value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((BaseViewModelImpl) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x4 is set before requestRebind() so the next pass re-reads the user from the new view model.
            mDirtyFlags |= 0x4L;
        }
        // Unlike SnapBinding and CertificateBinding, this setter also notifies BR.viewModel and
        // requests a rebind, so a new view model reaches the views on the next pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true makes the framework request a rebind, and any other local field id is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onUserFieldChange((cn.cd.gfdz.smartconstruction.model.UserBean) object, fieldId);
            case 1 :
                return onUserChange((androidx.lifecycle.MutableLiveData<UserBean>) object, fieldId);
        }
        return false;
    }
    // Marks the bindings that depend on the changed user property as dirty
    private boolean onUserFieldChange(cn.cd.gfdz.smartconstruction.model.UserBean UserBean, int fieldId) {
        // Field id 0 sets 0x1, which every view mask includes, so all views refresh.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 63) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 80) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onUserChange(androidx.lifecycle.MutableLiveData<UserBean> User, int fieldId) {
        // A new value in the LiveData sets 0x2, which every mask contains, so the whole user is
        // re-read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed in one locked step, so bits set during the pass start
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userName = null;
        java.lang.String ppUseChildViewCheckBox123getStringCheckBoxR_string_no_use_child_accountCheckBoxR_string_use_child_account = null;
        boolean statusBoolean = false;
        java.lang.String roleName = null;
        LiveData<UserBean> viewModelUser = null;
        java.lang.String viewModelUserDynamicBinding = null;
        cn.cd.gfdz.smartconstruction.model.UserBean userDynamicBinding = null;
        cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl viewModel = this.viewModel;
        java.lang.Integer userDynamicBindingStatus = null;
        boolean usePpUseChild = false;

        // 0xff covers all eight bits in use. Each inner mask is a subset of it, so with no bit set
        // nothing below runs.
        if ((dirtyFlags & 0xffL) != 0) {



                // A null view model leaves the LiveData and user null, so every value keeps its
                // default: null strings and false.
                if (viewModel != null) {
                    viewModelUser = viewModel.getUserDetail();
                }
            // The indices 1 and 0 match the cases handled in onFieldChange().
            updateLiveDataRegistration(1, viewModelUser);


            // getValue() returns null while the LiveData holds no value, which again leaves every
            // read below at its default.
            if (viewModelUser != null) {
                userDynamicBinding = viewModelUser.getValue();
            }
            updateRegistration(0, userDynamicBinding);


                // Example: after invalidateAll() the flags are 0x80, which meets every mask, so
                // every value is read and every setter below runs.
                if ((dirtyFlags & 0x87L) != 0) {

                        if (userDynamicBinding != null) {
                            statusBoolean = userDynamicBinding.getStatusBoolean();
                        }
                }
                if ((dirtyFlags & 0xc7L) != 0) {

                        if (userDynamicBinding != null) {
                            userName = userDynamicBinding.getUserName();
                        }
                }
                if ((dirtyFlags & 0x97L) != 0) {

                        if (userDynamicBinding != null) {
                            roleName = userDynamicBinding.getRoleName();
                        }
                }
                // The label uses getStatus(), not getStatusBoolean(). A null or 0 status selects
                // R.string.use_child_account, and any other value, such as 2, selects
                // R.string.no_use_child_account.
                if ((dirtyFlags & 0x8fL) != 0) {

                        if (userDynamicBinding != null) {
                            userDynamicBindingStatus = userDynamicBinding.getStatus();
                        }


                        // a missing or zero status counts as using the child account
                        usePpUseChild = safeUnbox(userDynamicBindingStatus) == 0;
                    if((dirtyFlags & 0x8fL) != 0) {
                        if(usePpUseChild) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // Both strings are read from the check box's own resources.
                        ppUseChildViewCheckBox123getStringCheckBoxR_string_no_use_child_accountCheckBoxR_string_use_child_account = usePpUseChild ? checkBox.getResources().getString(R.string.use_child_account) : checkBox.getResources().getString(R.string.no_use_child_account);
                }
                if ((dirtyFlags & 0xa7L) != 0) {

                        if (userDynamicBinding != null) {
                            viewModelUserDynamicBinding = userDynamicBinding.getPhone();
                        }
                }
        }
        // The checked state follows only the full, view model, LiveData and all-field bits (0x87),
        // so a 0x8 change leaves it as it is.
        if ((dirtyFlags & 0x87L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, statusBoolean);
        }
        if ((dirtyFlags & 0x8fL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, ppUseChildViewCheckBox123getStringCheckBoxR_string_no_use_child_accountCheckBoxR_string_use_child_account);
        }
        // Only the full-rebind bit attaches the listener, and the null argument means no plain
        // OnCheckedChangeListener is set alongside it.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, null, checkBoxcheckedAttrChanged);
        }
        // Each text below is set only when its own property bit or a shared bit is dirty, using
        // the value read under the same mask above; with a null user it is set to null.
        if ((dirtyFlags & 0x97L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roleView, roleName);
        }
        if ((dirtyFlags & 0xa7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneView, viewModelUserDynamicBinding);
        }
        if ((dirtyFlags & 0xc7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, userName);
        }
    }
}
