/*
 * Binds a group row to a class-list detail bean that the view model exposes as LiveData. The
 * bean's name goes to tvGroupName, and its subName goes to the TextView passed to the superclass
 * from slot 1. A change to the view model, the LiveData, the whole bean or either of its two
 * properties sets a bit in mDirtyFlags. executeBindings then walks the chain from view model to
 * LiveData to bean, re-registers both links and rewrites only the texts whose bits were hit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import cn.cd.gfdz.smartconstruction.BR;
import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;
import cn.cd.gfdz.smartconstruction.model.ClassListDetailBean;

public class ManageGroupBinding2 extends GroupExportBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The id-mapped views take slots 3 to 5, after the root and the two tagged text views.
        sViewsWithIds.put(R.id.ll_manage_group_subcontractor, 3);
        sViewsWithIds.put(R.id.ll_manage_group, 4);
        sViewsWithIds.put(R.id.btn_export_group, 5);
    }

    private final TextView tvGroupName;
    private final LinearLayout llManageGroup;

    /**
     * Bits: 0x1 for the LiveData, 0x2 for the bean, 0x4 for the view model, 0x8 and 0x10 for the
     * bean's two properties, and 0x20 for a full refresh.
     */
    private long mDirtyFlags = -1L;

    public ManageGroupBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, sViewsWithIds));
    }

    private ManageGroupBinding2(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // Two observable slots: 0 for the LiveData and 1 for the bean itself.
        super(bindingComponent, root, 2
                , (android.widget.Button) bindings[5]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[1]);
        this.llManageGroup = (LinearLayout) bindings[0];
        this.llManageGroup.setTag(null);
        this.tvGroupName = (TextView) bindings[2];
        this.tvGroupName.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((BaseViewModelImpl) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BaseViewModelImpl viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x4 lies in both text masks, so a new view model refreshes both texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeClassList((androidx.lifecycle.MutableLiveData<cn.cd.gfdz.smartconstruction.model.ClassListDetailBean>) object, fieldId);
            case 1:
                return onChangeClassListDetail((cn.cd.gfdz.smartconstruction.model.ClassListDetailBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeClassList(androidx.lifecycle.MutableLiveData<ClassListDetailBean> classList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeClassListDetail(ClassListDetailBean classListDetail, int fieldId) {
        // fieldId 0 means the whole bean changed, and it marks both texts. The two property ids
        // mark only the text that uses them, because 0x8 falls outside 0x37 and 0x10 falls outside
        // 0x2f.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == 64) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == 43) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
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
            mDirtyFlags = 0;
        }
        cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl viewModel = this.viewModel;
        java.lang.String name = null;
        java.lang.String subName;

        if ((dirtyFlags & 0x3fL) != 0) {
            androidx.lifecycle.LiveData<cn.cd.gfdz.smartconstruction.model.ClassListDetailBean> classList;
            if (viewModel != null) {
                // read viewModel.classList
                classList = viewModel.getClassListDetail();
            } else {
                classList = null;
            }
            // Slot 0 listens for new bean values on the LiveData; LiveData observation through a
            // binding needs a lifecycle owner set on the binding.
            updateLiveDataRegistration(0, classList);
            cn.cd.gfdz.smartconstruction.model.ClassListDetailBean classListDetail;
            if (classList != null) {
                // read viewModel.classList.getValue()
                classListDetail = classList.getValue();
            } else {
                classListDetail = null;
            }
            // The bean is registered too, so its own property notifications reach
            // onChangeClassListDetail; a null bean drops that listener.
            updateRegistration(1, classListDetail);
            // read classListDetail.subName
            subName = (dirtyFlags & 0x2fL) != 0 && classListDetail != null ? classListDetail.getSubName() : null;
            // Example: fieldId 64 sets only 0x8. 0x2f & 0x8 is nonzero, so subName is read and
            // written; 0x37 & 0x8 is zero, so name stays null and tvGroupName is left alone.
            if ((dirtyFlags & 0x37L) != 0 && classListDetail != null) {
                // read classListDetail.name
                name = classListDetail.getName();
            }
        } else {
            subName = null;
        }
        // These guards match the reads above, so a null left in name reaches the view only when
        // its mask shows it was recomputed.
        if ((dirtyFlags & 0x37L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroupName, name);
        }
        if ((dirtyFlags & 0x2fL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, subName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.classList
        flag 1 (0x2L): viewModel.classList.value
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.classList.value.subName
        flag 4 (0x10L): viewModel.classList.value.name
        flag 5 (0x20L): null
    flag mapping end*/
}
