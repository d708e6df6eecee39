/*
 * Binds a person-detail layout to a BaseViewModelImpl in two modes chosen by the Boolean in
 * getLoadingFlag(). That flag picks the export button's text and toggles visibility: llDepartment
 * shows when the flag is false, and the views in slots 3 and 5 show when it is true. The five text
 * views take subcontractor name, group name, work type, work status and attendance from the
 * PersonDetailBean in getPersonDetail(). The flag LiveData, the detail LiveData, the bean and the
 * view-model setter each raise bits in mDirtyFlags, which executeBindings snapshots and clears so
 * that a single bean property change rewrites only its own text view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.cd.gfdz.smartconstruction.BR;
import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;
import cn.cd.gfdz.smartconstruction.model.PersonDetailBean;

public class PersonAttendanceBinding extends ManagePersonExportBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 10 to 14 are views found by id and passed to the superclass; the bound views occupy
     * slots 0 to 9.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_manage_person_subcontractor, 10);
        sViewsWithIds.put(R.id.ll_manage_person_group, 11);
        sViewsWithIds.put(R.id.ll_manage_person_work_type, 12);
        sViewsWithIds.put(R.id.ll_manage_person_status, 13);
        sViewsWithIds.put(R.id.ll_manage_person_attendance, 14);
    }

    /**
     * Bits of pending refreshes: 0x1 flag LiveData, 0x2 detail LiveData, 0x4 bean notified as a
     * whole, 0x8 new view model, 0x10 to 0x100 one bean property each, 0x200 full rebind.
     */
    private long mDirtyFlags = -1L;

    private final LinearLayout rootLayout;
    private final LinearLayout mboundView3;
    private final LinearLayout mboundView5;

    public PersonAttendanceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private PersonAttendanceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed slots, one per case in onFieldChange.
        super(bindingComponent, root, 3
                , (Button) bindings[9], (LinearLayout) bindings[7], (LinearLayout) bindings[14], (LinearLayout) bindings[11], (LinearLayout) bindings[13], (LinearLayout) bindings[10], (LinearLayout) bindings[12], (TextView) bindings[8], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[6], (TextView) bindings[4]);

        this.btnExport.setTag(null);
        this.llDepartment.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slots 3 and 5 have no superclass field; they are held here so their visibility can be
        // switched.
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.tvName.setTag("attendance");
        this.tvDepartment.setTag(null);
        this.tvPosition.setTag(null);
        this.tvPhone.setTag(null);
        this.tvIdCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 is in every mask of executeBindings, so the first pass fills every view.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((BaseViewModelImpl) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(BaseViewModelImpl ViewModel) {
        this.baseViewModel = ViewModel;
        synchronized (this) {
            // 0x8 is in 0x209, 0x3fe and each text mask, so a new view model re-reads both
            // LiveData and all five texts.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the flag LiveData, slot 1 the detail LiveData and slot 2 the bean it holds,
        // matching the registration calls in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeEnableState((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangePersonLiveData((MutableLiveData<PersonDetailBean>) object, fieldId);
            case 2:
                return onChangePersonBean((PersonDetailBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEnableState(MutableLiveData<Boolean> androidxLifecycleLiveDataBooleanenableState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePersonLiveData(MutableLiveData<PersonDetailBean> androidxLifecycleLiveDataPersonDetailBeanpersonLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePersonBean(PersonDetailBean cnCdGfdzSmartconstructionModelPersonDetailBeanpersonBean, int fieldId) {
        // Each known property id sets one bit that only one text mask contains: 68 to 0x10 for
        // tvPosition, 34 to 0x20 for tvDepartment, 25 to 0x40 for tvIdCard, 85 to 0x80 for
        // tvPhone, 6 to 0x100 for tvName. Other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 68) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 34) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 25) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 85) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 6) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot-and-clear under the lock; bits raised during the pass wait for the next
            // one.
            mDirtyFlags = 0;
        }
        BaseViewModelImpl baseViewModel = this.baseViewModel;
        String exportButtonText = null;
        String personDetailSubcontractorName = null;
        String personDetailDictWorkType = null;
        String personDetailAttendance = null;
        String personDetailWorkStatusString = null;
        String personDetailGroupName = null;
        // Visibility of the views shown only in export mode, and of those hidden in it
        int exportOnlyVisibility = 0;
        int nonExportVisibility = 0;

        if ((dirtyFlags & 0x3ffL) != 0) {

            // 0x209 covers full rebind, new view model or flag change. The detail bits are left
            // out, so bean updates never touch visibility or the button text.
            if ((dirtyFlags & 0x209L) != 0) {
                LiveData baseViewModelIsExport = null;
                if (baseViewModel != null) {
                    baseViewModelIsExport = baseViewModel.getLoadingFlag();
                }
                updateLiveDataRegistration(0, baseViewModelIsExport);
                // A missing view model, LiveData or value counts as false, which selects the
                // attendance button text and shows llDepartment.
                boolean baseViewModelIsExportValue = ViewDataBinding.safeUnbox(baseViewModelIsExport != null ? (Boolean) baseViewModelIsExport.getValue() : null);
                if ((dirtyFlags & 0x209L) != 0) {
                    if (baseViewModelIsExportValue) {
                        dirtyFlags |= 0x800L | 0x2000L | 0x8000L;
                    } else {
                        dirtyFlags |= 0x400L | 0x1000L | 0x4000L;
                    }
                }

                // For example, a true flag gives export_person_msg, hides llDepartment and shows
                // slots 3 and 5. A false flag gives export_attendance_msg and the reverse.
                exportButtonText = btnExport.getResources().getString(baseViewModelIsExportValue ? R.string.export_person_msg : R.string.export_attendance_msg);
                exportOnlyVisibility = baseViewModelIsExportValue ? View.VISIBLE : View.GONE;
                nonExportVisibility = baseViewModelIsExportValue ? View.GONE : View.VISIBLE;
            }
            // 0x3fe is every bit except the flag's 0x1, so a flag change alone does not re-read
            // the bean.
            if ((dirtyFlags & 0x3feL) != 0) {
                LiveData baseViewModelPersonDetail = null;
                if (baseViewModel != null) {
                    baseViewModelPersonDetail = baseViewModel.getPersonDetail();
                }
                updateLiveDataRegistration(1, baseViewModelPersonDetail);
                PersonDetailBean personBean = null;
                if (baseViewModelPersonDetail != null) {
                    personBean = (PersonDetailBean) baseViewModelPersonDetail.getValue();
                }
                // Observing the bean itself routes its property notifications to
                // onChangePersonBean; a replaced bean arrives through slot 1 first.
                updateRegistration(2, personBean);

                // Each getter runs only when its mask is hit and the bean exists. With a null bean
                // the string stays null and the matching text view is emptied.
                if ((dirtyFlags & 0x21eL) != 0 && personBean != null) {
                    personDetailSubcontractorName = personBean.getSubcontractorName();
                }
                if ((dirtyFlags & 0x24eL) != 0 && personBean != null) {
                    personDetailDictWorkType = personBean.getDictWorkType();
                }
                if ((dirtyFlags & 0x30eL) != 0 && personBean != null) {
                    personDetailAttendance = personBean.getAttendance();
                }
                if ((dirtyFlags & 0x28eL) != 0 && personBean != null) {
                    personDetailWorkStatusString = personBean.getWorkStatusString();
                }
                if ((dirtyFlags & 0x22eL) != 0 && personBean != null) {
                    personDetailGroupName = personBean.getGroupName();
                }
            }
        }
        // Both visibility values are assigned before use, because this block runs under the same
        // 0x209 mask that computed them.
        if ((dirtyFlags & 0x209L) != 0) {
            TextViewBindingAdapter.setText(this.btnExport, exportButtonText);
            this.llDepartment.setVisibility(nonExportVisibility);
            this.mboundView3.setVisibility(exportOnlyVisibility);
            this.mboundView5.setVisibility(exportOnlyVisibility);
        }
        // tvName shows the attendance string and is rewritten only for bits in 0x30e, that is
        // property id 6 or a wider change.
        if ((dirtyFlags & 0x30eL) != 0) {
            TextViewBindingAdapter.setText(this.tvName, personDetailAttendance);
        }
        if ((dirtyFlags & 0x22eL) != 0) {
            TextViewBindingAdapter.setText(this.tvDepartment, personDetailGroupName);
        }
        if ((dirtyFlags & 0x21eL) != 0) {
            TextViewBindingAdapter.setText(this.tvPosition, personDetailSubcontractorName);
        }
        if ((dirtyFlags & 0x28eL) != 0) {
            TextViewBindingAdapter.setText(this.tvPhone, personDetailWorkStatusString);
        }
        if ((dirtyFlags & 0x24eL) != 0) {
            TextViewBindingAdapter.setText(this.tvIdCard, personDetailDictWorkType);
        }
    }
}
