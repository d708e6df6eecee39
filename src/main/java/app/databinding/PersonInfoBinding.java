/*
 * Binds a person-detail form of ten EditTexts, and one layout whose visibility it switches, to a
 * BaseViewModelImpl in both directions. In the model-to-view direction, observers on the view
 * model's loading LiveData, its personDetail LiveData and the PersonDetailBean itself set bits in
 * mDirtyFlags. executeBindings then takes a snapshot of those bits, reads only the affected
 * properties and pushes them into the views. In the view-to-model direction, each
 * InverseBindingListener is attached as a text watcher during the first full bind and copies an
 * EditText's text into the matching bean setter. Every read and write of the dirty bits happens
 * under synchronized(this), and every refresh goes through requestRebind into executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import cn.cd.gfdz.smartconstruction.BR;
import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;
import cn.cd.gfdz.smartconstruction.model.PersonDetailBean;

/**
 * Takes its views and the mViewModel field from RegisterPersonBinding5, and adds the dirty-bit
 * bookkeeping, the observers and the inverse listeners that keep those views and the view model in
 * step.
 */
public class PersonInfoBinding extends RegisterPersonBinding5 {

    /**
     * The layout has no included layouts, so mapBindings only has to resolve plain views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to slots in the bindings array. Slots 12 to 26 are found by ID, and slots 0 to
     * 11 come from the layout's bound views, which makes the 27 slots requested in the
     * constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_manage_person_head, 12);
        sViewsWithIds.put(R.id.ll_rgst_person_3_select_person_type, 13);
        sViewsWithIds.put(R.id.ll_rgst_person_3_select_worke_type, 14);
        sViewsWithIds.put(R.id.ll_rgst_person_3_select_subcontractor, 15);
        sViewsWithIds.put(R.id.ll_rgst_person_3_select_group, 16);
        sViewsWithIds.put(R.id.ll_rgst_person_3_select_train, 17);
        sViewsWithIds.put(R.id.btn_upload_front_bank, 18);
        sViewsWithIds.put(R.id.btn_upload_back_bank, 19);
        sViewsWithIds.put(R.id.ll_rgst_person_3_certificate_content, 20);
        sViewsWithIds.put(R.id.ll_rgst_person_3_add_certificate, 21);
        sViewsWithIds.put(R.id.ll_rgst_person_footer, 22);
        sViewsWithIds.put(R.id.btn_rgst_person_3_complete, 23);
        sViewsWithIds.put(R.id.ll_manage_person_footer, 24);
        sViewsWithIds.put(R.id.btn_manage_person_3_cancel, 25);
        sViewsWithIds.put(R.id.btn_manage_person_3_sure, 26);
    }
    // root view
    private final android.widget.ScrollView scrollRoot;
    // Inverse Binding Event Handlers
    private InverseBindingListener bankNameListener = new InverseBindingListener() {
        // Runs after the text of firstEditText changes. It walks from mViewModel to its
        // personDetail LiveData to that LiveData's current bean, and stops without effect at the
        // first null, so typing before a view model or bean exists changes nothing.
        @Override
        public void onChange() {
            // Inverse of viewModel.personDetail.bankName
            //         is viewModel.personDetail.setBankName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(firstEditText);
            // viewModel.personDetail != null
            boolean viewModelPersonDetailJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            BaseViewModelImpl viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // The LiveData and the bean are fetched again on every change instead of being
                // cached, so a view model or bean replaced after the watcher was attached is still
                // the one that gets written.
                LiveData<PersonDetailBean> liveData = viewModel.getPersonDetail();
                viewModelPersonDetailJavaLangObjectNull = (liveData) != (null);

                if (viewModelPersonDetailJavaLangObjectNull) {
                    PersonDetailBean personDetail=liveData.getValue();
                    viewModelPersonDetailJavaLangObjectNull = (personDetail) != (null);
                    if (viewModelPersonDetailJavaLangObjectNull) {

                        // Changes the bean held by the LiveData in place and does not set a new
                        // LiveData value, so personDetail observers are not triggered by this
                        // write. Whether the bean reports the change is up to its setter.
                        personDetail.setBankName(((java.lang.String) (callbackArg_0)));

                    }
                }
            }
        }
    };
    /**
     * Uses the same null-guarded walk as bankNameListener, copying the text of secondEditText into
     * groupName.
     */
    private InverseBindingListener groupNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.personDetail.groupName
            //         is viewModel.personDetail.setGroupName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(secondEditText);
            // viewModel.personDetail != null
            boolean viewModelPersonDetailJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            BaseViewModelImpl viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                LiveData<PersonDetailBean> liveData = viewModel.getPersonDetail();
                viewModelPersonDetailJavaLangObjectNull = (liveData) != (null);

                if (viewModelPersonDetailJavaLangObjectNull) {
                    PersonDetailBean personDetail=liveData.getValue();
                    viewModelPersonDetailJavaLangObjectNull = (personDetail) != (null);
                    if (viewModelPersonDetailJavaLangObjectNull) {

                        personDetail.setGroupName(((java.lang.String) (callbackArg_0)));

                    }
                }
            }
        }
    };
    /**
     * Uses the same null-guarded walk, copying the text of thirdEditText into specialString.
     */
    private InverseBindingListener specialStringListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.personDetail.specialString
            //         is viewModel.personDetail.setSpecialString((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(thirdEditText);
            // viewModel.personDetail != null
            boolean viewModelPersonDetailJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            BaseViewModelImpl viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                LiveData<PersonDetailBean> liveData = viewModel.getPersonDetail();
                viewModelPersonDetailJavaLangObjectNull = (liveData) != (null);

                if (viewModelPersonDetailJavaLangObjectNull) {
                    PersonDetailBean personDetail=liveData.getValue();
                    viewModelPersonDetailJavaLangObjectNull = (personDetail) != (null);
                    if (viewModelPersonDetailJavaLangObjectNull) {

                        personDetail.setSpecialString(((java.lang.String) (callbackArg_0)));

                    }
                }
            }
        }
    };
    /**
     * Copies the text of fourthEditText into personTypeStr only. personType, the integer that
     * decides eighthLayout's visibility, is not written from this field.
     */
    private InverseBindingListener personTypeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.personDetail.personTypeStr
            //         is viewModel.personDetail.setPersonTypeStr((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(fourthEditText);
            // viewModel.personDetail != null
            boolean viewModelPersonDetailJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            BaseViewModelImpl viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                LiveData<PersonDetailBean> liveData = viewModel.getPersonDetail();
                viewModelPersonDetailJavaLangObjectNull = (liveData) != (null);

                if (viewModelPersonDetailJavaLangObjectNull) {
                    PersonDetailBean personDetail=liveData.getValue();
                    viewModelPersonDetailJavaLangObjectNull = (personDetail) != (null);
                    if (viewModelPersonDetailJavaLangObjectNull) {

                        personDetail.setPersonTypeStr(((java.lang.String) (callbackArg_0)));

                    }
                }
            }
        }
    };
    /**
     * Uses the same null-guarded walk, copying the text of fifthEditText into phone.
     */
    private InverseBindingListener phoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.personDetail.phone
            //         is viewModel.personDetail.setPhone((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(fifthEditText);
            // viewModel.personDetail != null
            boolean viewModelPersonDetailJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            BaseViewModelImpl viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                LiveData<PersonDetailBean> liveData = viewModel.getPersonDetail();
                viewModelPersonDetailJavaLangObjectNull = (liveData) != (null);

                if (viewModelPersonDetailJavaLangObjectNull) {
                    PersonDetailBean personDetail=liveData.getValue();
                    viewModelPersonDetailJavaLangObjectNull = (personDetail) != (null);
                    if (viewModelPersonDetailJavaLangObjectNull) {


                        personDetail.setPhone(((java.lang.String) (callbackArg_0)));

                    }
                }
            }
        }
    };
    /**
     * Uses the same null-guarded walk, copying the text of sixthEditText into subcontractorName.
     */
    private InverseBindingListener subcontractorListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.personDetail.subcontractorName
            //         is viewModel.personDetail.setSubcontractorName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(sixthEditText);
            // viewModel.personDetail != null
            boolean viewModelPersonDetailJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            BaseViewModelImpl viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                LiveData<PersonDetailBean> liveData = viewModel.getPersonDetail();
                viewModelPersonDetailJavaLangObjectNull = (liveData) != (null);

                if (viewModelPersonDetailJavaLangObjectNull) {
                    PersonDetailBean personDetail=liveData.getValue();
                    viewModelPersonDetailJavaLangObjectNull = (personDetail) != (null);
                    if (viewModelPersonDetailJavaLangObjectNull) {


                        personDetail.setSubcontractorName(((java.lang.String) (callbackArg_0)));

                    }
                }
            }
        }
    };
    /**
     * Uses the same null-guarded walk, copying the text of seventhEditText into trainStatusString.
     */
    private InverseBindingListener trainStatusListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.personDetail.trainStatusString
            //         is viewModel.personDetail.setTrainStatusString((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(seventhEditText);
            // viewModel.personDetail != null
            boolean viewModelPersonDetailJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            BaseViewModelImpl viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                LiveData<PersonDetailBean> liveData = viewModel.getPersonDetail();
                viewModelPersonDetailJavaLangObjectNull = (liveData) != (null);

                if (viewModelPersonDetailJavaLangObjectNull) {
                    PersonDetailBean personDetail=liveData.getValue();
                    viewModelPersonDetailJavaLangObjectNull = (personDetail) != (null);
                    if (viewModelPersonDetailJavaLangObjectNull) {


                        personDetail.setTrainStatusString(((java.lang.String) (callbackArg_0)));

                    }
                }
            }
        }
    };
    /**
     * Uses the same null-guarded walk, copying the text of eighthEditText into wageCard.
     */
    private InverseBindingListener wageCardListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.personDetail.wageCard
            //         is viewModel.personDetail.setWageCard((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(eighthEditText);
            // viewModel.personDetail != null
            boolean viewModelPersonDetailJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            BaseViewModelImpl viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                LiveData<PersonDetailBean> liveData = viewModel.getPersonDetail();
                viewModelPersonDetailJavaLangObjectNull = (liveData) != (null);

                if (viewModelPersonDetailJavaLangObjectNull) {
                    PersonDetailBean personDetail=liveData.getValue();
                    viewModelPersonDetailJavaLangObjectNull = (personDetail) != (null);
                    if (viewModelPersonDetailJavaLangObjectNull) {


                        personDetail.setWageCard(((java.lang.String) (callbackArg_0)));

                    }
                }
            }
        }
    };
    /**
     * Uses the same null-guarded walk, copying the text of ninthEditText into bankPerson.
     */
    private InverseBindingListener bankPersonListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.personDetail.bankPerson
            //         is viewModel.personDetail.setBankPerson((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(ninthEditText);
            // viewModel.personDetail != null
            boolean viewModelPersonDetailJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            BaseViewModelImpl viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                LiveData<PersonDetailBean> liveData = viewModel.getPersonDetail();
                viewModelPersonDetailJavaLangObjectNull = (liveData) != (null);

                if (viewModelPersonDetailJavaLangObjectNull) {
                    PersonDetailBean personDetail=liveData.getValue();
                    viewModelPersonDetailJavaLangObjectNull = (personDetail) != (null);
                    if (viewModelPersonDetailJavaLangObjectNull) {


                        personDetail.setBankPerson(((java.lang.String) (callbackArg_0)));

                    }
                }
            }
        }
    };
    /**
     * Uses the same null-guarded walk, copying the text of tenthEditText into dictWorkType.
     */
    private InverseBindingListener dictWorkTypeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.personDetail.dictWorkType
            //         is viewModel.personDetail.setDictWorkType((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tenthEditText);
            // viewModel.personDetail != null
            boolean viewModelPersonDetailJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            BaseViewModelImpl viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                LiveData<PersonDetailBean> liveData = viewModel.getPersonDetail();
                viewModelPersonDetailJavaLangObjectNull = (liveData) != (null);

                if (viewModelPersonDetailJavaLangObjectNull) {
                    PersonDetailBean personDetail=liveData.getValue();
                    viewModelPersonDetailJavaLangObjectNull = (personDetail) != (null);
                    if (viewModelPersonDetailJavaLangObjectNull) {


                        personDetail.setDictWorkType(((java.lang.String) (callbackArg_0)));

                    }
                }
            }
        }
    };

    /**
     * Starts as -1L, all bits set, so the binding reports pending work before the constructor's
     * invalidateAll replaces the value with 0x8000. Bit map: 0x1 is loading, 0x2 the bean, 0x4 the
     * personDetail LiveData, 0x8 the viewModel, 0x10 to 0x4000 single bean properties in the order
     * of onBeanChanged, and 0x8000 a full rebind.
     */
    private long mDirtyFlags = -1L;

    @SuppressWarnings("unchecked")
    public PersonInfoBinding(DataBindingComponent component, View root) {
        // Asks mapBindings for 27 slots, which is the highest slot index 26 plus one. Those slots
        // are filled through sViewsWithIds and the layout's bound views.
        this(component, root, mapBindings(component, root, 27, sIncludes, sViewsWithIds));
    }
    private PersonInfoBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The 3 is the number of observed-field slots, matching local ids 0 to 2 in onFieldChange.
        // Each cast takes a fixed slot out of the bindings array, so the slot numbers here must
        // agree with sViewsWithIds and with the layout.
        super(component, root, 3
            , (android.widget.Button) bindings[25]
            , (android.widget.Button) bindings[26]
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[18]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[22]
            );
        // mapBindings has already located the views by their layout tags, so overwriting the tags
        // here does not affect lookup. The strings set here, or null, are the tags these views
        // keep from now on.
        this.firstEditText.setTag("not_necessary,edit");
        this.secondEditText.setTag("edit");
        this.thirdEditText.setTag(null);
        this.fourthEditText.setTag("edit");
        this.fifthEditText.setTag("edit");
        this.sixthEditText.setTag("edit");
        this.seventhEditText.setTag("edit");
        this.eighthEditText.setTag("not_necessary,edit");
        this.ninthEditText.setTag("not_necessary,edit");
        this.tenthEditText.setTag("edit");
        this.eighthLayout.setTag(null);
        // Slot 0 is the layout root, a ScrollView.
        this.scrollRoot = (android.widget.ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        // Links the root view to this binding, so the binding can later be retrieved from that
        // view.
        setRootTag(root);
        // Schedules the first full bind. That pass fills every view and is the only pass that
        // attaches the ten text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flag instead of OR-ing it in. Every mask tested in executeBindings
                // contains 0x8000, so this one bit still drives every read and every view update.
                mDirtyFlags = 0x8000L;
        }
        // Defers the work. executeBindings runs later through the base binding's rebind mechanism,
        // not inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. executeBindings clears the bits at the start of each
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any id other than BR.viewModel, which tells the caller that this
        // layout has no such variable.
        boolean variableSet = true;
        // viewModel
        if (BR.viewModel == variableId) {
            // A value that is not a BaseViewModelImpl throws ClassCastException here. A null value
            // is accepted and makes the next pass drop all observers.
            setViewModel((BaseViewModelImpl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(BaseViewModelImpl ViewModel) {
        // The field is stored before bit 0x8 is set, so the pass triggered by that bit reads the
        // new model. The old model's LiveData lose their observers when executeBindings
        // re-registers slots 0 and 2.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding's own viewModel property, separately from refreshing
        // the views.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration or updateRegistration in
        // executeBindings: 0 for the loading LiveData, 1 for the bean, 2 for the personDetail
        // LiveData. Returning true makes the base binding request a rebind, and an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onBeanChanged((PersonDetailBean) object, fieldId);
            case 2 :
                return onPersonDetailChanged((MutableLiveData<PersonDetailBean>) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingChanged(MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onBeanChanged(PersonDetailBean Bean, int fieldId) {
        // whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // personTypeStr
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // personType
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // specialString
        else if (fieldId == 62) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // dictWorkType
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // phone
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // subcontractorName
        else if (fieldId == 68) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // groupName
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // trainStatusString
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // wageCard
        else if (fieldId == 83) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // bankName
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // bankPerson
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // Notifications for bean properties not listed here cause no rebind.
        return false;
    }
    private boolean onPersonDetailChanged(MutableLiveData<PersonDetailBean> ViewModelPersonDetail, int fieldId) {
        // whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the snapshot and clears the flags under the lock. A change that arrives while this
        // pass runs sets fresh bits and schedules another pass, so it is neither lost nor wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local keeps its default unless its own mask matched, and each view update below
        // tests that same mask. A view is therefore never overwritten with a default because of an
        // unrelated change.
        java.lang.String viewModelPersonDetailBankName = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        java.lang.String viewModelPersonDetailDictWorkType = null;
        java.lang.String viewModelPersonDetailGroupName = null;
        boolean viewModelLoadingJavaLangObjectNull = false;
        java.lang.String viewModelPersonDetailBankPerson = null;
        java.lang.String viewModelPersonDetailTrainStatusString = null;
        java.lang.String viewModelPersonDetailSpecialString = null;
        java.lang.String viewModelPersonDetailPhone = null;
        PersonDetailBean viewModelPersonDetail = null;
        java.lang.Integer viewModelPersonDetailPersonType = null;
        MutableLiveData<PersonDetailBean> viewModelPersonDetail1 = null;
        int age1 = 0;
        boolean age = false;
        java.lang.String viewModelPersonDetailSubcontractorName = null;
        java.lang.String viewModelPersonDetailPersonTypeStr = null;
        BaseViewModelImpl viewModel = mViewModel;
        java.lang.String viewModelPersonDetailWageCard = null;
        MutableLiveData<java.lang.Boolean> viewModelLoading = null;

        // 0xffff covers bits 0x1 to 0x8000, so any recorded change enters the read phase.
        if ((dirtyFlags & 0xffffL) != 0) {


                // 0x8009 is full rebind, viewModel or loading. The loading value is read on its
                // own, without touching the bean.
                if ((dirtyFlags & 0x8009L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.loading
                            viewModelLoading = viewModel.getLoadingFlag();
                        }
                        // Also called with null when there is no view model, which removes the old
                        // observer. Slot 0 must stay paired with case 0 of onFieldChange.
                        updateLiveDataRegistration(0, viewModelLoading);


                        if (viewModelLoading != null) {
                            // read viewModel.loading.getValue()
                            viewModelLoadingGetValue = viewModelLoading.getValue();
                        }
                        // read safeUnbox(viewModel.loading.getValue())
                        viewModelLoadingJavaLangObjectNull = ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                }
                // 0xfffe is every bit except loading, so a change that sets only 0x1 skips
                // re-reading the bean.
                if ((dirtyFlags & 0xfffeL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.personDetail
                            viewModelPersonDetail1 = viewModel.getPersonDetail();
                        }
                        // The LiveData is registered before the bean. As a result, slot 1 always
                        // observes the LiveData's current value, and a newly posted bean takes
                        // over from the old one.
                        updateLiveDataRegistration(2, viewModelPersonDetail1);


                        if (viewModelPersonDetail1 != null) {
                            // read viewModel.personDetail.getValue()
                            viewModelPersonDetail = viewModelPersonDetail1.getValue();
                        }
                    updateRegistration(1, viewModelPersonDetail);


                    // Each property mask is 0x800e (full rebind, viewModel, LiveData, bean) plus
                    // one property bit. Here 0x200 is subcontractorName. For a phone-only change
                    // the flags are 0x100, which does not match this mask, so subcontractorName is
                    // not read.
                    if ((dirtyFlags & 0x820eL) != 0) {

                            if (viewModelPersonDetail != null) {
                                // read viewModel.personDetail.subcontractorName
                                viewModelPersonDetailSubcontractorName = viewModelPersonDetail.getSubcontractorName();
                            }
                    }
                    // 0xc00e adds the bankPerson bit 0x4000.
                    if ((dirtyFlags & 0xc00eL) != 0) {

                            if (viewModelPersonDetail != null) {
                                // read viewModel.personDetail.bankPerson
                                viewModelPersonDetailBankPerson = viewModelPersonDetail.getBankPerson();
                            }
                    }
                    // 0x802e adds the personType bit 0x20. A null bean or null personType unboxes
                    // to 0 through safeUnbox, so age is false and the layout is GONE.
                    if ((dirtyFlags & 0x802eL) != 0) {


                            if (viewModelPersonDetail != null) {
                                // read viewModel.personDetail.personType
                                viewModelPersonDetailPersonType = viewModelPersonDetail.getPersonType();
                            }


                            // read safeUnbox(viewModel.personDetail.personType) == 302
                            age = ViewDataBinding.safeUnbox(viewModelPersonDetailPersonType) == 302;
                        // The branch is recorded only in the local dirtyFlags copy, using bits
                        // above 0xffff. mDirtyFlags is not changed.
                        if((dirtyFlags & 0x802eL) != 0) {
                            if(age) {
                                    dirtyFlags |= 0x20000L;
                            }
                            else {
                                    dirtyFlags |= 0x10000L;
                            }
                        }


                            // the layout is only shown for person type 302
                            age1 = (age) ? View.VISIBLE : View.GONE;
                    }
                    // 0x804e adds the specialString bit 0x40.
                    if ((dirtyFlags & 0x804eL) != 0) {

                            if (viewModelPersonDetail != null) {
                                // read viewModel.personDetail.specialString
                                viewModelPersonDetailSpecialString = viewModelPersonDetail.getSpecialString();
                            }
                    }
                    // 0x900e adds the wageCard bit 0x1000.
                    if ((dirtyFlags & 0x900eL) != 0) {

                            if (viewModelPersonDetail != null) {
                                // read viewModel.personDetail.wageCard
                                viewModelPersonDetailWageCard = viewModelPersonDetail.getWageCard();
                            }
                    }
                    // 0x808e adds the dictWorkType bit 0x80.
                    if ((dirtyFlags & 0x808eL) != 0) {

                            if (viewModelPersonDetail != null) {
                                // read viewModel.personDetail.dictWorkType
                                viewModelPersonDetailDictWorkType = viewModelPersonDetail.getDictWorkType();
                            }
                    }
                    // 0x810e adds the phone bit 0x100.
                    if ((dirtyFlags & 0x810eL) != 0) {

                            if (viewModelPersonDetail != null) {
                                // read viewModel.personDetail.phone
                                viewModelPersonDetailPhone = viewModelPersonDetail.getPhone();
                            }
                    }
                    // 0xa00e adds the bankName bit 0x2000.
                    if ((dirtyFlags & 0xa00eL) != 0) {

                            if (viewModelPersonDetail != null) {
                                // read viewModel.personDetail.bankName
                                viewModelPersonDetailBankName = viewModelPersonDetail.getBankName();
                            }
                    }
                    // 0x801e adds the personTypeStr bit 0x10.
                    if ((dirtyFlags & 0x801eL) != 0) {

                            if (viewModelPersonDetail != null) {
                                // read viewModel.personDetail.personTypeStr
                                viewModelPersonDetailPersonTypeStr = viewModelPersonDetail.getPersonTypeStr();
                            }
                    }
                    // 0x840e adds the groupName bit 0x400.
                    if ((dirtyFlags & 0x840eL) != 0) {

                            if (viewModelPersonDetail != null) {
                                // read viewModel.personDetail.groupName
                                viewModelPersonDetailGroupName = viewModelPersonDetail.getGroupName();
                            }
                    }
                    // 0x880e adds the trainStatusString bit 0x800.
                    if ((dirtyFlags & 0x880eL) != 0) {

                            if (viewModelPersonDetail != null) {
                                // read viewModel.personDetail.trainStatusString
                                viewModelPersonDetailTrainStatusString = viewModelPersonDetail.getTrainStatusString();
                            }
                    }
                }
        }
        // In the apply phase, each view update tests the same mask as its read, so a view changes
        // only when its value was read in this pass. These four EditTexts take the unboxed loading
        // value as their enabled state, which is false when loading is null.
        if ((dirtyFlags & 0x8009L) != 0) {

            this.firstEditText.setEnabled(viewModelLoadingJavaLangObjectNull);
            this.fifthEditText.setEnabled(viewModelLoadingJavaLangObjectNull);
            this.eighthEditText.setEnabled(viewModelLoadingJavaLangObjectNull);
            this.ninthEditText.setEnabled(viewModelLoadingJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xa00eL) != 0) {

            // The setText adapter leaves the view untouched when the new text equals the current
            // text. So if a typed value is written to the bean and reported back, the same string
            // comes back without resetting the field.
            TextViewBindingAdapter.setText(this.firstEditText, viewModelPersonDetailBankName);
        }
        // Only a full rebind attaches the watchers, and setViewModel does not attach them again.
        // Because each listener reads mViewModel when it fires, it still writes into whichever
        // model is current.
        if ((dirtyFlags & 0x8000L) != 0) {

            // The before-change and on-change callbacks are null. The inverse listener is called
            // after each text change.
            TextViewBindingAdapter.setTextWatcher(this.firstEditText, null, null, null, bankNameListener);
            TextViewBindingAdapter.setTextWatcher(this.secondEditText, null, null, null, groupNameListener);
            TextViewBindingAdapter.setTextWatcher(this.thirdEditText, null, null, null, specialStringListener);
            TextViewBindingAdapter.setTextWatcher(this.fourthEditText, null, null, null, personTypeListener);
            TextViewBindingAdapter.setTextWatcher(this.fifthEditText, null, null, null, phoneListener);
            TextViewBindingAdapter.setTextWatcher(this.sixthEditText, null, null, null, subcontractorListener);
            TextViewBindingAdapter.setTextWatcher(this.seventhEditText, null, null, null, trainStatusListener);
            TextViewBindingAdapter.setTextWatcher(this.eighthEditText, null, null, null, wageCardListener);
            TextViewBindingAdapter.setTextWatcher(this.ninthEditText, null, null, null, bankPersonListener);
            TextViewBindingAdapter.setTextWatcher(this.tenthEditText, null, null, null, dictWorkTypeListener);
        }
        if ((dirtyFlags & 0x840eL) != 0) {

            // Refreshed for groupName, bean, LiveData, viewModel or full-rebind changes.
            TextViewBindingAdapter.setText(this.secondEditText, viewModelPersonDetailGroupName);
        }
        if ((dirtyFlags & 0x804eL) != 0) {

            TextViewBindingAdapter.setText(this.thirdEditText, viewModelPersonDetailSpecialString);
        }
        if ((dirtyFlags & 0x801eL) != 0) {

            // fourthEditText shows personTypeStr, while the integer personType is used only for
            // visibility below.
            TextViewBindingAdapter.setText(this.fourthEditText, viewModelPersonDetailPersonTypeStr);
        }
        if ((dirtyFlags & 0x810eL) != 0) {

            // Refreshed under 0x810e, the same mask under which phone was read.
            TextViewBindingAdapter.setText(this.fifthEditText, viewModelPersonDetailPhone);
        }
        if ((dirtyFlags & 0x820eL) != 0) {

            TextViewBindingAdapter.setText(this.sixthEditText, viewModelPersonDetailSubcontractorName);
        }
        if ((dirtyFlags & 0x880eL) != 0) {

            TextViewBindingAdapter.setText(this.seventhEditText, viewModelPersonDetailTrainStatusString);
        }
        if ((dirtyFlags & 0x900eL) != 0) {

            // Refreshed under 0x900e, the same mask under which wageCard was read.
            TextViewBindingAdapter.setText(this.eighthEditText, viewModelPersonDetailWageCard);
        }
        if ((dirtyFlags & 0xc00eL) != 0) {

            TextViewBindingAdapter.setText(this.ninthEditText, viewModelPersonDetailBankPerson);
        }
        if ((dirtyFlags & 0x808eL) != 0) {

            // Refreshed under 0x808e, the same mask under which dictWorkType was read.
            TextViewBindingAdapter.setText(this.tenthEditText, viewModelPersonDetailDictWorkType);
        }
        if ((dirtyFlags & 0x802eL) != 0) {

            // age1 is VISIBLE or GONE. With no bean, it stays GONE because personType unboxes to
            // 0.
            this.eighthLayout.setVisibility(age1);
        }
    }
}
