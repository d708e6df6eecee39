/*
 * Binds a form of four text inputs and two buttons to a BaseViewModelImpl and to the
 * ClassListDetailBean held in its getClassListDetail() LiveData. Changes arrive through
 * setViewModel, through the LiveData (local id 1) or through the bean (local id 0). Each one sets
 * a bit in mDirtyFlags, and the next executeBindings takes and clears those bits and refreshes
 * only the views whose mask they hit. Text typed into the inputs flows back through four
 * InverseBindingListeners into the current bean, and the two buttons forward clicks to the view
 * model. The write-back walks view model, LiveData and bean at the moment of the edit, and it
 * drops the edit if any link is null.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import cn.cd.gfdz.smartconstruction.BR;
import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;
import cn.cd.gfdz.smartconstruction.model.ClassListDetailBean;

public class ClassDetailBinding extends GroupAddBinding
{
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static
    {
        // Maps the two LinearLayouts that are found only by id to binding slots 7 and 8, so
        // mapBindings places them at the indexes the constructor hands to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_manage_group_2_select_subcontractor_type, 7);
        sViewsWithIds.put(R.id.ll_modify_btn, 8);
    }
    private final LinearLayout mRootLayout;
    private final Button mCancelButton;
    /**
     * Each click adapter is created once and then reused; executeBindings only rebinds it to the
     * current view model.
     */
    private ViewModelSecondClickListener mSecondClickListener;
    private ViewModelClickListener mClickListener;
    // Two-way binding: each listener writes the edited text back into the bound bean
    private InverseBindingListener mLeaderNameAttrChanged = new InverseBindingListener()
    {
        @Override
        public void onChange()
        {
            // Reads groupNameInput and stores it as the bean's leader name; a null view model,
            // LiveData or bean silently drops the edit.
            String text = TextViewBindingAdapter.getTextString(groupNameInput);
            BaseViewModelImpl viewModel = ClassDetailBinding.this.viewModel;
            if (viewModel != null)
            {
                LiveData<ClassListDetailBean> detailLiveData = viewModel.getClassListDetail();
                if (detailLiveData != null)
                {
                    ClassListDetailBean inputBean = detailLiveData.getValue();
                    if (inputBean != null)
                    {
                        inputBean.setLeaderName(text);
                    }
                }
            }
        }
    };
    private InverseBindingListener mPhoneAttrChanged = new InverseBindingListener()
    {
        @Override
        public void onChange()
        {
            // Same chain as the leader-name listener, but groupCodeInput feeds setPhone.
            String text = TextViewBindingAdapter.getTextString(groupCodeInput);
            BaseViewModelImpl viewModel = ClassDetailBinding.this.viewModel;
            if (viewModel != null)
            {
                LiveData<ClassListDetailBean> detailLiveData = viewModel.getClassListDetail();
                if (detailLiveData != null)
                {
                    ClassListDetailBean inputBean = detailLiveData.getValue();
                    if (inputBean != null)
                    {
                        inputBean.setPhone(text);
                    }
                }
            }
        }
    };
    private InverseBindingListener mNameAttrChanged = new InverseBindingListener()
    {
        @Override
        public void onChange()
        {
            // descriptionInput feeds setName through the same null-checked chain.
            String text = TextViewBindingAdapter.getTextString(descriptionInput);
            BaseViewModelImpl viewModel = ClassDetailBinding.this.viewModel;
            if (viewModel != null)
            {
                LiveData<ClassListDetailBean> detailLiveData = viewModel.getClassListDetail();
                if (detailLiveData != null)
                {
                    ClassListDetailBean inputBean = detailLiveData.getValue();
                    if (inputBean != null)
                    {
                        inputBean.setName(text);
                    }
                }
            }
        }
    };
    private InverseBindingListener mSubNameAttrChanged = new InverseBindingListener()
    {
        @Override
        public void onChange()
        {
            // remarkInput feeds setSubName through the same null-checked chain.
            String text = TextViewBindingAdapter.getTextString(remarkInput);
            BaseViewModelImpl viewModel = ClassDetailBinding.this.viewModel;
            if (viewModel != null)
            {
                LiveData<ClassListDetailBean> detailLiveData = viewModel.getClassListDetail();
                if (detailLiveData != null)
                {
                    ClassListDetailBean inputBean = detailLiveData.getValue();
                    if (inputBean != null)
                    {
                        inputBean.setSubName(text);
                    }
                }
            }
        }
    };
    /**
     * Bits: 0x1 is a whole-bean change (field 0), 0x2 the LiveData value, 0x4 the view model,
     * 0x8/0x10/0x20/0x40 bean fields 43/64/40/47, and 0x80 a full refresh. It starts with every
     * bit set until the constructor's invalidateAll replaces it with 0x80.
     */
    private long mDirtyFlags = -1L;

    public ClassDetailBinding(DataBindingComponent bindingComponent, View root)
    {
        // Nine slots, matching the highest index, 8, used by the constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ClassDetailBinding(final DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The 2 is the number of observed locals, matching registration ids 0 (bean) and 1
        // (LiveData) in executeBindings and onFieldChange.
        super(bindingComponent, root, 2, (Button) bindings[6], (EditText) bindings[3], (EditText) bindings[4], (EditText) bindings[1], (EditText) bindings[2], (LinearLayout) bindings[7], (LinearLayout) bindings[8]);
        // View tags are cleared once the views have been mapped into the bindings array.
        this.submitButton.setTag(null);
        this.groupNameInput.setTag(null);
        this.groupCodeInput.setTag(null);
        this.descriptionInput.setTag(null);
        this.remarkInput.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mCancelButton = (Button) bindings[5];
        this.mCancelButton.setTag(null);
        setRootTag(root);
        // invalidateAll comes last, so the first executeBindings runs only after every view field
        // has been assigned.
        invalidateAll();
    }

    /**
     * Handles local id 1. Only a value change (field 0) marks 0x2; returning true lets the caller
     * schedule a rebind, and any other id returns false.
     */
    private boolean onChangeLiveData(androidx.lifecycle.MutableLiveData<ClassListDetailBean> LiveData, int fieldId)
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
        }
        return false;
    }

    /**
     * Bean field ids map to bits as 0→0x1, 43→0x8, 64→0x10, 40→0x20 and 47→0x40. Each of the last
     * four bits appears in exactly one text mask, so a single-field change refreshes one input.
     * Unknown ids return false.
     */
    private boolean onChangeDetail(ClassListDetailBean Detail, int fieldId)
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
            case 43:
            {
                synchronized (this)
                {
                    this.mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 64:
            {
                synchronized (this)
                {
                    this.mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 40:
            {
                synchronized (this)
                {
                    this.mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 47:
            {
                synchronized (this)
                {
                    this.mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 42 is accepted and passed to setViewModel; any other id returns false.
     */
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
     * Stores the view model in the superclass field and marks 0x4, which is in every text mask and
     * in the listener mask 0x84. It then notifies observers and schedules a rebind.
     */
    @Override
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
        String detailPhone = null;
        String detailLeaderName = null;
        String detailSubName = null;
        String detailName = null;
        synchronized (this)
        {
            // The flags are copied and cleared under the lock, so a change arriving during the
            // rebind sets fresh bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ViewModelSecondClickListener viewModelSecondClickListener = null;
        ViewModelClickListener viewModelClickListener = null;
        ClassListDetailBean detailClassListDetail = null;
        BaseViewModelImpl viewModel = this.viewModel;
        LiveData<ClassListDetailBean> detail = null;
        // 0xff covers every bit; when none is set, the whole value-gathering block is skipped.
        if ((dirtyFlags & 0xff) != 0)
        {


            // Only a new view model or a full refresh (0x84) rebinds the click adapters. With a
            // null view model both stay null, and the buttons end up with no listener.
            if (((dirtyFlags & 0x84) != 0) && (viewModel != null))
            {
                if (this.mSecondClickListener == null)
                {
                    this.mSecondClickListener = new ViewModelSecondClickListener();
                }
                viewModelSecondClickListener = this.mSecondClickListener.bindViewModel(viewModel);
                if (this.mClickListener == null)
                {
                    this.mClickListener = new ViewModelClickListener();
                }
                viewModelClickListener = this.mClickListener.bindViewModel(viewModel);
            }


            // The LiveData and bean are looked up and re-registered on every pass through this
            // block, so observation follows whichever objects are current. A null argument drops
            // the old registration.
            if (viewModel != null)
            {
                detail = viewModel.getClassListDetail();
            }
            updateLiveDataRegistration(1, detail);


            if (detail != null)
            {
                detailClassListDetail = detail.getValue();
            }
            updateRegistration(0, detailClassListDetail);



            // Each getter runs only if a bit in its mask is set. Example: the bean reports field
            // 40, giving flags 0x20; 0x20 & 0xa7 ≠ 0, so only the leader name is read and pushed
            // to groupNameInput, while 0xc7, 0x97, 0x8f and 0x84 all give 0.
            if (((dirtyFlags & 0xc7) != 0) && (detailClassListDetail != null))
            {
                detailPhone = detailClassListDetail.getPhone();
            }
            if (((dirtyFlags & 0xa7) != 0) && (detailClassListDetail != null))
            {
                detailLeaderName = detailClassListDetail.getLeaderName();
            }
            if (((dirtyFlags & 0x97) != 0) && (detailClassListDetail != null))
            {
                detailSubName = detailClassListDetail.getSubName();
            }
            if (((dirtyFlags & 0x8f) != 0) && (detailClassListDetail != null))
            {
                detailName = detailClassListDetail.getName();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x84) != 0)
        {
            this.submitButton.setOnClickListener(viewModelSecondClickListener);
            this.mCancelButton.setOnClickListener(viewModelClickListener);
        }
        if ((dirtyFlags & 0xa7) != 0)
        {
            TextViewBindingAdapter.setText(this.groupNameInput, detailLeaderName);
        }
        // Text watchers are installed only on a full refresh (0x80), that is after invalidateAll,
        // and not on every data change.
        if ((dirtyFlags & 0x80) != 0)
        {
            TextViewBindingAdapter.setTextWatcher(this.groupNameInput, null, null, null, this.mLeaderNameAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.groupCodeInput, null, null, null, this.mPhoneAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.descriptionInput, null, null, null, this.mNameAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.remarkInput, null, null, null, this.mSubNameAttrChanged);
        }
        if ((dirtyFlags & 0xc7) != 0)
        {
            TextViewBindingAdapter.setText(this.groupCodeInput, detailPhone);
        }
        if ((dirtyFlags & 0x8f) != 0)
        {
            TextViewBindingAdapter.setText(this.descriptionInput, detailName);
        }
        if ((dirtyFlags & 0x97) != 0)
        {
            TextViewBindingAdapter.setText(this.remarkInput, detailSubName);
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        // Any remaining bit counts as pending, including one set by a change during
        // executeBindings.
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
            // Assigns rather than ORs; 0x80 is in every mask, so this one bit makes every piece
            // run.
            this.mDirtyFlags = 0x80;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Local id 0 is the bean and 1 the LiveData, the same ids passed to updateRegistration and
        // updateLiveDataRegistration.
        switch (localFieldId)
        {
            case 0:
                return onChangeDetail((ClassListDetailBean) object, fieldId);
            case 1:
                return onChangeLiveData((androidx.lifecycle.MutableLiveData<ClassListDetailBean>) object, fieldId);
        }
        return false;
    }

    /**
     * Adapter for the cancel button; it forwards clicks to onViewShown.
     */
    public static class ViewModelClickListener implements android.view.View.OnClickListener
    {
        private BaseViewModelImpl viewModel;

        public ViewModelClickListener bindViewModel(BaseViewModelImpl value)
        {
            this.viewModel = value;
            // Returns null for a null view model, so the button is cleared rather than given an
            // adapter with nothing to call.
            return (value == null ? null : this);
        }

        @Override
        public void onClick(android.view.View arg0)
        {
            // Relies on bindViewModel having handed this adapter out only with a non-null view
            // model.
            this.viewModel.onViewShown(arg0);
        }
    }

    /**
     * Adapter for the submit button; it forwards clicks to onViewDismissed.
     */
    public static class ViewModelSecondClickListener implements android.view.View.OnClickListener
    {
        private BaseViewModelImpl viewModel;

        public ViewModelSecondClickListener bindViewModel(BaseViewModelImpl value)
        {
            this.viewModel = value;
            return (value == null ? null : this);
        }

        @Override
        public void onClick(android.view.View arg0)
        {
            this.viewModel.onViewDismissed(arg0);
        }
    }
}
