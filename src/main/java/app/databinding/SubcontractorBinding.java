/*
 * Binds a layout rooted in a CustomFrameLayout to a view model whose event-count LiveData decides
 * whether two text views are visible. setViewModel marks bit 0x2 and requests a rebind.
 * executeBindings then fetches the LiveData, registers it in observable slot 0 and maps its value
 * to a visibility for both texts. When the LiveData emits, onFieldChange sets bit 0x1 so the next
 * pass rereads it. Bit 0x4 comes from invalidateAll, and every step tests the combined mask 0x7.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import cn.cd.gfdz.mylibrary.view.customviewgroup.framelayout.CustomFrameLayout;
import cn.cd.gfdz.smartconstruction.BR;
import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;

public class SubcontractorBinding extends FrameContentBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These five views are found by id in slots 3 to 7. Slots 1 and 2 are tagged texts and
        // slot 0 is the root, which gives the eight entries requested from mapBindings.
        sViewsWithIds.put(R.id.ll_subcontractor_type,3);
        sViewsWithIds.put(R.id.tv_sub_type,4);
        sViewsWithIds.put(R.id.ll_subcontractor_due,5);
        sViewsWithIds.put(R.id.tv_begin,6);
        sViewsWithIds.put(R.id.tv_due,7);

    }
    private long mDirtyFlags = -1L;

    private final TextView mboundView1;

    private final TextView mboundView2;

    public SubcontractorBinding(DataBindingComponent bindingComponent, View root){
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, 
            sIncludes, sViewsWithIds));
    }private SubcontractorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings){
        // One observable slot is used, by the event-count LiveData. The parent takes the slot 5
        // container before the slot 3 one, then the texts from slots 6, 7 and 4.
        super(bindingComponent, root, 1
            ,(CustomFrameLayout) bindings[0]
            ,(LinearLayout) bindings[5]
            ,(LinearLayout) bindings[3]
            ,(TextView) bindings[6]
            ,(TextView) bindings[7]
            ,(TextView) bindings[4]
            );
        this.frameLayout.setTag(null);
        this.mboundView1 = (TextView)bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView)bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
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
     * Bit 0x2 lies in the 0x7 mask, so the next pass drops the old LiveData observer and registers
     * the new view model's one.
     */
    public void setViewModel(BaseViewModelImpl viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only slot, holding whatever getEventCount returned at the last pass.
            case 0 :
                return onLiveDataChanged((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives with fieldId 0. Bit 0x1 then triggers a rebind that rereads the
     * current value.
     */
    private boolean onLiveDataChanged(androidx.lifecycle.MutableLiveData<Integer> LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseViewModelImpl viewModel = this.viewModel;
        LiveData<Integer> viewModelEventCount = null;
        java.lang.Integer viewModelEventCountValue = null;
        boolean viewModelEventCountSet = false;
        int viewModelEventCountViewVISIBLEViewINVISIBLE = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.eventCount
                    viewModelEventCount = viewModel.getEventCount();
                }
                // The LiveData is observed only while the binding has a lifecycle owner.
                // Registering null, when the view model or its LiveData is missing, removes the
                // previous observer.
                updateLiveDataRegistration(0, viewModelEventCount);


                if(viewModelEventCount != null) {
                    // read viewModel.eventCount.getValue()
                    viewModelEventCountValue = viewModelEventCount.getValue();
                }

                // the labels turn invisible when the value is -1
                viewModelEventCountSet = ViewDataBinding.safeUnbox(viewModelEventCountValue) != -1;
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelEventCountSet) {
                            dirtyFlags |= 0x10L;
                    }
                            else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // Example: a value of 3 or 0 gives VISIBLE, -1 gives INVISIBLE, and a missing
                // value unboxes to 0, so both texts stay visible. INVISIBLE keeps their space in
                // the layout, unlike GONE.
                viewModelEventCountViewVISIBLEViewINVISIBLE = viewModelEventCountSet ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setVisibility(viewModelEventCountViewVISIBLEViewINVISIBLE);
            this.mboundView2.setVisibility(viewModelEventCountViewVISIBLEViewINVISIBLE);
        }
    }
}
