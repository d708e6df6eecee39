/*
 * Binds a form of four EditText fields to a SubcontractorDetailAddBean, held in a LiveData on the
 * view model, in both directions. Four sources are observed: an enabled flag, an integer that
 * controls label and row visibility, the LiveData holding the bean, and the bean's own property
 * notifications. onFieldChange turns each notification into a dirty bit. executeBindings rereads
 * only the values whose masks match, then writes texts, enabled state and visibility. Four
 * InverseBindingListener instances, attached as text watchers on a full invalidate, copy typed
 * text back into the current bean.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import cn.cd.gfdz.smartconstruction.BR;

import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;
import cn.cd.gfdz.smartconstruction.model.SubcontractorDetailAddBean;

public class SubcontractorDetailAddBinding extends SubcontractorBaseBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views with ids but no expressions are found by id into slots 9 to 21 and handed to the
        // base class. The lower slots hold the views this class binds.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.cd.gfdz.smartconstruction.R.id.ll_delete, 9);
        sViewsWithIds.put(cn.cd.gfdz.smartconstruction.R.id.iv_delete_name, 10);
        sViewsWithIds.put(cn.cd.gfdz.smartconstruction.R.id.ll_modify_pwd, 11);
        sViewsWithIds.put(cn.cd.gfdz.smartconstruction.R.id.ll_delete_name, 12);
        sViewsWithIds.put(cn.cd.gfdz.smartconstruction.R.id.iv_delete_credit, 13);
        sViewsWithIds.put(cn.cd.gfdz.smartconstruction.R.id.ll_delete_leader_name, 14);
        sViewsWithIds.put(cn.cd.gfdz.smartconstruction.R.id.iv_delete_leader_name, 15);
        sViewsWithIds.put(cn.cd.gfdz.smartconstruction.R.id.ll_delete_leader_phone, 16);
        sViewsWithIds.put(cn.cd.gfdz.smartconstruction.R.id.iv_delete_leader_phone, 17);
        sViewsWithIds.put(cn.cd.gfdz.smartconstruction.R.id.ll_sub_type_content, 18);
        sViewsWithIds.put(cn.cd.gfdz.smartconstruction.R.id.tv_add_sub_type, 19);
        sViewsWithIds.put(cn.cd.gfdz.smartconstruction.R.id.btn_cancel, 20);
        sViewsWithIds.put(cn.cd.gfdz.smartconstruction.R.id.btn_sure, 21);
    }

    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView6;
    private final android.widget.LinearLayout mboundView8;
    // listeners writing the edited text back into the bean held by the view model
    private InverseBindingListener creditListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String credit = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInputFirst);
            BaseViewModelImpl viewModel = SubcontractorDetailAddBinding.this.viewModel;
            if (viewModel != null) {
                LiveData liveBean = viewModel.getSubcontractorDetailAdd();
                if (liveBean != null) {
                    SubcontractorDetailAddBean bean = (SubcontractorDetailAddBean) liveBean.getValue();
                    if (bean != null) {
                        bean.setCredit(credit);
                    }
                }
            }
        }
    };
    private InverseBindingListener leaderNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String leaderName = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInputSecond);
            BaseViewModelImpl viewModel = SubcontractorDetailAddBinding.this.viewModel;
            if (viewModel != null) {
                LiveData liveBean = viewModel.getSubcontractorDetailAdd();
                if (liveBean != null) {
                    SubcontractorDetailAddBean bean = (SubcontractorDetailAddBean) liveBean.getValue();
                    if (bean != null) {
                        bean.setLeaderName(leaderName);
                    }
                }
            }
        }
    };
    private InverseBindingListener phoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String phone = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInputThird);
            BaseViewModelImpl viewModel = SubcontractorDetailAddBinding.this.viewModel;
            if (viewModel != null) {
                LiveData liveBean = viewModel.getSubcontractorDetailAdd();
                if (liveBean != null) {
                    SubcontractorDetailAddBean bean = (SubcontractorDetailAddBean) liveBean.getValue();
                    if (bean != null) {
                        bean.setPhone(phone);
                    }
                }
            }
        }
    };
    private InverseBindingListener nameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String name = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInputFourth);
            BaseViewModelImpl viewModel = SubcontractorDetailAddBinding.this.viewModel;
            if (viewModel != null) {
                LiveData liveBean = viewModel.getSubcontractorDetailAdd();
                if (liveBean != null) {
                    SubcontractorDetailAddBean bean = (SubcontractorDetailAddBean) liveBean.getValue();
                    if (bean != null) {
                        bean.setName(name);
                    }
                }
            }
        }
    };

    public SubcontractorDetailAddBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 22 slots cover indexes 0 to 21: the bound views plus every view listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private SubcontractorDetailAddBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, matching OBJ_enabled through OBJ_liveBean.
        super(bindingComponent, root, 4
                , (android.widget.Button) bindings[20]
                , (android.widget.Button) bindings[21]
                , (android.widget.EditText) bindings[3]
                , (android.widget.EditText) bindings[5]
                , (android.widget.EditText) bindings[7]
                , (android.widget.EditText) bindings[2]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.TextView) bindings[19]
        );
        // etInputFirst gets the plain tag "not_necessary", while the other three fields have their
        // tags cleared.
        this.etInputFirst.setTag("not_necessary");
        this.etInputSecond.setTag(null);
        this.etInputThird.setTag(null);
        this.etInputFourth.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private static final int OBJ_enabled = 0;
    private static final int OBJ_position = 1;
    private static final int OBJ_bean = 2;
    private static final int OBJ_liveBean = 3;

    /**
     * Bits: 0x1 enabled, 0x2 position, 0x4 whole bean, 0x8 bean LiveData, 0x10 view model, 0x20
     * name, 0x40 credit, 0x80 leaderName, 0x100 phone, 0x200 full invalidate.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
               // 512 is 0x200. Every mask in executeBindings contains it, and it is the only bit
               // that installs the text watchers.
               mDirtyFlags = 512L ;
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

    /**
     * Like the other LiveData handlers, it reacts only to BR._all and returns true so the base
     * class schedules a rebind.
     */
    private boolean onChangeEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> enabled, int fieldId) {
        if (fieldId == cn.cd.gfdz.smartconstruction.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveBean(androidx.lifecycle.MutableLiveData<SubcontractorDetailAddBean> liveBean, int fieldId) {
        if (fieldId == cn.cd.gfdz.smartconstruction.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Property notifications narrow the work. A named field raises only its own bit, so only that
     * field's text is rewritten. BR._all raises 0x4, which all four text masks include. Other
     * field ids return false and cause no rebind.
     */
    private boolean onChangeBean(cn.cd.gfdz.smartconstruction.model.SubcontractorDetailAddBean bean, int fieldId) {
        if (fieldId == cn.cd.gfdz.smartconstruction.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // name
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // credit
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // leaderName
        else if (fieldId == 40) {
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
        return false;
    }
    private boolean onChangePosition(androidx.lifecycle.MutableLiveData<java.lang.Integer> position, int fieldId) {
        if (fieldId == cn.cd.gfdz.smartconstruction.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // view model variable
        if (BR.viewModel == variableId) {
            setViewModel((cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every group mask, so a new model re-registers all observed sources and
            // rewrites every field and visibility.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseViewModelImpl viewModel = this.viewModel;
        java.lang.String beanName = null;
        java.lang.String beanCredit = null;
        java.lang.String beanPhone = null;
        java.lang.String beanLeaderName = null;
        int positionLayoutVisibility = 0;
        boolean enabled = false;
        int positionLabelVisibility = 0;

        // 0x3ff is the union of all input bits. Each group below then checks its own subset.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // 0x211 covers the enabled flag, view model and full invalidate.
            if ((dirtyFlags & 0x211L) != 0) {
                LiveData enabledData = null;
                if (viewModel != null) {
                    enabledData = viewModel.getEnabled();
                }
                updateLiveDataRegistration(0, enabledData);
                // A null flag unboxes to false, which disables all four fields.
                enabled = ViewDataBinding.safeUnbox(enabledData != null ? (java.lang.Boolean) enabledData.getValue() : null);
            }
            // 0x212 covers position, view model and full invalidate.
            long positionDirty = dirtyFlags & 0x212L;
            if (positionDirty != 0) {
                LiveData positionData = null;
                if (viewModel != null) {
                    positionData = viewModel.getEventCount();
                }
                updateLiveDataRegistration(1, positionData);
                // -1 means no position is set
                boolean hasPosition = ViewDataBinding.safeUnbox(positionData != null ? (java.lang.Integer) positionData.getValue() : null) != -1;
                if (positionDirty != 0) {
                    if (hasPosition) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                // Example: -1 makes mboundView8 GONE and the three labels INVISIBLE, so the labels
                // keep their space. A null value unboxes to 0, which counts as set and shows all
                // four.
                positionLayoutVisibility = hasPosition ? View.VISIBLE : View.GONE;
                positionLabelVisibility = hasPosition ? View.VISIBLE : View.INVISIBLE;
            }
            // 0x3fc covers any bean-related bit, view model and full invalidate.
            if ((dirtyFlags & 0x3fcL) != 0) {
                LiveData liveBean = null;
                if (viewModel != null) {
                    liveBean = viewModel.getSubcontractorDetailAdd();
                }
                // The LiveData is registered before its value is read, so a later replacement of
                // the bean raises 0x8.
                updateLiveDataRegistration(3, liveBean);
                SubcontractorDetailAddBean bean = null;
                if (liveBean != null) {
                    bean = (SubcontractorDetailAddBean) liveBean.getValue();
                }
                // Registering slot 2 moves property observation to the current bean. A null bean
                // leaves that slot unobserved.
                updateRegistration(2, bean);
                // Each getter runs only under its own mask. Example: a phone notification sets
                // 0x100, and only 0x31c matches. So getPhone alone is read, the other three locals
                // stay null, and the matching masks below skip their setText calls.
                beanName = (dirtyFlags & 0x23cL) != 0 && bean != null ? bean.getName() : null;
                beanLeaderName = (dirtyFlags & 0x29cL) != 0 && bean != null ? bean.getLeaderName() : null;
                beanPhone = (dirtyFlags & 0x31cL) != 0 && bean != null ? bean.getPhone() : null;
                beanCredit = (dirtyFlags & 0x25cL) != 0 && bean != null ? bean.getCredit() : null;
            }
        }
        if((dirtyFlags & 0x211L) != 0) {
            this.etInputFirst.setEnabled(enabled);
            this.etInputSecond.setEnabled(enabled);
            this.etInputThird.setEnabled(enabled);
            this.etInputFourth.setEnabled(enabled);
        }
        if((dirtyFlags & 0x25cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInputFirst, beanCredit);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Watchers are attached only under 0x200, so they are installed once per full
            // invalidate rather than on every rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInputFirst, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, creditListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInputSecond, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, leaderNameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInputThird, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInputFourth, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameListener);
        }
        if ((dirtyFlags & 0x29cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInputSecond, beanLeaderName);
        }
        if((dirtyFlags & 0x31cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInputThird, beanPhone);
        }
        if((dirtyFlags & 0x23cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInputFourth, beanName);
        }
        if((dirtyFlags & 0x212L) != 0) {
            // Same mask as the position read, so both visibility values are computed before use.
            // Labels use INVISIBLE and the row uses GONE.
            this.mboundView1.setVisibility(positionLabelVisibility);
            this.mboundView4.setVisibility(positionLabelVisibility);
            this.mboundView6.setVisibility(positionLabelVisibility);
            this.mboundView8.setVisibility(positionLayoutVisibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case OBJ_enabled :
                return onChangeEnabled((androidx.lifecycle.MutableLiveData) object, fieldId);
            case OBJ_position :
                return onChangePosition((androidx.lifecycle.MutableLiveData) object, fieldId);
            case OBJ_bean :
                return onChangeBean((cn.cd.gfdz.smartconstruction.model.SubcontractorDetailAddBean) object, fieldId);
            case OBJ_liveBean :
                return onChangeLiveBean((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
}
