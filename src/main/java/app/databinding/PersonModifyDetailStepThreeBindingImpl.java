/*
 * Binds a person-detail form to a BaseViewModelImpl in both directions. Values go from the view
 * model's loading-flag LiveData and from the PersonModifyDetailBean held in its detail LiveData
 * into edit texts, text views, image views and layout visibility. Text the user types goes back
 * into the bean through one InverseBindingListener per text field. onFieldChange turns each change
 * notice into one bit of mDirtyFlags under the instance lock. executeBindings then snapshots and
 * clears those bits and re-reads and rewrites only the views a set bit covers. Bit 0x8000000, set
 * by invalidateAll from the constructor, is in every mask and is the only bit that installs the
 * text watchers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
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
import cn.cd.gfdz.smartconstruction.general.viewmodel.RecyclerViewModel;
import cn.cd.gfdz.smartconstruction.model.PersonModifyDetailBean;

/**
 * Every view field used below except scrollView and contentLayout is declared in
 * ManagePersonDetailBinding, and so is viewModel. The superclass constructor receives those views
 * in the order of the casts in the private constructor.
 */
public class PersonModifyDetailStepThreeBindingImpl extends ManagePersonDetailBinding  {

    /**
     * Null because this layout includes no other binding layouts, so mapBindings has no
     * included-layout slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout id of each view that has an id but no binding expression to its slot in the
     * bindings array. mapBindings fills these slots, 27 to 45, by looking the ids up.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number here must match the index the constructor casts. For example, slots 28
        // and 29 are cast to RelativeLayout, slot 30 to ImageView, and slots 36, 37, 41, 42, 44
        // and 45 to Button. A view of another class at one of these ids makes that cast throw.
        sViewsWithIds = new SparseIntArray();
        // Slots 27, 31 to 35, 38 to 40 and 43 are all cast to LinearLayout in the superclass call.
        // None of them is touched again in this class: no tag, visibility or text is set on them
        // here.
        sViewsWithIds.put(R.id.ll_manage_person_head, 27);
        sViewsWithIds.put(R.id.rl_rgst_person_3_front, 28);
        sViewsWithIds.put(R.id.rl_rgst_person_3_back, 29);
        sViewsWithIds.put(R.id.iv_issue_date, 30);
        sViewsWithIds.put(R.id.ll_rgst_person_3_select_person_type, 31);
        sViewsWithIds.put(R.id.ll_rgst_person_3_select_worke_type, 32);
        sViewsWithIds.put(R.id.ll_rgst_person_3_select_subcontractor, 33);
        sViewsWithIds.put(R.id.ll_rgst_person_3_select_group, 34);
        sViewsWithIds.put(R.id.ll_rgst_person_3_select_train, 35);
        sViewsWithIds.put(R.id.btn_upload_front_bank, 36);
        sViewsWithIds.put(R.id.btn_upload_back_bank, 37);
        sViewsWithIds.put(R.id.ll_rgst_person_3_certificate_content, 38);
        sViewsWithIds.put(R.id.ll_rgst_person_3_add_certificate, 39);
        sViewsWithIds.put(R.id.ll_rgst_person_footer, 40);
        sViewsWithIds.put(R.id.btn_rgst_person_3_continue, 41);
        sViewsWithIds.put(R.id.btn_rgst_person_3_complete, 42);
        sViewsWithIds.put(R.id.ll_manage_person_footer, 43);
        sViewsWithIds.put(R.id.btn_manage_person_3_cancel, 44);
        sViewsWithIds.put(R.id.btn_manage_person_3_sure, 45);
    }
    // views
    @NonNull
    private final ScrollView scrollView;
    /**
     * Filled from slot 5 of the bindings array. executeBindings makes it visible only when the
     * bean's syncFailCd getter returns true, and gone in every other case, including when there is
     * no bean.
     */
    @NonNull
    private final LinearLayout contentLayout;
    // listeners
    private InverseBindingListener baseAddrListener = new InverseBindingListener() {
        // Runs on each text change of editText1, through the watcher that executeBindings installs
        // with baseAddrListener. It copies the whole current text into the bean with setBaseAddr.
        // editText1 carries the tag "edit", and its enabled state follows the loading flag.
        @Override
        public void onChange() {
            // Inverse of viewModel.personModifyDetail.baseAddr
            //         is viewModel.personModifyDetail.setBaseAddr((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editText1);
            // localize variables for thread safety
            // viewModel
            BaseViewModelImpl viewModel = PersonModifyDetailStepThreeBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // When no view model is bound, the typed text is dropped and nothing keeps it for
            // later. The view still shows the text until a pass rewrites editText1.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // viewModel.getPersonModifyDetail()
                LiveData<PersonModifyDetailBean> viewModelPersonModifyDetail = viewModel.getPersonModifyDetail();
                // viewModel.getPersonModifyDetail() != null
                boolean viewModelPersonModifyDetailJavaLangObjectNull = false;
                // getPersonModifyDetail may hand back null. Then the edit is dropped the same way
                // as for a missing view model.
                viewModelPersonModifyDetailJavaLangObjectNull = (viewModelPersonModifyDetail) != (null);
                if (viewModelPersonModifyDetailJavaLangObjectNull) {

                    // viewModel.personModifyDetail
                    PersonModifyDetailBean viewModelPersonModifyDetail2 = viewModelPersonModifyDetail.getValue();
                    // viewModel.personModifyDetail != null
                    boolean viewModelPersonModifyDetailJavaLangObjectNull1 = false;
                    // getValue is null until the LiveData holds a bean, so edits typed before then
                    // are lost. Once a bean arrives, the LiveData change sets bit 0x2, and the
                    // pass it causes rewrites editText1 from that bean.
                    viewModelPersonModifyDetailJavaLangObjectNull1 = (viewModelPersonModifyDetail2) != (null);
                    if (viewModelPersonModifyDetailJavaLangObjectNull1) {

                        // If the bean then notifies property id 9, onChangeDetailBean sets bit
                        // 0x800 and mask 0x800080e writes the same string back.
                        // TextViewBindingAdapter.setText returns without touching the view when
                        // the contents are unchanged, so typing does not feed back into itself.
                        viewModelPersonModifyDetail2.setBaseAddr(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Mirrors editText2 into the bean with setBirthday. editText2 has the tag "birth" rather than
     * "edit", and its enabled state follows the loading flag. A bean notice for property id 12
     * sets bit 0x400, and mask 0x800040e then rewrites editText2.
     */
    private InverseBindingListener birthdayListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.personModifyDetail.birthday
            //         is viewModel.personModifyDetail.setBirthday((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editText2);
            // localize variables for thread safety
            // viewModel
            BaseViewModelImpl viewModel = PersonModifyDetailStepThreeBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // viewModel.getPersonModifyDetail()
                LiveData<PersonModifyDetailBean> viewModelPersonModifyDetail = viewModel.getPersonModifyDetail();
                // viewModel.getPersonModifyDetail() != null
                boolean viewModelPersonModifyDetailJavaLangObjectNull = false;
                viewModelPersonModifyDetailJavaLangObjectNull = (viewModelPersonModifyDetail) != (null);
                if (viewModelPersonModifyDetailJavaLangObjectNull) {

                    // viewModel.personModifyDetail
                    PersonModifyDetailBean viewModelPersonModifyDetail2 = viewModelPersonModifyDetail.getValue();
                    // viewModel.personModifyDetail != null
                    boolean viewModelPersonModifyDetailJavaLangObjectNull1 = false;
                    viewModelPersonModifyDetailJavaLangObjectNull1 = (viewModelPersonModifyDetail2) != (null);
                    if (viewModelPersonModifyDetailJavaLangObjectNull1) {

                        // Stores the raw text of editText2, whatever the user typed. No parsing or
                        // date check happens on this path before the string reaches the bean.
                        viewModelPersonModifyDetail2.setBirthday(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Mirrors editText3 into setIdCard. A bean notice for property id 38 sets bit 0x1000, and mask
     * 0x800100e rewrites editText3. editText3 is tagged "edit" and is enabled or disabled with the
     * loading flag.
     */
    private InverseBindingListener idCardListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.personModifyDetail.idCard
            //         is viewModel.personModifyDetail.setIdCard((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editText3);
            // localize variables for thread safety
            // viewModel
            BaseViewModelImpl viewModel = PersonModifyDetailStepThreeBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // The view model is read anew on every change, not captured when the watcher is
            // installed. After setViewModel swaps in a new model, this same listener writes into
            // the new model without being reinstalled.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // viewModel.getPersonModifyDetail()
                LiveData<PersonModifyDetailBean> viewModelPersonModifyDetail = viewModel.getPersonModifyDetail();
                // viewModel.getPersonModifyDetail() != null
                boolean viewModelPersonModifyDetailJavaLangObjectNull = false;
                // getPersonModifyDetail is called per keystroke and its result is not cached. The
                // write therefore goes to whatever LiveData the view model returns at that moment.
                viewModelPersonModifyDetailJavaLangObjectNull = (viewModelPersonModifyDetail) != (null);
                if (viewModelPersonModifyDetailJavaLangObjectNull) {

                    // viewModel.personModifyDetail
                    PersonModifyDetailBean viewModelPersonModifyDetail2 = viewModelPersonModifyDetail.getValue();
                    // viewModel.personModifyDetail != null
                    boolean viewModelPersonModifyDetailJavaLangObjectNull1 = false;
                    viewModelPersonModifyDetailJavaLangObjectNull1 = (viewModelPersonModifyDetail2) != (null);
                    if (viewModelPersonModifyDetailJavaLangObjectNull1) {

                        // This write bypasses the LiveData. The bean is changed in place and the
                        // LiveData keeps the same object, so only notices sent by the bean itself
                        // can lead to a rebind.
                        viewModelPersonModifyDetail2.setIdCard(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Mirrors editText4 into setIssuingUnit. Property id 39 maps to bit 0x2000, which with mask
     * 0x800200e rewrites editText4. editText4 is tagged "edit" and follows the loading flag.
     */
    private InverseBindingListener issuingUnitListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.personModifyDetail.issuingUnit
            //         is viewModel.personModifyDetail.setIssuingUnit((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editText4);
            // localize variables for thread safety
            // viewModel
            BaseViewModelImpl viewModel = PersonModifyDetailStepThreeBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // viewModel.getPersonModifyDetail()
                LiveData<PersonModifyDetailBean> viewModelPersonModifyDetail = viewModel.getPersonModifyDetail();
                // viewModel.getPersonModifyDetail() != null
                boolean viewModelPersonModifyDetailJavaLangObjectNull = false;
                viewModelPersonModifyDetailJavaLangObjectNull = (viewModelPersonModifyDetail) != (null);
                if (viewModelPersonModifyDetailJavaLangObjectNull) {

                    // viewModel.personModifyDetail
                    PersonModifyDetailBean viewModelPersonModifyDetail2 = viewModelPersonModifyDetail.getValue();
                    // viewModel.personModifyDetail != null
                    boolean viewModelPersonModifyDetailJavaLangObjectNull1 = false;
                    viewModelPersonModifyDetailJavaLangObjectNull1 = (viewModelPersonModifyDetail2) != (null);
                    if (viewModelPersonModifyDetailJavaLangObjectNull1) {

                        viewModelPersonModifyDetail2.setIssuingUnit(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Mirrors editText5 into setName. Worked case: the user types into editText5, this listener
     * calls setName. If the bean then notifies property id 43, bit 0x80 is set, mask 0x800008e
     * matches, getName is read, and setText on editText5 finds the text equal and does nothing.
     */
    private InverseBindingListener nameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.personModifyDetail.name
            //         is viewModel.personModifyDetail.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editText5);
            // localize variables for thread safety
            // viewModel
            BaseViewModelImpl viewModel = PersonModifyDetailStepThreeBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // viewModel.getPersonModifyDetail()
                LiveData<PersonModifyDetailBean> viewModelPersonModifyDetail = viewModel.getPersonModifyDetail();
                // viewModel.getPersonModifyDetail() != null
                boolean viewModelPersonModifyDetailJavaLangObjectNull = false;
                viewModelPersonModifyDetailJavaLangObjectNull = (viewModelPersonModifyDetail) != (null);
                if (viewModelPersonModifyDetailJavaLangObjectNull) {

                    // viewModel.personModifyDetail
                    PersonModifyDetailBean viewModelPersonModifyDetail2 = viewModelPersonModifyDetail.getValue();
                    // viewModel.personModifyDetail != null
                    boolean viewModelPersonModifyDetailJavaLangObjectNull1 = false;
                    viewModelPersonModifyDetailJavaLangObjectNull1 = (viewModelPersonModifyDetail2) != (null);
                    if (viewModelPersonModifyDetailJavaLangObjectNull1) {

                        // The same bean object that executeBindings reads is changed here, so a
                        // later pass started for any other reason shows the typed name from
                        // getName.
                        viewModelPersonModifyDetail2.setName(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Mirrors editText6 into setNation. Property id 44 maps to bit 0x200, read under mask
     * 0x800020e. editText6 is tagged "edit" and its enabled state follows the loading flag.
     */
    private InverseBindingListener nationListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.personModifyDetail.nation
            //         is viewModel.personModifyDetail.setNation((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editText6);
            // localize variables for thread safety
            // viewModel
            BaseViewModelImpl viewModel = PersonModifyDetailStepThreeBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // viewModel.getPersonModifyDetail()
                LiveData<PersonModifyDetailBean> viewModelPersonModifyDetail = viewModel.getPersonModifyDetail();
                // viewModel.getPersonModifyDetail() != null
                boolean viewModelPersonModifyDetailJavaLangObjectNull = false;
                viewModelPersonModifyDetailJavaLangObjectNull = (viewModelPersonModifyDetail) != (null);
                if (viewModelPersonModifyDetailJavaLangObjectNull) {

                    // viewModel.personModifyDetail
                    PersonModifyDetailBean viewModelPersonModifyDetail2 = viewModelPersonModifyDetail.getValue();
                    // viewModel.personModifyDetail != null
                    boolean viewModelPersonModifyDetailJavaLangObjectNull1 = false;
                    viewModelPersonModifyDetailJavaLangObjectNull1 = (viewModelPersonModifyDetail2) != (null);
                    if (viewModelPersonModifyDetailJavaLangObjectNull1) {

                        viewModelPersonModifyDetail2.setNation(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Mirrors editText7 into setBankName. Property id 7 maps to bit 0x2000000, and mask 0xa00000e
     * covers it. editText7 carries the combined tag "not_necessary,edit" and is enabled or
     * disabled with the loading flag.
     */
    private InverseBindingListener bankNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.personModifyDetail.bankName
            //         is viewModel.personModifyDetail.setBankName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editText7);
            // localize variables for thread safety
            // viewModel
            BaseViewModelImpl viewModel = PersonModifyDetailStepThreeBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // viewModel.getPersonModifyDetail()
                LiveData<PersonModifyDetailBean> viewModelPersonModifyDetail = viewModel.getPersonModifyDetail();
                // viewModel.getPersonModifyDetail() != null
                boolean viewModelPersonModifyDetailJavaLangObjectNull = false;
                viewModelPersonModifyDetailJavaLangObjectNull = (viewModelPersonModifyDetail) != (null);
                if (viewModelPersonModifyDetailJavaLangObjectNull) {

                    // viewModel.personModifyDetail
                    PersonModifyDetailBean viewModelPersonModifyDetail2 = viewModelPersonModifyDetail.getValue();
                    // viewModel.personModifyDetail != null
                    boolean viewModelPersonModifyDetailJavaLangObjectNull1 = false;
                    viewModelPersonModifyDetailJavaLangObjectNull1 = (viewModelPersonModifyDetail2) != (null);
                    if (viewModelPersonModifyDetailJavaLangObjectNull1) {

                        viewModelPersonModifyDetail2.setBankName(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Mirrors editText8 into setGroupName. Property id 34 maps to bit 0x400000, under mask
     * 0x840000e. The constructor clears editText8's tag, and the loading flag does not change its
     * enabled state.
     */
    private InverseBindingListener groupNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.personModifyDetail.groupName
            //         is viewModel.personModifyDetail.setGroupName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editText8);
            // localize variables for thread safety
            // viewModel
            BaseViewModelImpl viewModel = PersonModifyDetailStepThreeBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // viewModel.getPersonModifyDetail()
                LiveData<PersonModifyDetailBean> viewModelPersonModifyDetail = viewModel.getPersonModifyDetail();
                // viewModel.getPersonModifyDetail() != null
                boolean viewModelPersonModifyDetailJavaLangObjectNull = false;
                viewModelPersonModifyDetailJavaLangObjectNull = (viewModelPersonModifyDetail) != (null);
                if (viewModelPersonModifyDetailJavaLangObjectNull) {

                    // viewModel.personModifyDetail
                    PersonModifyDetailBean viewModelPersonModifyDetail2 = viewModelPersonModifyDetail.getValue();
                    // viewModel.personModifyDetail != null
                    boolean viewModelPersonModifyDetailJavaLangObjectNull1 = false;
                    viewModelPersonModifyDetailJavaLangObjectNull1 = (viewModelPersonModifyDetail2) != (null);
                    if (viewModelPersonModifyDetailJavaLangObjectNull1) {

                        viewModelPersonModifyDetail2.setGroupName(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Mirrors editText9 into setSpecialString. Property id 62 maps to bit 0x40000, under mask
     * 0x804000e. Like editText8, its tag is cleared and the loading flag leaves it as it is.
     */
    private InverseBindingListener specialStringListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.personModifyDetail.specialString
            //         is viewModel.personModifyDetail.setSpecialString((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editText9);
            // localize variables for thread safety
            // viewModel
            BaseViewModelImpl viewModel = PersonModifyDetailStepThreeBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // viewModel.getPersonModifyDetail()
                LiveData<PersonModifyDetailBean> viewModelPersonModifyDetail = viewModel.getPersonModifyDetail();
                // viewModel.getPersonModifyDetail() != null
                boolean viewModelPersonModifyDetailJavaLangObjectNull = false;
                viewModelPersonModifyDetailJavaLangObjectNull = (viewModelPersonModifyDetail) != (null);
                if (viewModelPersonModifyDetailJavaLangObjectNull) {

                    // viewModel.personModifyDetail
                    PersonModifyDetailBean viewModelPersonModifyDetail2 = viewModelPersonModifyDetail.getValue();
                    // viewModel.personModifyDetail != null
                    boolean viewModelPersonModifyDetailJavaLangObjectNull1 = false;
                    viewModelPersonModifyDetailJavaLangObjectNull1 = (viewModelPersonModifyDetail2) != (null);
                    if (viewModelPersonModifyDetailJavaLangObjectNull1) {

                        viewModelPersonModifyDetail2.setSpecialString(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Mirrors editText10 into setPersonTypeStr. This string is kept apart from personType:
     * property id 46, bit 0x10000, only rewrites editText10, while property id 45, bit 0x20000,
     * drives the visibility of linearLayout8.
     */
    private InverseBindingListener personTypeStrListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.personModifyDetail.personTypeStr
            //         is viewModel.personModifyDetail.setPersonTypeStr((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editText10);
            // localize variables for thread safety
            // viewModel
            BaseViewModelImpl viewModel = PersonModifyDetailStepThreeBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // viewModel.getPersonModifyDetail()
                LiveData<PersonModifyDetailBean> viewModelPersonModifyDetail = viewModel.getPersonModifyDetail();
                // viewModel.getPersonModifyDetail() != null
                boolean viewModelPersonModifyDetailJavaLangObjectNull = false;
                viewModelPersonModifyDetailJavaLangObjectNull = (viewModelPersonModifyDetail) != (null);
                if (viewModelPersonModifyDetailJavaLangObjectNull) {

                    // viewModel.personModifyDetail
                    PersonModifyDetailBean viewModelPersonModifyDetail2 = viewModelPersonModifyDetail.getValue();
                    // viewModel.personModifyDetail != null
                    boolean viewModelPersonModifyDetailJavaLangObjectNull1 = false;
                    viewModelPersonModifyDetailJavaLangObjectNull1 = (viewModelPersonModifyDetail2) != (null);
                    if (viewModelPersonModifyDetailJavaLangObjectNull1) {

                        // Changing this text does not change personType. The 302 check that shows
                        // or hides linearLayout8 is not affected by anything typed here.
                        viewModelPersonModifyDetail2.setPersonTypeStr(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Mirrors editText11 into setPhone. Property id 47 maps to bit 0x100000, under mask 0x810000e.
     * editText11 is tagged "edit" and follows the loading flag.
     */
    private InverseBindingListener phoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.personModifyDetail.phone
            //         is viewModel.personModifyDetail.setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editText11);
            // localize variables for thread safety
            // viewModel
            BaseViewModelImpl viewModel = PersonModifyDetailStepThreeBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // viewModel.getPersonModifyDetail()
                LiveData<PersonModifyDetailBean> viewModelPersonModifyDetail = viewModel.getPersonModifyDetail();
                // viewModel.getPersonModifyDetail() != null
                boolean viewModelPersonModifyDetailJavaLangObjectNull = false;
                viewModelPersonModifyDetailJavaLangObjectNull = (viewModelPersonModifyDetail) != (null);
                if (viewModelPersonModifyDetailJavaLangObjectNull) {

                    // viewModel.personModifyDetail
                    PersonModifyDetailBean viewModelPersonModifyDetail2 = viewModelPersonModifyDetail.getValue();
                    // viewModel.personModifyDetail != null
                    boolean viewModelPersonModifyDetailJavaLangObjectNull1 = false;
                    viewModelPersonModifyDetailJavaLangObjectNull1 = (viewModelPersonModifyDetail2) != (null);
                    if (viewModelPersonModifyDetailJavaLangObjectNull1) {

                        viewModelPersonModifyDetail2.setPhone(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Mirrors editText12 into setSubName. Property id 64 maps to bit 0x200000, under mask
     * 0x820000e. editText12 carries the tag "not_necessary" alone, and the loading flag does not
     * change its enabled state.
     */
    private InverseBindingListener subNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.personModifyDetail.subName
            //         is viewModel.personModifyDetail.setSubName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editText12);
            // localize variables for thread safety
            // viewModel
            BaseViewModelImpl viewModel = PersonModifyDetailStepThreeBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // viewModel.getPersonModifyDetail()
                LiveData<PersonModifyDetailBean> viewModelPersonModifyDetail = viewModel.getPersonModifyDetail();
                // viewModel.getPersonModifyDetail() != null
                boolean viewModelPersonModifyDetailJavaLangObjectNull = false;
                viewModelPersonModifyDetailJavaLangObjectNull = (viewModelPersonModifyDetail) != (null);
                if (viewModelPersonModifyDetailJavaLangObjectNull) {

                    // viewModel.personModifyDetail
                    PersonModifyDetailBean viewModelPersonModifyDetail2 = viewModelPersonModifyDetail.getValue();
                    // viewModel.personModifyDetail != null
                    boolean viewModelPersonModifyDetailJavaLangObjectNull1 = false;
                    viewModelPersonModifyDetailJavaLangObjectNull1 = (viewModelPersonModifyDetail2) != (null);
                    if (viewModelPersonModifyDetailJavaLangObjectNull1) {

                        viewModelPersonModifyDetail2.setSubName(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Mirrors editText13 into setTrainStatusString. Property id 76 maps to bit 0x800000, under
     * mask 0x880000e. The tag is cleared in the constructor, and the view is not among those
     * enabled by the loading flag.
     */
    private InverseBindingListener trainStatusListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.personModifyDetail.trainStatusString
            //         is viewModel.personModifyDetail.setTrainStatusString((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editText13);
            // localize variables for thread safety
            // viewModel
            BaseViewModelImpl viewModel = PersonModifyDetailStepThreeBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // viewModel.getPersonModifyDetail()
                LiveData<PersonModifyDetailBean> viewModelPersonModifyDetail = viewModel.getPersonModifyDetail();
                // viewModel.getPersonModifyDetail() != null
                boolean viewModelPersonModifyDetailJavaLangObjectNull = false;
                viewModelPersonModifyDetailJavaLangObjectNull = (viewModelPersonModifyDetail) != (null);
                if (viewModelPersonModifyDetailJavaLangObjectNull) {

                    // viewModel.personModifyDetail
                    PersonModifyDetailBean viewModelPersonModifyDetail2 = viewModelPersonModifyDetail.getValue();
                    // viewModel.personModifyDetail != null
                    boolean viewModelPersonModifyDetailJavaLangObjectNull1 = false;
                    viewModelPersonModifyDetailJavaLangObjectNull1 = (viewModelPersonModifyDetail2) != (null);
                    if (viewModelPersonModifyDetailJavaLangObjectNull1) {

                        viewModelPersonModifyDetail2.setTrainStatusString(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Mirrors editText14 into setWageCard. Property id 83 maps to bit 0x1000000, under mask
     * 0x900000e. editText14 is tagged "not_necessary,edit" and follows the loading flag.
     */
    private InverseBindingListener wageCardListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.personModifyDetail.wageCard
            //         is viewModel.personModifyDetail.setWageCard((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editText14);
            // localize variables for thread safety
            // viewModel
            BaseViewModelImpl viewModel = PersonModifyDetailStepThreeBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // viewModel.getPersonModifyDetail()
                LiveData<PersonModifyDetailBean> viewModelPersonModifyDetail = viewModel.getPersonModifyDetail();
                // viewModel.getPersonModifyDetail() != null
                boolean viewModelPersonModifyDetailJavaLangObjectNull = false;
                viewModelPersonModifyDetailJavaLangObjectNull = (viewModelPersonModifyDetail) != (null);
                if (viewModelPersonModifyDetailJavaLangObjectNull) {

                    // viewModel.personModifyDetail
                    PersonModifyDetailBean viewModelPersonModifyDetail2 = viewModelPersonModifyDetail.getValue();
                    // viewModel.personModifyDetail != null
                    boolean viewModelPersonModifyDetailJavaLangObjectNull1 = false;
                    viewModelPersonModifyDetailJavaLangObjectNull1 = (viewModelPersonModifyDetail2) != (null);
                    if (viewModelPersonModifyDetailJavaLangObjectNull1) {

                        viewModelPersonModifyDetail2.setWageCard(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Mirrors editText15 into setBankPerson. Property id 8 maps to bit 0x4000000, under mask
     * 0xc00000e. editText15 is tagged "not_necessary,edit" and follows the loading flag.
     */
    private InverseBindingListener bankPersonListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.personModifyDetail.bankPerson
            //         is viewModel.personModifyDetail.setBankPerson((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editText15);
            // localize variables for thread safety
            // viewModel
            BaseViewModelImpl viewModel = PersonModifyDetailStepThreeBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // viewModel.getPersonModifyDetail()
                LiveData<PersonModifyDetailBean> viewModelPersonModifyDetail = viewModel.getPersonModifyDetail();
                // viewModel.getPersonModifyDetail() != null
                boolean viewModelPersonModifyDetailJavaLangObjectNull = false;
                viewModelPersonModifyDetailJavaLangObjectNull = (viewModelPersonModifyDetail) != (null);
                if (viewModelPersonModifyDetailJavaLangObjectNull) {

                    // viewModel.personModifyDetail
                    PersonModifyDetailBean viewModelPersonModifyDetail2 = viewModelPersonModifyDetail.getValue();
                    // viewModel.personModifyDetail != null
                    boolean viewModelPersonModifyDetailJavaLangObjectNull1 = false;
                    viewModelPersonModifyDetailJavaLangObjectNull1 = (viewModelPersonModifyDetail2) != (null);
                    if (viewModelPersonModifyDetailJavaLangObjectNull1) {

                        viewModelPersonModifyDetail2.setBankPerson(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Mirrors editText16 into setDictWorkType. Property id 25 maps to bit 0x80000, under mask
     * 0x808000e. Its tag is cleared, and its enabled state is left alone by the loading flag.
     */
    private InverseBindingListener dictWorkTypeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.personModifyDetail.dictWorkType
            //         is viewModel.personModifyDetail.setDictWorkType((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editText16);
            // localize variables for thread safety
            // viewModel
            BaseViewModelImpl viewModel = PersonModifyDetailStepThreeBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // viewModel.getPersonModifyDetail()
                LiveData<PersonModifyDetailBean> viewModelPersonModifyDetail = viewModel.getPersonModifyDetail();
                // viewModel.getPersonModifyDetail() != null
                boolean viewModelPersonModifyDetailJavaLangObjectNull = false;
                viewModelPersonModifyDetailJavaLangObjectNull = (viewModelPersonModifyDetail) != (null);
                if (viewModelPersonModifyDetailJavaLangObjectNull) {

                    // viewModel.personModifyDetail
                    PersonModifyDetailBean viewModelPersonModifyDetail2 = viewModelPersonModifyDetail.getValue();
                    // viewModel.personModifyDetail != null
                    boolean viewModelPersonModifyDetailJavaLangObjectNull1 = false;
                    viewModelPersonModifyDetailJavaLangObjectNull1 = (viewModelPersonModifyDetail2) != (null);
                    if (viewModelPersonModifyDetailJavaLangObjectNull1) {

                        viewModelPersonModifyDetail2.setDictWorkType(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Mirrors editText17 into setSexString. Property id 61 maps to bit 0x100, under mask
     * 0x800010e. editText17 is tagged "edit" and follows the loading flag.
     */
    private InverseBindingListener sexStringListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.personModifyDetail.sexString
            //         is viewModel.personModifyDetail.setSexString((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editText17);
            // localize variables for thread safety
            // viewModel
            BaseViewModelImpl viewModel = PersonModifyDetailStepThreeBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // viewModel.getPersonModifyDetail()
                LiveData<PersonModifyDetailBean> viewModelPersonModifyDetail = viewModel.getPersonModifyDetail();
                // viewModel.getPersonModifyDetail() != null
                boolean viewModelPersonModifyDetailJavaLangObjectNull = false;
                viewModelPersonModifyDetailJavaLangObjectNull = (viewModelPersonModifyDetail) != (null);
                if (viewModelPersonModifyDetailJavaLangObjectNull) {

                    // viewModel.personModifyDetail
                    PersonModifyDetailBean viewModelPersonModifyDetail2 = viewModelPersonModifyDetail.getValue();
                    // viewModel.personModifyDetail != null
                    boolean viewModelPersonModifyDetailJavaLangObjectNull1 = false;
                    viewModelPersonModifyDetailJavaLangObjectNull1 = (viewModelPersonModifyDetail2) != (null);
                    if (viewModelPersonModifyDetailJavaLangObjectNull1) {

                        viewModelPersonModifyDetail2.setSexString(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Reads textView2, a TextView rather than an EditText, so its text changes when code calls
     * setText on it. Each change, including the one executeBindings makes under mask 0x800800e, is
     * copied into setDueDate. textView2 carries the tag "due".
     */
    private InverseBindingListener dueDateListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.personModifyDetail.dueDate
            //         is viewModel.personModifyDetail.setDueDate((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(textView2);
            // localize variables for thread safety
            // viewModel
            BaseViewModelImpl viewModel = PersonModifyDetailStepThreeBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // viewModel.getPersonModifyDetail()
                LiveData<PersonModifyDetailBean> viewModelPersonModifyDetail = viewModel.getPersonModifyDetail();
                // viewModel.getPersonModifyDetail() != null
                boolean viewModelPersonModifyDetailJavaLangObjectNull = false;
                viewModelPersonModifyDetailJavaLangObjectNull = (viewModelPersonModifyDetail) != (null);
                if (viewModelPersonModifyDetailJavaLangObjectNull) {

                    // viewModel.personModifyDetail
                    PersonModifyDetailBean viewModelPersonModifyDetail2 = viewModelPersonModifyDetail.getValue();
                    // viewModel.personModifyDetail != null
                    boolean viewModelPersonModifyDetailJavaLangObjectNull1 = false;
                    viewModelPersonModifyDetailJavaLangObjectNull1 = (viewModelPersonModifyDetail2) != (null);
                    if (viewModelPersonModifyDetailJavaLangObjectNull1) {

                        // The write from a pass lands back on the same bean it was read from, with
                        // the same string. If the bean notifies property id 26 for that, bit
                        // 0x8000 is set and the next setText finds the text equal.
                        viewModelPersonModifyDetail2.setDueDate(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Copies every text change of textView4 into setBeginDate. textView4 carries the tag "issue".
     * Property id 11 maps to bit 0x4000, and mask 0x800400e rewrites textView4 from getBeginDate.
     */
    private InverseBindingListener beginDateListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.personModifyDetail.beginDate
            //         is viewModel.personModifyDetail.setBeginDate((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(textView4);
            // localize variables for thread safety
            // viewModel
            BaseViewModelImpl viewModel = PersonModifyDetailStepThreeBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // viewModel.getPersonModifyDetail()
                LiveData<PersonModifyDetailBean> viewModelPersonModifyDetail = viewModel.getPersonModifyDetail();
                // viewModel.getPersonModifyDetail() != null
                boolean viewModelPersonModifyDetailJavaLangObjectNull = false;
                viewModelPersonModifyDetailJavaLangObjectNull = (viewModelPersonModifyDetail) != (null);
                if (viewModelPersonModifyDetailJavaLangObjectNull) {

                    // viewModel.personModifyDetail
                    PersonModifyDetailBean viewModelPersonModifyDetail2 = viewModelPersonModifyDetail.getValue();
                    // viewModel.personModifyDetail != null
                    boolean viewModelPersonModifyDetailJavaLangObjectNull1 = false;
                    viewModelPersonModifyDetailJavaLangObjectNull1 = (viewModelPersonModifyDetail2) != (null);
                    if (viewModelPersonModifyDetailJavaLangObjectNull1) {

                        // Like textView2, textView4 is never disabled by the loading flag. A
                        // change to its text reaches the bean whether or not loading is under way.
                        viewModelPersonModifyDetail2.setBeginDate(callbackArg_0);
                    }
                }
            }
        }
    };

    /**
     * Public entry point taking a root view. mapBindings walks the view tree and returns an Object
     * array of 46 slots, 0 to 45, which the private constructor casts into the view fields.
     */
    public PersonModifyDetailStepThreeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 46 is one more than the highest slot, 45, listed in sViewsWithIds. A slot with no
        // matching view stays null, and its cast then passes null to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    /**
     * Runs after mapBindings, so every view reference is already resolved when the superclass
     * constructor and the tag settings below execute.
     */
    private PersonModifyDetailStepThreeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed sources. It matches local ids 0, 1 and 2, which
        // updateLiveDataRegistration, updateRegistration and onFieldChange use for the loading
        // LiveData, the detail LiveData and the bean.
        super(bindingComponent, root, 3
            , (Button) bindings[44]
            , (Button) bindings[45]
            , (Button) bindings[42]
            , (Button) bindings[41]
            , (Button) bindings[37]
            , (Button) bindings[36]
            , (EditText) bindings[11]
            , (EditText) bindings[10]
            , (EditText) bindings[12]
            , (EditText) bindings[13]
            , (EditText) bindings[7]
            , (EditText) bindings[9]
            , (EditText) bindings[25]
            , (EditText) bindings[22]
            , (EditText) bindings[18]
            , (EditText) bindings[16]
            , (EditText) bindings[20]
            , (EditText) bindings[21]
            , (EditText) bindings[23]
            , (EditText) bindings[24]
            , (EditText) bindings[26]
            , (EditText) bindings[19]
            , (EditText) bindings[8]
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (ImageView) bindings[30]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[43]
            , (LinearLayout) bindings[27]
            , (LinearLayout) bindings[39]
            , (LinearLayout) bindings[38]
            , (LinearLayout) bindings[34]
            , (LinearLayout) bindings[31]
            , (LinearLayout) bindings[33]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[35]
            , (LinearLayout) bindings[32]
            , (LinearLayout) bindings[40]
            , (RelativeLayout) bindings[29]
            , (RelativeLayout) bindings[28]
            , (TextView) bindings[3]
            , (TextView) bindings[15]
            , (TextView) bindings[1]
            , (TextView) bindings[14]
            );
        // The tag strings set here stay on the views, where other code can read them back with
        // getTag. editText1, 3, 4, 5, 6, 11 and 17 get "edit", and views given null keep no tag at
        // all.
        this.editText1.setTag("edit");
        this.editText2.setTag("birth");
        this.editText3.setTag("edit");
        this.editText4.setTag("edit");
        this.editText5.setTag("edit");
        this.editText6.setTag("edit");
        // editText7, 14 and 15 share the single string "not_necessary,edit", and editText12 has
        // "not_necessary" alone. A reader that compares tags with equals sees each of these as
        // different from "edit".
        this.editText7.setTag("not_necessary,edit");
        this.editText8.setTag(null);
        this.editText9.setTag(null);
        this.editText10.setTag(null);
        this.editText11.setTag("edit");
        this.editText12.setTag("not_necessary");
        this.editText13.setTag(null);
        this.editText14.setTag("not_necessary,edit");
        this.editText15.setTag("not_necessary,edit");
        this.editText16.setTag(null);
        this.editText17.setTag("edit");
        this.imageView1.setTag(null);
        this.imageView2.setTag(null);
        this.imageView4.setTag(null);
        this.linearLayout8.setTag(null);
        // scrollView is assigned only after the superclass call because it is a field of this
        // class alone. It is filled from slot 0 and cast to ScrollView.
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        // contentLayout comes from slot 5, which is not passed to the superclass. Only this class
        // can set its visibility.
        this.contentLayout = (LinearLayout) bindings[5];
        this.contentLayout.setTag(null);
        this.textView1.setTag(null);
        // textView2 and textView4 are the only TextViews with inverse listeners, and each gets a
        // distinct tag, "due" or "issue". textView1 and textView3 are cleared and only have their
        // visibility driven.
        this.textView2.setTag("due");
        this.textView3.setTag(null);
        this.textView4.setTag("issue");
        // Links this binding to the root view so it can later be found from that view.
        setRootTag(root);
        // Called last, so that every field and tag above is set before the first pass, which needs
        // bit 0x8000000 to install all text watchers, is requested.
        invalidateAll();
    }

    /**
     * Plain assignment rather than OR: any other pending bits are replaced. Nothing is lost
     * because 0x8000000 is part of every mask executeBindings tests, so each read and each view
     * write runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000000L;
        }
        // Requests a pass instead of binding inline. The views change when executeBindings runs,
        // not when this returns.
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, between a notice or invalidateAll and the start of
     * the next executeBindings, which clears mDirtyFlags first.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted. Any other id returns false and changes nothing. A value of
     * the wrong type makes the cast throw ClassCastException, and a null is passed on to
     * setViewModel as it is.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel
        if (BR.viewModel == variableId) {
            setViewModel((BaseViewModelImpl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in the loading mask 0x8000009 and in every detail mask ending in e. Binding a new
     * model therefore re-reads the loading flag, the detail LiveData, the bean and every field.
     * The text watchers are not reinstalled, since that needs bit 0x8000000.
     */
    @Override
    public void setViewModel(@Nullable BaseViewModelImpl ViewModel) {
        // The field is written before the flag is set under the lock. A pass that sees bit 0x8
        // will also see the new view model.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that its viewModel variable changed. That is separate
        // from the dirty-bit pass requested next.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given at registration: 0 for the loading LiveData, 1 for the detail
     * LiveData, 2 for the bean. A true return means a bit was set and a pass is wanted. Unknown
     * slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingFlag((LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDetailBeanLiveData((LiveData<PersonModifyDetailBean>) object, fieldId);
            case 2 :
                return onChangeDetailBean((PersonModifyDetailBean) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change always comes in as fieldId 0, the whole object, so any new value,
     * including null, sets bit 0x1. That bit then runs the loading mask 0x8000009.
     */
    private boolean onChangeLoadingFlag(LiveData<java.lang.Boolean> LoadingFlag, int fieldId) {
        // whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 sets 0x2, which is inside every detail mask, so a new bean reloads every field.
     * Ids 30 and 4 set only the frontPic bit 0x10 or the afterPic bit 0x20. Other ids return false
     * and request no pass.
     */
    private boolean onChangeDetailBeanLiveData(LiveData<PersonModifyDetailBean> DetailBeanLiveData, int fieldId) {
        // whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // frontPic
        else if (fieldId == 30) {
            // Bit 0x10 only matches mask 0x800001e. Only the frontPic read and the visibility of
            // imageView2 and textView3 run for it.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // afterPic
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Translates a bean property id into one dirty bit. For example, fieldId 12 for birthday sets
     * 0x400, which only masks that include 0x400, such as 0x800040e, respond to. fieldId 0 sets
     * 0x4, which every detail mask includes.
     */
    private boolean onChangeDetailBean(PersonModifyDetailBean DetailBean, int fieldId) {
        // whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // frontPic
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // afterPic
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // headPic
        else if (fieldId == 36) {
            synchronized(this) {
                    // headPic has its own bit 0x40. Only the image load into imageView4 under mask
                    // 0x800004e reruns for it.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // name
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // sexString
        else if (fieldId == 61) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // nation
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // birthday
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // baseAddr
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // idCard
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // issuingUnit
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // beginDate
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // dueDate
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        // personTypeStr
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        // personType
        else if (fieldId == 45) {
            synchronized(this) {
                    // personType, bit 0x20000, feeds only the 302 test and the visibility of
                    // linearLayout8. The text of editText10 comes from personTypeStr, bit 0x10000.
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        // specialString
        else if (fieldId == 62) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        // dictWorkType
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        // phone
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        // subName
        else if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        // groupName
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        // trainStatusString
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        // wageCard
        else if (fieldId == 83) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        // bankName
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        // bankPerson
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        // Any property id not listed returns false and schedules nothing. syncFailCd, for
        // instance, has no case here, so its change alone does not update contentLayout until a
        // whole-object notice or a new view model arrives.
        return false;
    }

    /**
     * Applies the pending dirty bits to the views. Each value is read only when its bit, or one of
     * the whole-object bits 0x2, 0x4, 0x8 or 0x8000000, is set. Each view is written under the
     * same mask that gates its read.
     */
    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A notice that arrives while this
        // pass runs sets a fresh bit, which the next pass handles.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        BaseViewModelImpl viewModel = this.viewModel;
        // viewModel.loadingFlag
        LiveData<java.lang.Boolean> viewModelLoadingFlag = null;
        // viewModel.loadingFlag.getValue()
        java.lang.Boolean viewModelLoadingFlagValue = null;
        // safeUnbox(viewModel.loadingFlag.getValue())
        boolean viewModelLoadingFlag1 = false;
        // viewModel.getPersonModifyDetail()
        LiveData<PersonModifyDetailBean> viewModelPersonModifyDetailLiveData = null;
        // viewModel.personModifyDetail
        PersonModifyDetailBean viewModelPersonModifyDetail = null;
        // viewModel.personModifyDetail.afterPic
        java.lang.String viewModelPersonModifyDetailAfterPic = null;
        // viewModel.personModifyDetail.afterPic != null
        boolean viewModelPersonModifyDetailAfterPicJavaLangObjectNull = false;
        // viewModel.personModifyDetail.afterPic != null ? View.GONE : View.VISIBLE
        int viewModelPersonModifyDetailAfterPicViewGONEViewVISIBLE = 0;
        // viewModel.personModifyDetail.afterPic != null ? View.VISIBLE : View.GONE
        int viewModelPersonModifyDetailAfterPicViewVISIBLEViewGONE = 0;
        // viewModel.personModifyDetail.frontPic
        java.lang.String viewModelPersonModifyDetailFrontPic = null;
        // viewModel.personModifyDetail.frontPic != null
        boolean viewModelPersonModifyDetailFrontPicJavaLangObjectNull = false;
        // viewModel.personModifyDetail.frontPic != null ? View.GONE : View.VISIBLE
        int viewModelPersonModifyDetailFrontPicViewGONEViewVISIBLE = 0;
        // viewModel.personModifyDetail.frontPic != null ? View.VISIBLE : View.GONE
        int viewModelPersonModifyDetailFrontPicViewVISIBLEViewGONE = 0;
        // viewModel.personModifyDetail.personType
        java.lang.Integer viewModelPersonModifyDetailPersonType = null;
        // viewModel.personModifyDetail.personType == 302
        boolean viewModelPersonModifyDetailPersonType302 = false;
        // viewModel.personModifyDetail.personType == 302 ? View.VISIBLE : View.GONE
        int viewModelPersonModifyDetailPersonType302ViewVISIBLEViewGONE = 0;
        // viewModel.personModifyDetail.syncFailCd
        boolean viewModelPersonModifyDetailSyncFailCd = false;
        // viewModel.personModifyDetail.syncFailCd ? View.VISIBLE : View.GONE
        int viewModelPersonModifyDetailSyncFailCdViewVISIBLEViewGONE = 0;
        // These locals stay null unless their mask matches. A null is never written to a view by
        // mistake, because each setText below tests the same mask as the read.
        java.lang.String viewModelPersonModifyDetailTrainStatusString = null;
        java.lang.String viewModelPersonModifyDetailDueDate = null;
        java.lang.String viewModelPersonModifyDetailNation = null;
        java.lang.String viewModelPersonModifyDetailBankPerson = null;
        java.lang.String viewModelPersonModifyDetailBankName = null;
        java.lang.String viewModelPersonModifyDetailBirthday = null;
        java.lang.String viewModelPersonModifyDetailBeginDate = null;
        java.lang.String viewModelPersonModifyDetailPersonTypeStr = null;
        java.lang.String viewModelPersonModifyDetailIdCard = null;
        java.lang.String viewModelPersonModifyDetailSubName = null;
        java.lang.String viewModelPersonModifyDetailWageCard = null;
        java.lang.String viewModelPersonModifyDetailGroupName = null;
        java.lang.String viewModelPersonModifyDetailIssuingUnit = null;
        java.lang.String viewModelPersonModifyDetailPhone = null;
        java.lang.String viewModelPersonModifyDetailName = null;
        java.lang.String viewModelPersonModifyDetailDictWorkType = null;
        java.lang.String viewModelPersonModifyDetailSpecialString = null;
        java.lang.String viewModelPersonModifyDetailSexString = null;
        java.lang.String viewModelPersonModifyDetailBaseAddr = null;
        java.lang.String viewModelPersonModifyDetailHeadPic = null;

        // 0xfffffff covers bits 0 to 27. With only higher bits or no bits set, no value is read,
        // and the write blocks below are skipped as well.
        if ((dirtyFlags & 0xfffffffL) != 0) {

                // 0x8000009 combines the loading LiveData bit 0x1, the view model bit 0x8 and the
                // full-refresh bit 0x8000000. A change to a bean field alone does not re-read the
                // loading flag.
                if ((dirtyFlags & 0x8000009L) != 0) {

                        // With no view model, viewModelLoadingFlag stays null. The registration
                        // below then drops any previous LiveData, and the flag unboxes to false.
                        if (viewModel != null) {
                            // read viewModel.loadingFlag
                            viewModelLoadingFlag = viewModel.getLoadingFlag();
                        }
                        // Points slot 0 at the current loading LiveData, releasing an earlier one
                        // if it differs. Changes to it reach onFieldChange only once a lifecycle
                        // owner is set on this binding.
                        updateLiveDataRegistration(0, viewModelLoadingFlag);


                        // safeUnbox turns a null LiveData value into false. A loading flag that
                        // was never set disables the edit fields, just as false does.
                        if (viewModelLoadingFlag != null) {
                            // read viewModel.loadingFlag.getValue()
                            viewModelLoadingFlagValue = viewModelLoadingFlag.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loadingFlag.getValue())
                        viewModelLoadingFlag1 = ViewDataBinding.safeUnbox(viewModelLoadingFlagValue);
                }
                // 0xffffffe is every bit from 1 to 27, so any notice other than the loading flag
                // re-reads the detail LiveData and the bean before the field reads below.
                if ((dirtyFlags & 0xffffffeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getPersonModifyDetail()
                            viewModelPersonModifyDetailLiveData = viewModel.getPersonModifyDetail();
                        }
                        // Slot 1 follows whatever LiveData the view model returns now. A new
                        // LiveData object from getPersonModifyDetail is picked up here and the old
                        // one is released.
                        updateLiveDataRegistration(1, viewModelPersonModifyDetailLiveData);


                        // A LiveData with no value yet leaves the bean null. Every field read
                        // below then yields null, or false for the booleans.
                        if (viewModelPersonModifyDetailLiveData != null) {
                            // read viewModel.personModifyDetail
                            viewModelPersonModifyDetail = viewModelPersonModifyDetailLiveData.getValue();
                        }
                        // Slot 2 observes the bean as an Observable, so its property notices come
                        // to onChangeDetailBean. A new bean object replaces the old registration,
                        // and null removes it.
                        updateRegistration(2, viewModelPersonModifyDetail);


                        // 0x880000e breaks down as 0x8000000, then 0x800000 for trainStatusString,
                        // then 0x8, 0x4 and 0x2 for view model, bean and LiveData. The other
                        // per-field masks follow the same pattern with their own bit.
                        if ((dirtyFlags & 0x880000eL) != 0) {

                                if (viewModelPersonModifyDetail != null) {
                                    // read viewModel.personModifyDetail.trainStatusString
                                    viewModelPersonModifyDetailTrainStatusString = viewModelPersonModifyDetail.getTrainStatusString();
                                }
                        }
                        // afterPic drives two opposite visibilities. A non-null string, even an
                        // empty one, hides imageView1 and shows textView1. A null, including a
                        // missing bean, shows imageView1 and hides textView1.
                        if ((dirtyFlags & 0x800002eL) != 0) {

                                if (viewModelPersonModifyDetail != null) {
                                    // read viewModel.personModifyDetail.afterPic
                                    viewModelPersonModifyDetailAfterPic = viewModelPersonModifyDetail.getAfterPic();
                                }


                                // read viewModel.personModifyDetail.afterPic != null
                                viewModelPersonModifyDetailAfterPicJavaLangObjectNull = (viewModelPersonModifyDetailAfterPic) != (null);
                                if((dirtyFlags & 0x800002eL) != 0) {
                                    if(viewModelPersonModifyDetailAfterPicJavaLangObjectNull) {
                                            dirtyFlags |= 0x2000000000L;
                                            dirtyFlags |= 0x8000000000L;
                                    }
                                    else {
                                            dirtyFlags |= 0x1000000000L;
                                            dirtyFlags |= 0x4000000000L;
                                    }
                                }


                                // read viewModel.personModifyDetail.afterPic != null ? View.GONE : View.VISIBLE
                                viewModelPersonModifyDetailAfterPicViewGONEViewVISIBLE = ((viewModelPersonModifyDetailAfterPicJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE));
                                // read viewModel.personModifyDetail.afterPic != null ? View.VISIBLE : View.GONE
                                viewModelPersonModifyDetailAfterPicViewVISIBLEViewGONE = ((viewModelPersonModifyDetailAfterPicJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
                        }
                        // Same pattern for frontPic with mask 0x800001e. Non-null hides imageView2
                        // and shows textView3, and null does the reverse. A frontPic notice from
                        // either the LiveData or the bean, both bit 0x10, lands here.
                        if ((dirtyFlags & 0x800001eL) != 0) {

                                if (viewModelPersonModifyDetail != null) {
                                    // read viewModel.personModifyDetail.frontPic
                                    viewModelPersonModifyDetailFrontPic = viewModelPersonModifyDetail.getFrontPic();
                                }


                                // read viewModel.personModifyDetail.frontPic != null
                                viewModelPersonModifyDetailFrontPicJavaLangObjectNull = (viewModelPersonModifyDetailFrontPic) != (null);
                                if((dirtyFlags & 0x800001eL) != 0) {
                                    if(viewModelPersonModifyDetailFrontPicJavaLangObjectNull) {
                                            dirtyFlags |= 0x80000000L;
                                            dirtyFlags |= 0x800000000L;
                                    }
                                    else {
                                            dirtyFlags |= 0x40000000L;
                                            dirtyFlags |= 0x400000000L;
                                    }
                                }


                                // read viewModel.personModifyDetail.frontPic != null ? View.VISIBLE : View.GONE
                                viewModelPersonModifyDetailFrontPicViewVISIBLEViewGONE = ((viewModelPersonModifyDetailFrontPicJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
                                // read viewModel.personModifyDetail.frontPic != null ? View.GONE : View.VISIBLE
                                viewModelPersonModifyDetailFrontPicViewGONEViewVISIBLE = ((viewModelPersonModifyDetailFrontPicJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE));
                        }
                        // dueDate is read for textView2, whose own watcher then writes the same
                        // value back through dueDateListener.
                        if ((dirtyFlags & 0x800800eL) != 0) {

                                if (viewModelPersonModifyDetail != null) {
                                    // read viewModel.personModifyDetail.dueDate
                                    viewModelPersonModifyDetailDueDate = viewModelPersonModifyDetail.getDueDate();
                                }
                        }
                        if ((dirtyFlags & 0x800020eL) != 0) {

                                if (viewModelPersonModifyDetail != null) {
                                    // read viewModel.personModifyDetail.nation
                                    viewModelPersonModifyDetailNation = viewModelPersonModifyDetail.getNation();
                                }
                        }
                        // 0xc00000e adds 0x4000000 for bankPerson to 0x800000e. The rest of the
                        // mask is the shared whole-object bits.
                        if ((dirtyFlags & 0xc00000eL) != 0) {

                                if (viewModelPersonModifyDetail != null) {
                                    // read viewModel.personModifyDetail.bankPerson
                                    viewModelPersonModifyDetailBankPerson = viewModelPersonModifyDetail.getBankPerson();
                                }
                        }
                        // Mask 0x802000e uses bit 0x20000 for personType, not the personTypeStr
                        // bit.
                        if ((dirtyFlags & 0x802000eL) != 0) {

                                if (viewModelPersonModifyDetail != null) {
                                    // read viewModel.personModifyDetail.personType
                                    viewModelPersonModifyDetailPersonType = viewModelPersonModifyDetail.getPersonType();
                                }


                                // read ((viewModel.personModifyDetail.personType)) == (302)
                                viewModelPersonModifyDetailPersonType302 = ((ViewDataBinding.safeUnbox(viewModelPersonModifyDetailPersonType)) == (302));
                                if((dirtyFlags & 0x802000eL) != 0) {
                                    if(viewModelPersonModifyDetailPersonType302) {
                                            dirtyFlags |= 0x200000000L;
                                    }
                                    else {
                                            dirtyFlags |= 0x100000000L;
                                    }
                                }


                                // read viewModel.personModifyDetail.personType == 302 ? View.VISIBLE : View.GONE
                                viewModelPersonModifyDetailPersonType302ViewVISIBLEViewGONE = ((viewModelPersonModifyDetailPersonType302) ? (View.VISIBLE) : (View.GONE));
                        }
                        // 0x800000e holds only whole-object bits, so syncFailCd is read only on a
                        // new view model, a new bean, a new LiveData value or a full refresh. With
                        // a null bean it stays false and contentLayout is gone.
                        if ((dirtyFlags & 0x800000eL) != 0) {

                                if (viewModelPersonModifyDetail != null) {
                                    // read viewModel.personModifyDetail.syncFailCd
                                    viewModelPersonModifyDetailSyncFailCd = viewModelPersonModifyDetail.getSyncFailCd();
                                }


                                if((dirtyFlags & 0x800000eL) != 0) {
                                    if(viewModelPersonModifyDetailSyncFailCd) {
                                            dirtyFlags |= 0x20000000L;
                                    }
                                    else {
                                            dirtyFlags |= 0x10000000L;
                                    }
                                }


                                // read viewModel.personModifyDetail.syncFailCd ? View.VISIBLE : View.GONE
                                viewModelPersonModifyDetailSyncFailCdViewVISIBLEViewGONE = ((viewModelPersonModifyDetailSyncFailCd) ? (View.VISIBLE) : (View.GONE));
                        }
                        // 0xa00000e adds 0x2000000 for bankName to the shared whole-object bits.
                        if ((dirtyFlags & 0xa00000eL) != 0) {

                                if (viewModelPersonModifyDetail != null) {
                                    // read viewModel.personModifyDetail.bankName
                                    viewModelPersonModifyDetailBankName = viewModelPersonModifyDetail.getBankName();
                                }
                        }
                        if ((dirtyFlags & 0x800040eL) != 0) {

                                if (viewModelPersonModifyDetail != null) {
                                    // read viewModel.personModifyDetail.birthday
                                    viewModelPersonModifyDetailBirthday = viewModelPersonModifyDetail.getBirthday();
                                }
                        }
                        if ((dirtyFlags & 0x800400eL) != 0) {

                                if (viewModelPersonModifyDetail != null) {
                                    // read viewModel.personModifyDetail.beginDate
                                    viewModelPersonModifyDetailBeginDate = viewModelPersonModifyDetail.getBeginDate();
                                }
                        }
                        if ((dirtyFlags & 0x801000eL) != 0) {

                                if (viewModelPersonModifyDetail != null) {
                                    // read viewModel.personModifyDetail.personTypeStr
                                    viewModelPersonModifyDetailPersonTypeStr = viewModelPersonModifyDetail.getPersonTypeStr();
                                }
                        }
                        if ((dirtyFlags & 0x800100eL) != 0) {

                                if (viewModelPersonModifyDetail != null) {
                                    // read viewModel.personModifyDetail.idCard
                                    viewModelPersonModifyDetailIdCard = viewModelPersonModifyDetail.getIdCard();
                                }
                        }
                        if ((dirtyFlags & 0x820000eL) != 0) {

                                if (viewModelPersonModifyDetail != null) {
                                    // read viewModel.personModifyDetail.subName
                                    viewModelPersonModifyDetailSubName = viewModelPersonModifyDetail.getSubName();
                                }
                        }
                        // 0x900000e adds the wageCard bit 0x1000000. Read and write for editText14
                        // both depend on it.
                        if ((dirtyFlags & 0x900000eL) != 0) {

                                if (viewModelPersonModifyDetail != null) {
                                    // read viewModel.personModifyDetail.wageCard
                                    viewModelPersonModifyDetailWageCard = viewModelPersonModifyDetail.getWageCard();
                                }
                        }
                        if ((dirtyFlags & 0x840000eL) != 0) {

                                if (viewModelPersonModifyDetail != null) {
                                    // read viewModel.personModifyDetail.groupName
                                    viewModelPersonModifyDetailGroupName = viewModelPersonModifyDetail.getGroupName();
                                }
                        }
                        if ((dirtyFlags & 0x800200eL) != 0) {

                                if (viewModelPersonModifyDetail != null) {
                                    // read viewModel.personModifyDetail.issuingUnit
                                    viewModelPersonModifyDetailIssuingUnit = viewModelPersonModifyDetail.getIssuingUnit();
                                }
                        }
                        if ((dirtyFlags & 0x810000eL) != 0) {

                                if (viewModelPersonModifyDetail != null) {
                                    // read viewModel.personModifyDetail.phone
                                    viewModelPersonModifyDetailPhone = viewModelPersonModifyDetail.getPhone();
                                }
                        }
                        if ((dirtyFlags & 0x800008eL) != 0) {

                                if (viewModelPersonModifyDetail != null) {
                                    // read viewModel.personModifyDetail.name
                                    viewModelPersonModifyDetailName = viewModelPersonModifyDetail.getName();
                                }
                        }
                        // 0x808000e adds the dictWorkType bit 0x80000, read for editText16.
                        if ((dirtyFlags & 0x808000eL) != 0) {

                                if (viewModelPersonModifyDetail != null) {
                                    // read viewModel.personModifyDetail.dictWorkType
                                    viewModelPersonModifyDetailDictWorkType = viewModelPersonModifyDetail.getDictWorkType();
                                }
                        }
                        if ((dirtyFlags & 0x804000eL) != 0) {

                                if (viewModelPersonModifyDetail != null) {
                                    // read viewModel.personModifyDetail.specialString
                                    viewModelPersonModifyDetailSpecialString = viewModelPersonModifyDetail.getSpecialString();
                                }
                        }
                        if ((dirtyFlags & 0x800010eL) != 0) {

                                if (viewModelPersonModifyDetail != null) {
                                    // read viewModel.personModifyDetail.sexString
                                    viewModelPersonModifyDetailSexString = viewModelPersonModifyDetail.getSexString();
                                }
                        }
                        if ((dirtyFlags & 0x800080eL) != 0) {

                                if (viewModelPersonModifyDetail != null) {
                                    // read viewModel.personModifyDetail.baseAddr
                                    viewModelPersonModifyDetailBaseAddr = viewModelPersonModifyDetail.getBaseAddr();
                                }
                        }
                        // 0x800004e adds the headPic bit 0x40. The value, null included, goes to
                        // the image loader below.
                        if ((dirtyFlags & 0x800004eL) != 0) {

                                if (viewModelPersonModifyDetail != null) {
                                    // read viewModel.personModifyDetail.headPic
                                    viewModelPersonModifyDetailHeadPic = viewModelPersonModifyDetail.getHeadPic();
                                }
                        }
                }
        }
        // Eleven fields, the ones tagged "edit" or "not_necessary,edit", are enabled exactly when
        // the loading value is true. editText8, 9, 10, 12, 13 and 16 and both TextViews keep their
        // enabled state.
        if ((dirtyFlags & 0x8000009L) != 0) {

            this.editText1.setEnabled(viewModelLoadingFlag1);
            this.editText2.setEnabled(viewModelLoadingFlag1);
            this.editText3.setEnabled(viewModelLoadingFlag1);
            this.editText4.setEnabled(viewModelLoadingFlag1);
            this.editText5.setEnabled(viewModelLoadingFlag1);
            this.editText6.setEnabled(viewModelLoadingFlag1);
            this.editText7.setEnabled(viewModelLoadingFlag1);
            this.editText11.setEnabled(viewModelLoadingFlag1);
            this.editText14.setEnabled(viewModelLoadingFlag1);
            this.editText15.setEnabled(viewModelLoadingFlag1);
            this.editText17.setEnabled(viewModelLoadingFlag1);
        }
        // baseAddr reaches editText1 here. When the new string equals the current text, setText
        // leaves the view and its watcher untouched.
        if ((dirtyFlags & 0x800080eL) != 0) {

            TextViewBindingAdapter.setText(this.editText1, viewModelPersonModifyDetailBaseAddr);
        }
        // Only a full refresh, bit 0x8000000, installs the watchers. setViewModel or a new bean
        // does not reinstall them, which is fine because every listener looks up the view model on
        // each call.
        if ((dirtyFlags & 0x8000000L) != 0) {

            // The three nulls leave out before, on and after callbacks of its own, so the only
            // work on a change is the inverse listener. Setting again replaces the watcher this
            // adapter put on the view before.
            TextViewBindingAdapter.setTextWatcher(this.editText1, null, null, null, baseAddrListener);
            TextViewBindingAdapter.setTextWatcher(this.editText2, null, null, null, birthdayListener);
            TextViewBindingAdapter.setTextWatcher(this.editText3, null, null, null, idCardListener);
            TextViewBindingAdapter.setTextWatcher(this.editText4, null, null, null, issuingUnitListener);
            TextViewBindingAdapter.setTextWatcher(this.editText5, null, null, null, nameListener);
            TextViewBindingAdapter.setTextWatcher(this.editText6, null, null, null, nationListener);
            TextViewBindingAdapter.setTextWatcher(this.editText7, null, null, null, bankNameListener);
            TextViewBindingAdapter.setTextWatcher(this.editText8, null, null, null, groupNameListener);
            TextViewBindingAdapter.setTextWatcher(this.editText9, null, null, null, specialStringListener);
            TextViewBindingAdapter.setTextWatcher(this.editText10, null, null, null, personTypeStrListener);
            TextViewBindingAdapter.setTextWatcher(this.editText11, null, null, null, phoneListener);
            TextViewBindingAdapter.setTextWatcher(this.editText12, null, null, null, subNameListener);
            TextViewBindingAdapter.setTextWatcher(this.editText13, null, null, null, trainStatusListener);
            TextViewBindingAdapter.setTextWatcher(this.editText14, null, null, null, wageCardListener);
            TextViewBindingAdapter.setTextWatcher(this.editText15, null, null, null, bankPersonListener);
            TextViewBindingAdapter.setTextWatcher(this.editText16, null, null, null, dictWorkTypeListener);
            TextViewBindingAdapter.setTextWatcher(this.editText17, null, null, null, sexStringListener);
            TextViewBindingAdapter.setTextWatcher(this.textView2, null, null, null, dueDateListener);
            TextViewBindingAdapter.setTextWatcher(this.textView4, null, null, null, beginDateListener);
        }
        if ((dirtyFlags & 0x800040eL) != 0) {

            // Writing editText2 fires birthdayListener, because its watcher was installed earlier
            // in this pass. It stores the same string into the bean.
            TextViewBindingAdapter.setText(this.editText2, viewModelPersonModifyDetailBirthday);
        }
        if ((dirtyFlags & 0x800100eL) != 0) {

            TextViewBindingAdapter.setText(this.editText3, viewModelPersonModifyDetailIdCard);
        }
        if ((dirtyFlags & 0x800200eL) != 0) {

            TextViewBindingAdapter.setText(this.editText4, viewModelPersonModifyDetailIssuingUnit);
        }
        if ((dirtyFlags & 0x800008eL) != 0) {

            TextViewBindingAdapter.setText(this.editText5, viewModelPersonModifyDetailName);
        }
        if ((dirtyFlags & 0x800020eL) != 0) {

            TextViewBindingAdapter.setText(this.editText6, viewModelPersonModifyDetailNation);
        }
        if ((dirtyFlags & 0xa00000eL) != 0) {

            // Under mask 0xa00000e. A bankName bit alone, 0x2000000, updates only this view and no
            // other edit text.
            TextViewBindingAdapter.setText(this.editText7, viewModelPersonModifyDetailBankName);
        }
        if ((dirtyFlags & 0x840000eL) != 0) {

            TextViewBindingAdapter.setText(this.editText8, viewModelPersonModifyDetailGroupName);
        }
        if ((dirtyFlags & 0x804000eL) != 0) {

            TextViewBindingAdapter.setText(this.editText9, viewModelPersonModifyDetailSpecialString);
        }
        if ((dirtyFlags & 0x801000eL) != 0) {

            TextViewBindingAdapter.setText(this.editText10, viewModelPersonModifyDetailPersonTypeStr);
        }
        if ((dirtyFlags & 0x810000eL) != 0) {

            TextViewBindingAdapter.setText(this.editText11, viewModelPersonModifyDetailPhone);
        }
        if ((dirtyFlags & 0x820000eL) != 0) {

            TextViewBindingAdapter.setText(this.editText12, viewModelPersonModifyDetailSubName);
        }
        if ((dirtyFlags & 0x880000eL) != 0) {

            // trainStatusString is shown in editText13, which this class never disables, so its
            // watcher may write back at any time.
            TextViewBindingAdapter.setText(this.editText13, viewModelPersonModifyDetailTrainStatusString);
        }
        if ((dirtyFlags & 0x900000eL) != 0) {

            TextViewBindingAdapter.setText(this.editText14, viewModelPersonModifyDetailWageCard);
        }
        if ((dirtyFlags & 0xc00000eL) != 0) {

            TextViewBindingAdapter.setText(this.editText15, viewModelPersonModifyDetailBankPerson);
        }
        if ((dirtyFlags & 0x808000eL) != 0) {

            TextViewBindingAdapter.setText(this.editText16, viewModelPersonModifyDetailDictWorkType);
        }
        if ((dirtyFlags & 0x800010eL) != 0) {

            TextViewBindingAdapter.setText(this.editText17, viewModelPersonModifyDetailSexString);
        }
        if ((dirtyFlags & 0x800002eL) != 0) {

            // The two visibilities from the same null test are applied together, so exactly one of
            // imageView1 and textView1 is visible after any pass that touches afterPic.
            this.imageView1.setVisibility(viewModelPersonModifyDetailAfterPicViewGONEViewVISIBLE);
            this.textView1.setVisibility(viewModelPersonModifyDetailAfterPicViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x800001eL) != 0) {

            // Likewise for frontPic: exactly one of imageView2 and textView3 is visible after the
            // pass.
            this.imageView2.setVisibility(viewModelPersonModifyDetailFrontPicViewGONEViewVISIBLE);
            this.textView3.setVisibility(viewModelPersonModifyDetailFrontPicViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x800004eL) != 0) {

            // headPic is handed to RecyclerViewModel.ImageLoader.loadImage as it is, even when
            // null, so any handling of a missing picture depends on that method.
            RecyclerViewModel.ImageLoader.loadImage(this.imageView4, viewModelPersonModifyDetailHeadPic);
        }
        if ((dirtyFlags & 0x802000eL) != 0) {

            // Visible only when personType unboxes to 302. Any other value, or null, makes
            // linearLayout8 gone.
            this.linearLayout8.setVisibility(viewModelPersonModifyDetailPersonType302ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x800000eL) != 0) {

            // contentLayout is visible only when syncFailCd is true. It is refreshed only under
            // whole-object changes, as noted for mask 0x800000e.
            this.contentLayout.setVisibility(viewModelPersonModifyDetailSyncFailCdViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x800800eL) != 0) {

            // Setting textView2's text fires dueDateListener, which writes the same dueDate back
            // into the bean it came from.
            TextViewBindingAdapter.setText(this.textView2, viewModelPersonModifyDetailDueDate);
        }
        if ((dirtyFlags & 0x800400eL) != 0) {

            // Setting textView4's text fires beginDateListener, which stores the value back
            // through setBeginDate on the same bean.
            TextViewBindingAdapter.setText(this.textView4, viewModelPersonModifyDetailBeginDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
