/*
 * Binds a person-detail row inside a CustomFrameLayout: a head picture, name, phone, group name,
 * subcontractor name, a worker-status check box and a sync-failure view. All of them are filled
 * from the PersonModifyDetailBean held in the view model's getPersonModifyDetail LiveData.
 * executeBindings registers observers on four objects (the LiveData, the bean, its group and its
 * subcontractor), so a change to any of them comes back through onFieldChange, sets one dirty bit
 * and requests a rebind. Each view is then updated only when a bit in its own mask is set. The
 * check box is two-way, and checkedListener writes its state back into the bean.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import cn.cd.gfdz.mylibrary.view.customviewgroup.framelayout.CustomFrameLayout;
import cn.cd.gfdz.smartconstruction.BR;
import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;
import cn.cd.gfdz.smartconstruction.general.viewmodel.RecyclerViewModel;
import cn.cd.gfdz.smartconstruction.model.ClassListDetailBean;
import cn.cd.gfdz.smartconstruction.model.PersonModifyDetailBean;
import cn.cd.gfdz.smartconstruction.model.SubConTractorBean;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PersonModifyDetailBinding extends FrameContentBinding{
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only tv_swipe is found by id, at slot 8. Slots 0 to 7 are the bound views, and
        // mapBindings is asked for 9 slots in all.
        sViewsWithIds.put(R.id.tv_swipe, 8);
    }
    /**
     * Bits are 0x1 LiveData, 0x2 group, 0x4 bean, 0x8 subcontractor and 0x10 view model. 0x20 to
     * 0x400 are single bean, group and subcontractor properties, and 0x800 is a full invalidate.
     */
    private long mDirtyFlags = -1L;
    private final CheckBox mboundView1;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;

    private final TextView mboundView6;
    public PersonModifyDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PersonModifyDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, ids 0 to 3, matching the registrations in
        // executeBindings and the cases in onFieldChange.
        super(bindingComponent, root, 4, (CustomFrameLayout) bindings[0] , (ImageView) bindings[2] , (TextView) bindings[3] , (TextView) bindings[8] );
        this.frameLayout.setTag(null);
        this.imageView.setTag(null);
        this.mboundView1 = (CheckBox) bindings[1];
        // This is the one bound view whose tag is set to a fixed string rather than cleared.
        this.mboundView1.setTag("check_box");
        this.mboundView3 = (TextView) bindings[4];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[5];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[6];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[7];
        this.mboundView6.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Besides the whole-value id 0, field id 87 sets 0x20, the same bit onChangeBean uses for that
     * id. That bit lies only in the worker-status mask 0x835.
     */
    private boolean onChangeData(MutableLiveData<PersonModifyDetailBean> Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each recognised field id sets one bit that belongs to a single view's mask. For example, id
     * 43 sets 0x100, which appears only in 0x915, so only the name text is re-read and rewritten.
     * Unlisted ids return false and schedule nothing.
     */
    private boolean onChangeBean(PersonModifyDetailBean Bean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 66) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Group id 43 sets 0x40, found only in the group-name mask 0x857. A whole-group change sets
     * 0x2, the same bit onChangeBean sets for id 32.
     */
    private boolean onChangeGroup(ClassListDetailBean Group, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Subcontractor id 43 sets 0x400, found only in the subcontractor-name mask 0xc1d. A whole
     * change sets 0x8, which onChangeBean also sets for id 66.
     */
    private boolean onChangeSubcontractor(SubConTractorBean Subcontractor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                setViewModel((BaseViewModelImpl) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Sets 0x10, which every per-view mask contains, so a new model (null included) rewrites all
     * views in the next pass.
     */
    public void setViewModel(BaseViewModelImpl ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a notification arriving during this pass sets bits
        // for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseViewModelImpl viewModel = this.viewModel;
        androidx.lifecycle.LiveData<PersonModifyDetailBean> data = null;
        PersonModifyDetailBean bean = null;
        ClassListDetailBean group = null;
        java.lang.String groupName = null;
        java.lang.String phone = null;
        java.lang.String name = null;
        SubConTractorBean subcontractor = null;
        java.lang.String subcontractorName = null;
        boolean workerStatusBoolean = false;
        int syncFailCdBeanB = 0;
        java.lang.String headPic = null;
        java.lang.String workerStatuString = null;

        // 0xfff covers every bit from 0x1 to 0x800. The per-view masks below then decide which
        // values are read.
        if ((dirtyFlags & 0xfffL) != 0) {



                if (viewModel != null) {
                    data = viewModel.getPersonModifyDetail();
                }
                // Registering the LiveData at slot 0, and the bean at slot 2 below, keeps
                // observers on the current objects. Passing null when a link is missing drops the
                // previous observer at that slot.
                updateLiveDataRegistration(0, data);


                if (data != null) {
                    bean = data.getValue();
                }
                updateRegistration(2, bean);
            // 0x857 is 0x800 | 0x40 | 0x10 | 0x4 | 0x2 | 0x1. That is a full invalidate, group
            // field 43, a new view model, a new bean, a new group or a new LiveData value.
            if((dirtyFlags & 0x857L) != 0) {


                        if (bean != null) {
                            group = bean.getGroup();
                        }
                        // Re-registers slot 1 on the bean's current group, so group changes keep
                        // arriving after the bean is swapped.
                        updateRegistration(1, group);


                        if (group != null) {
                            groupName = group.getName();
                        }
            }
            if((dirtyFlags & 0xa15L) != 0) {


                    if (bean != null) {
                        phone = bean.getPhone();
                    }
            }
            if((dirtyFlags & 0x915L) != 0) {


                    if (bean != null) {
                        name = bean.getName();
                    }
            }
            // 0xc1d adds 0x8 and 0x400 to the shared base 0x815, so the subcontractor is re-read
            // and re-registered at slot 3 whenever either bit is set.
            if((dirtyFlags & 0xc1dL) != 0) {


                        if (bean != null) {
                            subcontractor = bean.getSubcontractor();
                        }
                        updateRegistration(3, subcontractor);


                        if (subcontractor != null) {
                            subcontractorName = subcontractor.getName();
                        }
            }
            if((dirtyFlags & 0x895L) != 0) {


                    if (bean != null) {
                        headPic = bean.getHeadPic();
                    }
            }
            if((dirtyFlags & 0x835L) != 0) {


                        if (bean != null) {
                            // safeUnbox turns a null Boolean into false, so a missing status reads
                            // as unchecked.
                            workerStatusBoolean = ViewDataBinding.safeUnbox(bean.getWorkerStatusBoolean());
                        }



                        if((dirtyFlags & 0x835L) != 0) {
                            if(workerStatusBoolean) {
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                            }
                        }
                    // The label follows the checked state: checked shows worker_off and unchecked
                    // shows worker_back.
                    workerStatuString = workerStatusBoolean ?
                            mboundView1.getResources().getString(R.string.worker_off) : mboundView1.getResources().getString(R.string.worker_back);
            }
            if((dirtyFlags & 0x815L) != 0) {
                        boolean syncFailCd = false;

                        if (bean != null) {
                            syncFailCd = bean.getSyncFailCd();
                        }

                        if((dirtyFlags & 0x815L) != 0) {
                            if(syncFailCd) {
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000L;
                            }
                        }
                        // The sync-failure view is shown only when the bean reports a failure.
                        // Otherwise it is removed from layout, including when no bean is present.
                        syncFailCdBeanB = syncFailCd ? View.VISIBLE : View.GONE;

            }
        }



        if ((dirtyFlags & 0x895L) != 0) {

                // headPic is null when there is no view model, LiveData value or bean, and is
                // passed to the loader as is.
                RecyclerViewModel.ImageLoader.loadImage(this.imageView, headPic);
        }
        if ((dirtyFlags & 0x835L) != 0) {
                CompoundButtonBindingAdapter.setChecked(this.mboundView1, workerStatusBoolean);
                TextViewBindingAdapter.setText(this.mboundView1, workerStatuString);
        }
        // 0x800 is set only by invalidateAll, so the two-way listener is attached after
        // construction or a full invalidate, not on every rebind.
        if ((dirtyFlags & 0x800L) != 0) {
                CompoundButtonBindingAdapter.setListeners(this.mboundView1, null, checkedListener);
        }
        if ((dirtyFlags & 0x915L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView3, name);
        }
        if ((dirtyFlags & 0xa15L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView4, phone);
        }
        if ((dirtyFlags & 0x857L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView5, groupName);
        }
        if ((dirtyFlags & 0xc1dL) != 0) {
                TextViewBindingAdapter.setText(this.mboundView6, subcontractorName);
        }
        if ((dirtyFlags & 0x815L) != 0) {
                this.nameText.setVisibility(syncFailCdBeanB);
        }
    }
    private androidx.databinding.InverseBindingListener checkedListener = new androidx.databinding.InverseBindingListener(){
        @Override
        public void onChange() {
            // Writes the check box state back to the detail bean's worker status
            boolean callbackArg_0 = PersonModifyDetailBinding.this.mboundView1.isChecked();
            // localize variables for thread safety
            // viewModel
            BaseViewModelImpl viewModel = PersonModifyDetailBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Each link in the chain (view model, LiveData, bean) is checked for null, and the
            // check change is silently dropped if any is missing.
            if (viewModelJavaLangObjectNull) {


                androidx.lifecycle.LiveData<PersonModifyDetailBean> personModifyDetail = viewModel.getPersonModifyDetail();

                    // viewModel.getPersonModifyDetail() != null
                    boolean personModifyDetailJavaLangObjectNull = false;

                    personModifyDetailJavaLangObjectNull = (personModifyDetail) != (null);
                    if (personModifyDetailJavaLangObjectNull) {

                            PersonModifyDetailBean bean = personModifyDetail.getValue();
                            if (bean != null) {
                                bean.setWorkerStatusBoolean(((boolean) (callbackArg_0)));
                            }
                    }
            }
        }
    };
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
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x800 is set. Since it lies in every per-view mask, one pass rebinds all
                // views and also attaches the check box listener.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the registrations in executeBindings: 0 the LiveData, 1 the group, 2 the
        // bean and 3 the subcontractor.
        switch (localFieldId) {
            case 0 :
                return onChangeData((MutableLiveData<PersonModifyDetailBean>) object, fieldId);
            case 1 :
                return onChangeGroup((ClassListDetailBean) object, fieldId);
            case 2 :
                return onChangeBean((PersonModifyDetailBean) object, fieldId);
            case 3 :
                return onChangeSubcontractor((SubConTractorBean) object, fieldId);
        }
        return false;
    }

}
