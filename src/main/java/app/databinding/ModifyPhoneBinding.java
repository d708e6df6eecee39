/*
 * Binds a phone-change form so that its bound edit text shows and edits the phone number of the
 * UserBean held in the view model's user LiveData. executeBindings walks from the view model to
 * the LiveData to the bean, re-registering an observer at each step, then writes the phone number
 * as both text and hint. Edits travel back through mPhoneAttrChanged into UserBean.setPhone. A
 * change to the view model, the LiveData or the bean sets a bit in mDirtyFlags, and any one of
 * them makes the next pass re-read the whole chain.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.cd.gfdz.smartconstruction.BR;
import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;
import cn.cd.gfdz.smartconstruction.model.UserBean;

public class ModifyPhoneBinding extends PersonalModifyPhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Seven child views are found by id; bindings[1] has no id entry and is found by its
        // layout tag instead.
        sViewsWithIds.put(R.id.ll_modify_phone_number, 2);
        sViewsWithIds.put(R.id.ll_delete, 3);
        sViewsWithIds.put(R.id.iv_delete, 4);
        sViewsWithIds.put(R.id.ll_et_modify_phone, 5);
        sViewsWithIds.put(R.id.et_validate_code, 6);
        sViewsWithIds.put(R.id.btn_verification, 7);
        sViewsWithIds.put(R.id.btn_sure, 8);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Writes the edited phone number back into the user bean
    private androidx.databinding.InverseBindingListener mPhoneAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text edit. The current text goes into the bean's phone only when the view
        // model, its user LiveData and that LiveData's value are all non-null; otherwise the edit
        // stays only in the view.
        @Override
        public void onChange() {
            // Inverse of bean.getPhone()
            //         is bean.setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mPhoneEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl viewModel = mViewModel;
            // viewModel.getUserBean()
            androidx.lifecycle.LiveData<cn.cd.gfdz.smartconstruction.model.UserBean> viewModelUser = null;
            // viewModel.getUserBean() != null
            boolean viewModelUserJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUser = viewModel.getUserBean();

                viewModelUserJavaLangObjectNull = (viewModelUser) != (null);
                if (viewModelUserJavaLangObjectNull) {




                    // viewModel.getUserBean().getValue()
                    cn.cd.gfdz.smartconstruction.model.UserBean viewModelUserGetValue = viewModelUser.getValue();
                    // viewModel.getUserBean().getValue() != null
                    boolean viewModelUserGetValueJavaLangObjectNull = false;

                    viewModelUserGetValueJavaLangObjectNull = (viewModelUserGetValue) != (null);
                    if (viewModelUserGetValueJavaLangObjectNull) {




                        viewModelUserGetValue.setPhone(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Bits: 0x1 user LiveData changed, 0x2 UserBean changed, 0x4 view model replaced, 0x8 property
     * id 47 on either, 0x10 full refresh. The -1 is overwritten by the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ModifyPhoneBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 and eight child views at 1 through 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ModifyPhoneBinding(@Nullable DataBindingComponent bindingComponent,
                               @NonNull final View root,
                               @NonNull final Object[] bindings) {
        // Two observer slots: 0 for the user LiveData and 1 for the UserBean itself.
        super(bindingComponent, root, 2
                , (android.widget.Button) bindings[8]
                , (android.widget.Button) bindings[7]
                , (android.widget.EditText) bindings[1]
                , (android.widget.EditText) bindings[6]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[2]
        );
        this.mPhoneEdit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 42 is the id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((BaseViewModelImpl) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    /**
     * Sets 0x4 and requests a rebind so the next pass reads the new model's user. A null model
     * leaves the phone null, which clears both text and hint.
     */
    public void setViewModel(@Nullable BaseViewModelImpl ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and zeroed under the lock, so changes that arrive during the pass are
        // kept for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getUserBean() != null
        boolean viewModelUserBeanJavaLangObjectNull = false;
        // viewModel.getUserBean().getValue().getPhone()
        java.lang.String viewModelUserBeanGetValuePhone = null;
        // viewModel.getUserBean().getValue() != null
        boolean viewModelUserBeanGetValueJavaLangObjectNull = false;
        // viewModel
        cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl viewModel = mViewModel;
        // viewModel.getUserBean()
        androidx.lifecycle.LiveData<cn.cd.gfdz.smartconstruction.model.UserBean> viewModelUserBean = null;
        // viewModel.getUserBean().getValue()
        cn.cd.gfdz.smartconstruction.model.UserBean viewModelUserBeanGetValue = null;

        // 0x1f covers every bit, so any single change re-walks the whole chain from view model to
        // phone.
        if ((dirtyFlags & 0x1fL) != 0) {
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelUserBean = viewModel.getUserBean();
            }
            // Slot 0 follows the current LiveData; with a null view model this passes null and
            // clears the slot.
            updateLiveDataRegistration(0, viewModelUserBean);

            viewModelUserBeanJavaLangObjectNull = (viewModelUserBean) != (null);
            if (viewModelUserBeanJavaLangObjectNull) {
                viewModelUserBeanGetValue = viewModelUserBean.getValue();
            }
            // Registering the bean in slot 1 requires UserBean to be an Observable. Its property
            // changes then reach onChangeUserBean, and a different bean replaces the old
            // registration.
            updateRegistration(1, viewModelUserBeanGetValue);

            viewModelUserBeanGetValueJavaLangObjectNull = (viewModelUserBeanGetValue) != (null);
            if (viewModelUserBeanGetValueJavaLangObjectNull) {
                viewModelUserBeanGetValuePhone = viewModelUserBeanGetValue.getPhone();
            }
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            // The same value serves as hint and text; for example, a null phone gives an empty
            // field with no hint.
            this.mPhoneEdit.setHint(viewModelUserBeanGetValuePhone);
            TextViewBindingAdapter.setText(this.mPhoneEdit, viewModelUserBeanGetValuePhone);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on a full refresh (0x10), so the watcher is added once after construction
            // instead of on every pass.
            TextViewBindingAdapter.setTextWatcher(this.mPhoneEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mPhoneAttrChanged);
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
     * Slot 0 callback: fieldId 0 marks 0x1 and id 47 marks 0x8. Both return true to request a
     * rebind; any other id returns false.
     */
    private boolean onChangeViewModelUser(androidx.lifecycle.MutableLiveData<cn.cd.gfdz.smartconstruction.model.UserBean> ViewModelUser, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 47: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1 callback for the bean: fieldId 0 marks 0x2 and id 47 marks 0x8. Both bits lie inside
     * 0x1f, so the phone is re-read.
     */
    private boolean onChangeUserBean(cn.cd.gfdz.smartconstruction.model.UserBean UserBean, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 47: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelUser((androidx.lifecycle.MutableLiveData<cn.cd.gfdz.smartconstruction.model.UserBean>) object, fieldId);
            }
            case 1: {
                return onChangeUserBean((cn.cd.gfdz.smartconstruction.model.UserBean) object, fieldId);
            }
        }
        return false;
    }

    /**
     * 0x10 lies inside 0x1f, so a full refresh re-reads the phone and also attaches the text
     * watcher.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

}
