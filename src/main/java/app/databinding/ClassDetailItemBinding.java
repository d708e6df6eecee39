/*
 * Binds one class-detail list row to a view model. The view model's classDetail LiveData supplies
 * a bean, and the bean's photo, serial number, name and work type are written into an image view
 * and three text views. Setters and change callbacks only OR bits into mDirtyFlags under the
 * object lock and then ask for a rebind. executeBindings later takes a copy of those bits, clears
 * them, re-registers the LiveData observer and writes the views. The constructor maps the inflated
 * views into a six-slot array, clears their tags and calls invalidateAll, so the first pass runs
 * before any view model is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import cn.cd.gfdz.smartconstruction.BR;
import cn.cd.gfdz.smartconstruction.R;

public class ClassDetailItemBinding extends FrameItemBinding  {

    /**
     * Views found by resource id rather than by binding tag; tv_swipe lands in slot 5 of the
     * bindings array, and the constructor passes that slot to the parent as its third view.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_swipe, 5);
    }
    // views
    private final TextView tvSerialNo;
    private final TextView tvName;
    private final TextView tvWorkType;

    public ClassDetailItemBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is the number of slots mapBindings fills: slots 0 to 4 are tagged views and slot 5 is
        // tv_swipe.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ClassDetailItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the parent binding there is one observed slot, id 0, which executeBindings
        // uses for the classDetail LiveData.
        super(bindingComponent, root, 1
            , (cn.cd.gfdz.mylibrary.view.customviewgroup.framelayout.CustomFrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (TextView) bindings[5]
            );
        this.frameLayout.setTag(null);
        this.imageView.setTag(null);
        this.tvSerialNo = (TextView) bindings[2];
        this.tvSerialNo.setTag(null);
        this.tvName = (TextView) bindings[3];
        this.tvName.setTag(null);
        this.tvWorkType = (TextView) bindings[4];
        this.tvWorkType.setTag(null);
        setRootTag(root);
        // Starts the flags at 0x4 so that the first executeBindings pass fills every view, even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x1 is the LiveData, 0x2 the view model and 0x4 a
                // full refresh, and executeBindings tests the combined mask 0x7, so any one of
                // these bits redraws the whole row.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false, which tells the caller this
        // layout has no such variable; a value of the wrong type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the classDetail LiveData registered in executeBindings; changes
                // reported for any other slot return false and cause no rebind.
                return onDataChanged((androidx.lifecycle.MutableLiveData<cn.cd.gfdz.smartconstruction.model.ClassDetailBean>) object, fieldId);
        }
        return false;
    }

    private boolean onDataChanged(androidx.lifecycle.MutableLiveData<cn.cd.gfdz.smartconstruction.model.ClassDetailBean> LiveData, int fieldId) {
        // fieldId 0 means the LiveData's value changed. Bit 0x1 marks it dirty, and returning true
        // asks the framework to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks the view model as changed. notifyPropertyChanged tells listeners on this
            // binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during the pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataValuePhoto = null;
        java.lang.String dataValueName = null;
        java.lang.String dataValueWorkType = null;
        java.lang.String dataValueSerialNo = null;
        androidx.lifecycle.LiveData<cn.cd.gfdz.smartconstruction.model.ClassDetailBean> data = null;
        cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl vm = mViewModel;
        cn.cd.gfdz.smartconstruction.model.ClassDetailBean dataValue = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (vm != null) {
                    // read vm.classDetail
                    data = vm.getClassDetail();
                }
                // Registration is renewed on every pass, and is given null when there is no view
                // model, so the observer follows whatever LiveData the view model currently
                // returns.
                updateLiveDataRegistration(0, data);


                if (data != null) {
                    // read vm.classDetail.getValue()
                    dataValue = data.getValue();
                }


                // With no bean, all four values stay null and each view is written with null, for
                // example when the LiveData has never been given a value.
                if (dataValue != null) {
                    // read vm.classDetail.getValue().getSerialNo()
                    dataValueSerialNo = dataValue.getSerialNo();
                    // read vm.classDetail.getValue().getWorkType()
                    dataValueWorkType = dataValue.getWorkType();
                    // read vm.classDetail.getValue().getPhoto()
                    dataValuePhoto = dataValue.getPhoto();
                    // read vm.classDetail.getValue().getName()
                    dataValueName = dataValue.getName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // All four views are written together, whichever bit was dirty, because every value
            // comes from the same bean.
            cn.cd.gfdz.smartconstruction.general.viewmodel.RecyclerViewModel.ImageLoader.loadImage(this.imageView, dataValuePhoto);
            TextViewBindingAdapter.setText(this.tvSerialNo, dataValueSerialNo);
            TextViewBindingAdapter.setText(this.tvName, dataValueName);
            TextViewBindingAdapter.setText(this.tvWorkType, dataValueWorkType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
