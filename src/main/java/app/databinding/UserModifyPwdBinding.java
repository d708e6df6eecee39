/*
 * Binds a password-change layout to a BaseViewModelImpl but connects only one view, the EditText
 * in slot 1 (newPwdInput). That input shows the phone of the UserBean held in getUserBean() and
 * writes edits back to it. The UserBean LiveData is observed at local id 0 and the bean itself at
 * id 1; their changes, a new view model or a full refresh set bits in mDirtyFlags. All those bits
 * fall under the mask 0x1f, so each rebind re-reads the phone and sets the text, while the text
 * watcher is attached only on a full refresh.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import cn.cd.gfdz.smartconstruction.BR;
import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;
import cn.cd.gfdz.smartconstruction.model.UserBean;

public class UserModifyPwdBinding extends ModifyPwdBinding
{
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static
    {
        sViewsWithIds = new android.util.SparseIntArray();
        // Fourteen views found only by id occupy slots 2–15; slot 0 is the root and slot 1 the
        // bound input.
        sViewsWithIds.put(R.id.ll_delete, 2);
        sViewsWithIds.put(R.id.iv_delete, 3);
        sViewsWithIds.put(R.id.ll_et_modify_pwd, 4);
        sViewsWithIds.put(R.id.et_validate_code, 5);
        sViewsWithIds.put(R.id.btn_verification, 6);
        sViewsWithIds.put(R.id.et_new_pwd, 7);
        sViewsWithIds.put(R.id.ll_delete_new_pwd, 8);
        sViewsWithIds.put(R.id.iv_delete_pwd, 9);
        sViewsWithIds.put(R.id.cb_display_pwd, 10);
        sViewsWithIds.put(R.id.et_pwd_again, 11);
        sViewsWithIds.put(R.id.ll_delete_pwd_again, 12);
        sViewsWithIds.put(R.id.iv_delete_pwd_again, 13);
        sViewsWithIds.put(R.id.cb_display_pwd_again, 14);
        sViewsWithIds.put(R.id.btn_sure, 15);
    }
    private final LinearLayout mRootLayout;
    // Two-way binding: writes the edited text back into the user bean
    private InverseBindingListener mPhoneAttrChanged = new InverseBindingListener()
    {
        @Override
        public void onChange()
        {
            // Reads newPwdInput and stores it with setPhone; a null view model, LiveData or bean
            // drops the edit.
            String phone = TextViewBindingAdapter.getTextString(newPwdInput);
            BaseViewModelImpl viewModel = UserModifyPwdBinding.this.viewModel;
            if (viewModel != null)
            {
                LiveData<UserBean> userLiveData = viewModel.getUserBean();
                if (userLiveData != null)
                {
                    UserBean inputBean = userLiveData.getValue();
                    if (inputBean != null)
                    {
                        inputBean.setPhone(phone);
                    }
                }
            }
        }
    };
    /**
     * Bits: 0x1 LiveData value, 0x2 whole-bean change (field 0), 0x4 view model, 0x8 bean field
     * 47, 0x10 full refresh.
     */
    private long mDirtyFlags = -1L;

    public UserModifyPwdBinding(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private UserModifyPwdBinding(final DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Two observed locals, the LiveData at 0 and the bean at 1, which is the reverse of the
        // order ClassDetailBinding uses.
        super(bindingComponent, root, 2, (Button) bindings[15], (Button) bindings[6], (CheckBox) bindings[10], (CheckBox) bindings[14], (EditText) bindings[7], (EditText) bindings[1], (EditText) bindings[11], (EditText) bindings[5], (ImageView) bindings[3], (ImageView) bindings[9], (ImageView) bindings[13], (LinearLayout) bindings[2], (LinearLayout) bindings[8], (LinearLayout) bindings[12], (LinearLayout) bindings[4]);
        this.newPwdInput.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeUserLiveData(androidx.lifecycle.MutableLiveData<UserBean> LiveData, int fieldId)
    {
        switch (fieldId)
        {
            case 0:
            {
                synchronized (this)
                {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Only field 0 (the whole bean) and field 47 mark bits; other field ids are ignored and
     * request no rebind.
     */
    private boolean onChangeUser(UserBean User, int fieldId)
    {
        switch (fieldId)
        {
            case 0:
            {
                synchronized (this)
                {
                    this.mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 47:
            {
                synchronized (this)
                {
                    this.mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        boolean variableSet = true;
        switch (variableId)
        {
            case 42:
                setViewModel((BaseViewModelImpl) variable);
            break;
            default:
                variableSet = false;
            break;
        }
        return variableSet;
    }

    /**
     * Marks 0x4, so the LiveData and bean are looked up again from the new model.
     */
    public void setViewModel(BaseViewModelImpl viewModel)
    {
        this.viewModel = viewModel;
        synchronized (this)
        {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags;
        String userBeanPhone = null;
        synchronized (this)
        {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BaseViewModelImpl viewModel = this.viewModel;
        LiveData<UserBean> userLiveData = null;
        UserBean userBean = null;
        // One mask covers everything, so any bit leads to fetching and re-registering both the
        // LiveData and the bean. A null anywhere in the chain leaves userBeanPhone null, and that
        // null is still written to the input below.
        if ((dirtyFlags & 0x1f) != 0)
        {


            if (viewModel != null)
            {
                userLiveData = viewModel.getUserBean();
            }
            updateLiveDataRegistration(0, userLiveData);


            if (userLiveData != null)
            {
                userBean = userLiveData.getValue();
            }
            // Registering the bean lets its own notifications for fields 0 and 47 trigger a
            // rebind, in addition to LiveData value changes.
            updateRegistration(1, userBean);


            if (userBean != null)
            {
                userBeanPhone = userBean.getPhone();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1f) != 0)
        {
            // Example: an edit in the field runs the inverse listener and setPhone. If the bean
            // then reports field 47, the flags become 0x8; since 0x8 & 0x1f ≠ 0, the phone is
            // written back into newPwdInput.
            TextViewBindingAdapter.setText(this.newPwdInput, userBeanPhone);
        }
        if ((dirtyFlags & 0x10) != 0)
        {
            // The watcher goes on only with 0x10, so it is attached once per invalidateAll.
            TextViewBindingAdapter.setTextWatcher(this.newPwdInput, null, null, null, this.mPhoneAttrChanged);
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (this.mDirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Assigned, not OR-ed; 0x10 alone both passes the mask 0x1f and installs the watcher.
            this.mDirtyFlags = 0x10;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Must agree with the ids in executeBindings: 0 is the LiveData and 1 the bean.
        switch (localFieldId)
        {
            case 0:
                return onChangeUserLiveData((androidx.lifecycle.MutableLiveData<UserBean>) object, fieldId);
            case 1:
                return onChangeUser((UserBean) object, fieldId);
        }
        return false;
    }
}
