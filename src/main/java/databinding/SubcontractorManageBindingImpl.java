/*
 * Two-way binds a subcontractor edit form to a BaseViewModelImpl. executeBindings copies the
 * model's loading flag, its event count and the fields of the SubcontractorDetailBean held in its
 * LiveData into the views, while seven InverseBindingListeners copy edited text back into that
 * same bean. The observed sources sit in four local slots: 0 is the loading flag, 1 the event
 * count, 2 the detail LiveData and 3 the bean itself. A change in any of them sets a bit in
 * mDirtyFlags through onFieldChange, and executeBindings snapshots those bits and refreshes only
 * the views whose masks match. The text watchers are attached only on a full invalidation, so
 * invalidateAll must run, as the constructor does, before edits can reach the bean.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.SubcontractorManageBinding;
import cn.cd.gfdz.smartconstruction.BR;
import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;
import cn.cd.gfdz.smartconstruction.model.SubcontractorDetailBean;

public class SubcontractorManageBindingImpl extends SubcontractorManageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 14 to 27 hold views found by id. Slots 0 to 13 are taken by the root and the tagged
     * views, so mapBindings gets 28 slots.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_delete, 14);
        sViewsWithIds.put(R.id.iv_delete_name, 15);
        sViewsWithIds.put(R.id.ll_modify_pwd, 16);
        sViewsWithIds.put(R.id.ll_delete_name, 17);
        sViewsWithIds.put(R.id.iv_delete_credit, 18);
        sViewsWithIds.put(R.id.ll_delete_leader_name, 19);
        sViewsWithIds.put(R.id.iv_delete_leader_name, 20);
        sViewsWithIds.put(R.id.ll_delete_leader_phone, 21);
        sViewsWithIds.put(R.id.iv_delete_leader_phone, 22);
        sViewsWithIds.put(R.id.ll_sub_type_content, 23);
        sViewsWithIds.put(R.id.ll_subcontractor_type, 24);
        sViewsWithIds.put(R.id.ll_subcontractor_due, 25);
        sViewsWithIds.put(R.id.btn_cancel, 26);
        sViewsWithIds.put(R.id.btn_sure, 27);
    }

    /**
     * Tagged views that the base class does not expose. Apart from the root, executeBindings sets
     * their visibility from the event count.
     */
    private final LinearLayout rootLayout;
    private final TextView titleText;
    private final TextView subtitleText;
    private final LinearLayout typeLayout;
    private final TextView dueTitleText;
    private final TextView dueValueText;
    private final TextView dueValueLabel;

    /**
     * Runs when nameInput's text changes and stores that text as the bean's credit. Every step is
     * null-checked, so an edit made before a model or a detail value exists is dropped. The setter
     * may notify onDetailChanged, which sets the credit bit 0x40 and schedules a rebind that
     * writes the same text back into nameInput.
     */
    private InverseBindingListener creditListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String s = TextViewBindingAdapter.getTextString(nameInput);
            BaseViewModelImpl baseViewModel = viewModel;
            boolean baseViewModelJavaLangObjectNull = (baseViewModel) != (null);
            if (baseViewModelJavaLangObjectNull) {
                LiveData<SubcontractorDetailBean> detailBeanLiveData = baseViewModel.getSubcontractorDetail();
                boolean detailBeanLiveDataJavaLangObjectNull = (detailBeanLiveData) != (null);
                if (detailBeanLiveDataJavaLangObjectNull) {
                    SubcontractorDetailBean detailBeanLiveDataSubcontractorDetailDetailJavaLangObjectNull = detailBeanLiveData.getValue();
                    boolean bean = (detailBeanLiveDataSubcontractorDetailDetailJavaLangObjectNull) != (null);
                    if (bean) {
                        detailBeanLiveDataSubcontractorDetailDetailJavaLangObjectNull.setCredit(s);
                    }
                }
            }
        }
    };
    /**
     * Same pattern: phoneInput's text goes into the bean's leader name, matching the forward
     * binding that fills phoneInput from getLeaderName.
     */
    private InverseBindingListener leaderNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String s = TextViewBindingAdapter.getTextString(phoneInput);
            BaseViewModelImpl baseViewModel = viewModel;
            boolean baseViewModelJavaLangObjectNull = (baseViewModel) != (null);
            if (baseViewModelJavaLangObjectNull) {
                LiveData<SubcontractorDetailBean> detailBeanLiveData = baseViewModel.getSubcontractorDetail();
                boolean detailBeanLiveDataJavaLangObjectNull = (detailBeanLiveData) != (null);
                if (detailBeanLiveDataJavaLangObjectNull) {
                    SubcontractorDetailBean detailBeanLiveDataSubcontractorDetailDetailJavaLangObjectNull = detailBeanLiveData.getValue();
                    boolean bean = (detailBeanLiveDataSubcontractorDetailDetailJavaLangObjectNull) != (null);
                    if (bean) {
                        detailBeanLiveDataSubcontractorDetailDetailJavaLangObjectNull.setLeaderName(s);
                    }
                }
            }
        }
    };
    /**
     * idInput's text goes into the bean's phone, mirroring the setText that fills idInput from
     * getPhone.
     */
    private InverseBindingListener phoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String s = TextViewBindingAdapter.getTextString(idInput);
            BaseViewModelImpl baseViewModel = viewModel;
            boolean baseViewModelJavaLangObjectNull = (baseViewModel) != (null);
            if (baseViewModelJavaLangObjectNull) {
                LiveData<SubcontractorDetailBean> detailBeanLiveData = baseViewModel.getSubcontractorDetail();
                boolean detailBeanLiveDataJavaLangObjectNull = (detailBeanLiveData) != (null);
                if (detailBeanLiveDataJavaLangObjectNull) {
                    SubcontractorDetailBean detailBeanLiveDataSubcontractorDetailDetailJavaLangObjectNull = detailBeanLiveData.getValue();
                    boolean bean = (detailBeanLiveDataSubcontractorDetailDetailJavaLangObjectNull) != (null);
                    if (bean) {
                        detailBeanLiveDataSubcontractorDetailDetailJavaLangObjectNull.setPhone(s);
                    }
                }
            }
        }
    };
    /**
     * addressInput's text goes into the bean's name.
     */
    private InverseBindingListener nameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String s = TextViewBindingAdapter.getTextString(addressInput);
            BaseViewModelImpl baseViewModel = viewModel;
            boolean baseViewModelJavaLangObjectNull = (baseViewModel) != (null);
            if (baseViewModelJavaLangObjectNull) {
                LiveData<SubcontractorDetailBean> detailBeanLiveData = baseViewModel.getSubcontractorDetail();
                boolean detailBeanLiveDataJavaLangObjectNull = (detailBeanLiveData) != (null);
                if (detailBeanLiveDataJavaLangObjectNull) {
                    SubcontractorDetailBean detailBeanLiveDataSubcontractorDetailDetailJavaLangObjectNull = detailBeanLiveData.getValue();
                    boolean bean = (detailBeanLiveDataSubcontractorDetailDetailJavaLangObjectNull) != (null);
                    if (bean) {
                        detailBeanLiveDataSubcontractorDetailDetailJavaLangObjectNull.setName(s);
                    }
                }
            }
        }
    };
    /**
     * beginText's text goes into setBegin. As in the other listeners, the bean is read fresh from
     * the LiveData on each change, so a replaced bean receives later edits.
     */
    private InverseBindingListener beginListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String s = TextViewBindingAdapter.getTextString(beginText);
            BaseViewModelImpl baseViewModel = viewModel;
            boolean baseViewModelJavaLangObjectNull = (baseViewModel) != (null);
            if (baseViewModelJavaLangObjectNull) {
                LiveData<SubcontractorDetailBean> detailBeanLiveData = baseViewModel.getSubcontractorDetail();
                boolean detailBeanLiveDataJavaLangObjectNull = (detailBeanLiveData) != (null);
                if (detailBeanLiveDataJavaLangObjectNull) {
                    SubcontractorDetailBean detailBeanLiveDataSubcontractorDetailDetailJavaLangObjectNull = detailBeanLiveData.getValue();
                    boolean bean = (detailBeanLiveDataSubcontractorDetailDetailJavaLangObjectNull) != (null);
                    if (bean) {
                        detailBeanLiveDataSubcontractorDetailDetailJavaLangObjectNull.setBegin(s);
                    }
                }
            }
        }
    };
    /**
     * endText's text goes into setEnd.
     */
    private InverseBindingListener endListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String s = TextViewBindingAdapter.getTextString(endText);
            BaseViewModelImpl baseViewModel = viewModel;
            boolean baseViewModelJavaLangObjectNull = (baseViewModel) != (null);
            if (baseViewModelJavaLangObjectNull) {
                LiveData<SubcontractorDetailBean> detailBeanLiveData = baseViewModel.getSubcontractorDetail();
                boolean detailBeanLiveDataJavaLangObjectNull = (detailBeanLiveData) != (null);
                if (detailBeanLiveDataJavaLangObjectNull) {
                    SubcontractorDetailBean detailBeanLiveDataSubcontractorDetailDetailJavaLangObjectNull = detailBeanLiveData.getValue();
                    boolean bean = (detailBeanLiveDataSubcontractorDetailDetailJavaLangObjectNull) != (null);
                    if (bean) {
                        detailBeanLiveDataSubcontractorDetailDetailJavaLangObjectNull.setEnd(s);
                    }
                }
            }
        }
    };
    /**
     * subTypeText's text goes into setSubType.
     */
    private InverseBindingListener subTypeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String s = TextViewBindingAdapter.getTextString(subTypeText);
            BaseViewModelImpl baseViewModel = viewModel;
            boolean baseViewModelJavaLangObjectNull = (baseViewModel) != (null);
            if (baseViewModelJavaLangObjectNull) {
                LiveData<SubcontractorDetailBean> detailBeanLiveData = baseViewModel.getSubcontractorDetail();
                boolean detailBeanLiveDataJavaLangObjectNull = (detailBeanLiveData) != (null);
                if (detailBeanLiveDataJavaLangObjectNull) {
                    SubcontractorDetailBean detailBeanLiveDataSubcontractorDetailDetailJavaLangObjectNull = detailBeanLiveData.getValue();
                    boolean bean = (detailBeanLiveDataSubcontractorDetailDetailJavaLangObjectNull) != (null);
                    if (bean) {
                        detailBeanLiveDataSubcontractorDetailDetailJavaLangObjectNull.setSubType(s);
                    }
                }
            }
        }
    };
    /**
     * Bit 0x1 is the loading flag, 0x2 the event count, 0x4 the detail LiveData, 0x8 the whole
     * bean and 0x10 the view model. Bits 0x20 to 0x800 are single bean fields (name, credit,
     * leader name, phone, sub type, begin, end), and 0x1000 is full invalidation. All bits start
     * set, so a pass is pending before the first bind.
     */
    private long mDirtyFlags = -1L;

    public SubcontractorManageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private SubcontractorManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable slots, matching indices 0 to 3 in onFieldChange
        // and executeBindings.
        super(bindingComponent, root, 4
                , (Button) bindings[26]
                , (Button) bindings[27]
                , (EditText) bindings[3]
                , (EditText) bindings[5]
                , (EditText) bindings[7]
                , (EditText) bindings[2]
                , (ImageView) bindings[18]
                , (ImageView) bindings[20]
                , (ImageView) bindings[22]
                , (ImageView) bindings[15]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[19]
                , (LinearLayout) bindings[21]
                , (LinearLayout) bindings[17]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[23]
                , (LinearLayout) bindings[25]
                , (LinearLayout) bindings[24]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[9]
        );
        // nameInput receives the string tag "not_necessary" instead of having its tag cleared like
        // the other mapped views.
        this.nameInput.setTag("not_necessary");
        // Layout tags are only needed by mapBindings to locate views, so they are cleared once the
        // views are captured.
        this.phoneInput.setTag(null);
        this.idInput.setTag(null);
        this.addressInput.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[10];
        this.subtitleText.setTag(null);
        this.typeLayout = (LinearLayout) bindings[13];
        this.typeLayout.setTag(null);
        this.dueTitleText = (TextView) bindings[4];
        this.dueTitleText.setTag(null);
        this.dueValueText = (TextView) bindings[6];
        this.dueValueText.setTag(null);
        this.dueValueLabel = (TextView) bindings[8];
        this.dueValueLabel.setTag(null);
        this.beginText.setTag(null);
        this.endText.setTag(null);
        this.subTypeText.setTag(null);
        setRootTag(root);
        // Sets 0x1000, which every mask in executeBindings includes, so the first pass refreshes
        // all views and attaches the text watchers.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x1000 alone suffices because every mask tested in executeBindings contains it.
            // Overwriting older bits loses nothing, since a full pass refreshes everything.
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration or updateRegistration.
        // Returning true makes the base class schedule a rebind; false means the change is
        // ignored.
        switch (localFieldId) {
            case 0:
                return onLoadingChanged((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onStatusChanged((MutableLiveData<Integer>) object, fieldId);
            case 2:
                return onDetailLiveDataChanged((MutableLiveData<SubcontractorDetailBean>) object, fieldId);
            case 3:
                return onDetailChanged((SubcontractorDetailBean) object, fieldId);
        }
        return false;
    }

    private boolean onLoadingChanged(MutableLiveData<Boolean> BaseViewModelLoadingFlag, int fieldId) {
        // A LiveData change arrives with fieldId 0. The loading bit causes the flag to be re-read
        // and setEnabled to be applied again.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onStatusChanged(MutableLiveData<Integer> BaseViewModelEventCount, int fieldId) {
        // Sets the event-count bit, which drives the visibility of the six status views.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onDetailLiveDataChanged(MutableLiveData<SubcontractorDetailBean> BaseViewModelSubcontractorDetail, int fieldId) {
        // A new value in the detail LiveData sets 0x4, which every bean-field mask contains, so
        // all seven texts are re-read.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onDetailChanged(SubcontractorDetailBean SubcontractorDetailDetail, int fieldId) {
        // fieldId 0 means the bean reported a change to all its properties. 0x8 is likewise in
        // every field mask, so such a change refreshes all seven texts.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // name
        else if (fieldId == 43) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // credit
        else if (fieldId == 22) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // leader name
        else if (fieldId == 40) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // phone
        else if (fieldId == 47) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // sub type
        else if (fieldId == 65) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // begin
        else if (fieldId == 10) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // end
        else if (fieldId == 27) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // Other bean property ids are not bound in this layout, so they cause no rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((BaseViewModelImpl) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(BaseViewModelImpl ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x10 is in every mask, so a new model re-registers all four observers and refreshes
            // every view. The text watchers are the exception, because they need 0x1000.
            mDirtyFlags |= 0x10L;
        }
        // Raises a property-change notification for this binding before the rebind is scheduled.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock. A change that arrives mid-pass then
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        BaseViewModelImpl viewModel = this.viewModel;
        String detailLeaderName;
        String detailPhone;
        String detailName;
        int typeVisibility;
        String detailSubType;
        String detailCredit;
        String detailEnd;
        String detailBegin;
        boolean inputEnabled;
        int textVisibility;

        // 0x1fff covers all thirteen defined bits. With none set, the else branch keeps defaults,
        // and every later mask test fails, so no view is touched.
        if ((dirtyFlags & 0x1fffL) != 0) {
            // Re-reads the loading flag when it, the model or everything changed. Passing a null
            // LiveData to updateLiveDataRegistration drops any previous observer in slot 0.
            if ((dirtyFlags & 0x1011L) != 0) {
                LiveData<Boolean> loadingFlag;
                if (viewModel != null) {
                    loadingFlag = viewModel.getLoadingFlag();
                } else {
                    loadingFlag = null;
                }
                updateLiveDataRegistration(0, loadingFlag);
                // safeUnbox turns a null value into false, so the inputs stay disabled until the
                // flag holds true.
                inputEnabled = ViewDataBinding.safeUnbox(loadingFlag != null ? loadingFlag.getValue() : null);
            } else {
                // This false is never applied, because the setEnabled block below is guarded by
                // the same 0x1011 mask.
                inputEnabled = false;
            }
            long statusFlags = dirtyFlags & 0x1012L;
            if (statusFlags != 0) {
                LiveData<Integer> eventCount;
                if (viewModel != null) {
                    eventCount = viewModel.getEventCount();
                } else {
                    eventCount = null;
                }
                updateLiveDataRegistration(1, eventCount);
                // an event count of -1 hides the status views
                boolean hasEventCount = ViewDataBinding.safeUnbox(eventCount != null ? eventCount.getValue() : null) != -1;
                if (statusFlags != 0) {
                    if (hasEventCount) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                    }
                }
                // View code 8 removes the type row from layout, while 4 hides the text views but
                // keeps their space. A null event count unboxes to 0, which is not -1, so the
                // views stay visible.
                typeVisibility = hasEventCount ? 0 : 8;
                textVisibility = hasEventCount ? 0 : 4;
            } else {
                // These defaults go unused, because the visibility block below needs the same
                // 0x1012 mask.
                textVisibility = 0;
                typeVisibility = 0;
            }
            // 0x1ffc matches any change to the detail LiveData, the bean, the model, a single
            // field, or a full invalidation. Each bean getter below then runs only under its own
            // narrower mask.
            if ((dirtyFlags & 0x1ffcL) != 0) {
                LiveData<SubcontractorDetailBean> detailLiveData;
                if (viewModel != null) {
                    detailLiveData = viewModel.getSubcontractorDetail();
                } else {
                    detailLiveData = null;
                }
                updateLiveDataRegistration(2, detailLiveData);
                SubcontractorDetailBean detail;
                if (detailLiveData != null) {
                    detail = detailLiveData.getValue();
                } else {
                    detail = null;
                }
                // Slot 3 observes the bean itself, so its property notifications reach
                // onDetailChanged. Registering a different bean or null replaces the earlier
                // listener.
                updateRegistration(3, detail);
                // Example: a credit-only change gives dirtyFlags 0x40. Only 0x105c matches, so
                // getCredit is the only getter called and the other six values stay null. Their
                // setText calls below are skipped by the same masks, so those views keep their
                // current text.
                detailLeaderName = (dirtyFlags & 0x109cL) != 0 && detail != null ? detail.getLeaderName() : null;
                detailName = (dirtyFlags & 0x103cL) != 0 && detail != null ? detail.getName() : null;
                detailSubType = (dirtyFlags & 0x121cL) != 0 && detail != null ? detail.getSubType() : null;
                detailCredit = (dirtyFlags & 0x105cL) != 0 && detail != null ? detail.getCredit() : null;
                detailEnd = (dirtyFlags & 0x181cL) != 0 && detail != null ? detail.getEnd() : null;
                detailBegin = (dirtyFlags & 0x141cL) != 0 && detail != null ? detail.getBegin() : null;
                detailPhone = (dirtyFlags & 0x111cL) != 0 && detail != null ? detail.getPhone() : null;
            } else {
                detailPhone = null;
                detailLeaderName = null;
                detailCredit = null;
                detailEnd = null;
                detailName = null;
                detailSubType = null;
                detailBegin = null;
            }
        } else {
            detailPhone = null;
            textVisibility = 0;
            detailLeaderName = null;
            detailCredit = null;
            detailEnd = null;
            detailName = null;
            detailSubType = null;
            inputEnabled = false;
            typeVisibility = 0;
            detailBegin = null;
        }
        if ((dirtyFlags & 0x1011L) != 0) {
            // A true loading flag enables the four EditTexts; false disables them.
            this.nameInput.setEnabled(inputEnabled);
            this.phoneInput.setEnabled(inputEnabled);
            this.idInput.setEnabled(inputEnabled);
            this.addressInput.setEnabled(inputEnabled);
        }
        if ((dirtyFlags & 0x105cL) != 0) {
            // nameInput shows the credit, and creditListener writes it back.
            TextViewBindingAdapter.setText(this.nameInput, detailCredit);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // The watchers are installed only on a full invalidation. setTextWatcher swaps out the
            // watcher it added before, so repeated invalidateAll calls do not stack listeners.
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, creditListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, leaderNameListener);
            TextViewBindingAdapter.setTextWatcher(this.idInput, null, null, null, phoneListener);
            TextViewBindingAdapter.setTextWatcher(this.addressInput, null, null, null, nameListener);
            TextViewBindingAdapter.setTextWatcher(this.beginText, null, null, null, beginListener);
            TextViewBindingAdapter.setTextWatcher(this.endText, null, null, null, endListener);
            TextViewBindingAdapter.setTextWatcher(this.subTypeText, null, null, null, subTypeListener);
        }
        if ((dirtyFlags & 0x109cL) != 0) {
            // phoneInput shows the leader name and idInput shows the phone, matching
            // leaderNameListener and phoneListener.
            TextViewBindingAdapter.setText(this.phoneInput, detailLeaderName);
        }
        if ((dirtyFlags & 0x111cL) != 0) {
            TextViewBindingAdapter.setText(this.idInput, detailPhone);
        }
        if ((dirtyFlags & 0x103cL) != 0) {
            // addressInput shows the name, the counterpart of nameListener.
            TextViewBindingAdapter.setText(this.addressInput, detailName);
        }
        if ((dirtyFlags & 0x1012L) != 0) {
            // All six status views follow the event count, but only typeLayout collapses, using 8
            // instead of 4.
            this.titleText.setVisibility(textVisibility);
            this.subtitleText.setVisibility(textVisibility);
            this.typeLayout.setVisibility(typeVisibility);
            this.dueTitleText.setVisibility(textVisibility);
            this.dueValueText.setVisibility(textVisibility);
            this.dueValueLabel.setVisibility(textVisibility);
        }
        if ((dirtyFlags & 0x141cL) != 0) {
            // The begin, end and sub type texts each refresh under their own field bit plus the
            // shared 0x1c and 0x1000 bits.
            TextViewBindingAdapter.setText(this.beginText, detailBegin);
        }
        if ((dirtyFlags & 0x181cL) != 0) {
            TextViewBindingAdapter.setText(this.endText, detailEnd);
        }
        if ((dirtyFlags & 0x121cL) != 0) {
            TextViewBindingAdapter.setText(this.subTypeText, detailSubType);
        }
    }

}
