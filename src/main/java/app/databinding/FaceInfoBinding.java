/*
 * Binds a scrolling layout to a fragment that exposes six observable fields: five strings shown in
 * five text views, and a boolean that switches between listView with countText and a separate
 * text. setFragment marks the fragment dirty and requests a rebind. executeBindings then reads
 * each field, registers an observer on it in its own slot and pushes the values into the views.
 * When an observed field changes, onFieldChange routes the slot number to a handler that sets that
 * field's dirty bit, so the next pass refreshes only the views that depend on it. All bits live in
 * mDirtyFlags and are read and cleared under the object lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import cn.cd.gfdz.mylibrary.view.customview.CustomRecyclerView;
import cn.cd.gfdz.smartconstruction.BR;
import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;
import cn.cd.gfdz.smartconstruction.manage.managedevice.ui.FragmentManageFace1;

public class FaceInfoBinding extends ManageFace1Binding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the recycler in slot 9 and the text in slot 10 are found by id. Slots 0 to 8 are tagged
     * views, and mapBindings is sized 11 to cover slots 0 through 10.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.crv_face_info,9);
        sViewsWithIds.put(R.id.tv_current,10);
    }
    /**
     * Bits 0x1 to 0x20 stand for the six observed fields in slot order, 0x80 for the fragment
     * variable and 0x100 for a full invalidate. The value -1 holds only until the constructor's
     * invalidateAll overwrites it.
     */
    private long mDirtyFlags = -1L;

    private final ScrollView mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;

    public FaceInfoBinding(DataBindingComponent bindingComponent, View root){
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, 
            sIncludes, sViewsWithIds));
    }private FaceInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings){
        // The 6 is the number of observable slots, matching cases 0 to 5 in onFieldChange.
        // listView comes from slot 7 and countText from slot 8.
        super(bindingComponent, root, 6
            ,(CustomRecyclerView) bindings[7]
            ,(CustomRecyclerView) bindings[9]
            ,(TextView) bindings[10]
            ,(TextView) bindings[8]
            );
        // Clears the lookup tag each tagged view carried, now that mapBindings has found it.
        this.listView.setTag(null);
        this.mboundView0 = (ScrollView)bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView)bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView)bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView)bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView)bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView)bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView)bindings[6];
        this.mboundView6.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the full-invalidate bit. Every mask tested in executeBindings includes 0x100, so
     * the first pass refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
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
        // Returns false for any id other than viewModel and fragment, which tells the caller the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((BaseViewModelImpl) variable);
        }
        else if (BR.fragment == variableId) {
            setFragment((FragmentManageFace1) variable);
        }
        else {
            variableSet = false;
                }
        return variableSet;
    }

    /**
     * Bit 0x80 is part of every read mask in executeBindings. Switching fragments therefore
     * rereads all six fields and moves every observer onto the new fragment's fields.
     */
    @Override
    public void setFragment(FragmentManageFace1 fragment) {
        this.fragment = fragment;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    /**
     * Stored without a dirty bit or a rebind, because executeBindings never reads the view model.
     */
    @Override
    public void setViewModel(BaseViewModelImpl viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Called when a field registered through updateRegistration notifies, with localFieldId being
     * its slot. Slot 0 is getOutNum, 1 getTotalFaces, 2 getTotalEvents, 3 getInnerNum, 4 getInNum
     * and 5 getHasData. Returning true makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFaceNameChanged((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onFaceIdChanged((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onFaceGenderChanged((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onFaceStatusChanged((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onFaceDeptChanged((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onHasDataChanged((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is what an ObservableField reports when its value is set. Any other id returns
     * false, so no rebind follows.
     */
    private boolean onFaceNameChanged(ObservableField<java.lang.String> MFaceName, int fieldId) {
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
    /**
     * Same pattern, marking bit 0x2, whose value feeds mboundView1.
     */
    private boolean onFaceIdChanged(ObservableField<java.lang.String> MFaceId, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks bit 0x4, which drives mboundView2's text.
     */
    private boolean onFaceGenderChanged(ObservableField<java.lang.String> MFaceGender, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks bit 0x8, which drives mboundView5's text.
     */
    private boolean onFaceStatusChanged(ObservableField<java.lang.String> MFaceStatus, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks bit 0x10, which drives mboundView3's text.
     */
    private boolean onFaceDeptChanged(ObservableField<java.lang.String> MFaceDept, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks bit 0x20, which drives the visibility of listView, countText and mboundView6.
     */
    private boolean onHasDataChanged(ObservableField<java.lang.Boolean> MHasData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A change that arrives during this
        // pass then sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FragmentManageFace1 fragment = this.fragment;
        ObservableField<java.lang.String> fragmentMFaceName = null;
        ObservableField<java.lang.String> fragmentMFaceId = null;
        ObservableField<java.lang.String> fragmentMFaceGender = null;
        ObservableField<java.lang.String> fragmentMFaceStatus = null;
        java.lang.String fragmentMFaceNameE = null;
        java.lang.String fragmentMFaceIdE = null;
        java.lang.String fragmentMFaceGenderE = null;
        java.lang.String fragmentMFaceStatusE = null;
        ObservableField<java.lang.String> fragmentMFaceDept = null;
        java.lang.String fragmentMFaceDeptE = null;
        ObservableField<java.lang.Boolean> fragmentMHasData = null;
        java.lang.Boolean fragmentMHasDataE = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxFragmentMHasDataE = false;
        int fragmentMHasDataViewGONEViewVISIBLE = 0;
        int fragmentMHasDataViewVISIBLEViewGONE = 0;

        // 0x1bf is the union of the six field bits with the fragment and invalidate bits.
        if ((dirtyFlags & 0x1bfL) != 0) {


                // Each block tests its own field bit plus 0x180, for example 0x181 for slot 0. It
                // reruns when that field, the fragment or everything was invalidated.
                if ((dirtyFlags & 0x181L) != 0) {
                    if (fragment != null) {
                        // read fragment.MFaceName
                        fragmentMFaceName = fragment.getOutNum();
                    }
                    // Runs even when the fragment is null. Registering null in slot 0 drops the
                    // observer on the previous field, and mboundView4 is then given a null text.
                    updateRegistration(0, fragmentMFaceName);
                    if(fragmentMFaceName != null) {
                        // read fragment.MFaceName.get()
                        fragmentMFaceNameE = fragmentMFaceName.get();
                    }
                }
                if ((dirtyFlags & 0x182L) != 0) {
                    if (fragment != null) {
                        // read fragment.MFaceId
                        fragmentMFaceId = fragment.getTotalFaces();
                    }
                    updateRegistration(1, fragmentMFaceId);
                    if(fragmentMFaceId != null) {
                        // read fragment.MFaceId.get()
                        fragmentMFaceIdE = fragmentMFaceId.get();
                    }
                }
                if ((dirtyFlags & 0x184L) != 0) {
                    if (fragment != null) {
                        // read fragment.MFaceGender
                        fragmentMFaceGender = fragment.getTotalEvents();
                    }
                    updateRegistration(2, fragmentMFaceGender);
                    if(fragmentMFaceGender != null) {
                        // read fragment.MFaceGender.get()
                        fragmentMFaceGenderE = fragmentMFaceGender.get();
                    }
                }
                if ((dirtyFlags & 0x188L) != 0) {
                    if (fragment != null) {
                        // read fragment.MFaceStatus
                        fragmentMFaceStatus = fragment.getInnerNum();
                    }
                    updateRegistration(3, fragmentMFaceStatus);
                    if(fragmentMFaceStatus != null) {
                        // read fragment.MFaceStatus.get()
                        fragmentMFaceStatusE = fragmentMFaceStatus.get();
                    }
                }
                if ((dirtyFlags & 0x190L) != 0) {
                    if (fragment != null) {
                        // read fragment.MFaceDept
                        fragmentMFaceDept = fragment.getInNum();
                    }
                    updateRegistration(4, fragmentMFaceDept);
                    if(fragmentMFaceDept != null) {
                        // read fragment.MFaceDept.get()
                        fragmentMFaceDeptE = fragmentMFaceDept.get();
                    }
                }
                if ((dirtyFlags & 0x1a0L) != 0) {
                    if (fragment != null) {
                        // read fragment.MHasData
                        fragmentMHasData = fragment.getHasData();
                    }
                    // A null fragment or field leaves the Boolean null, which safeUnbox turns into
                    // false.
                    updateRegistration(5, fragmentMHasData);
                    if(fragmentMHasData != null) {
                        // read fragment.MHasData.get()
                        fragmentMHasDataE = fragmentMHasData.get();
                    }


                        // read ViewDataBinding.safeUnbox(fragment.MHasData.get())
                        androidxDatabindingViewDataBindingSafeUnboxFragmentMHasDataE = ViewDataBinding.safeUnbox(fragmentMHasDataE);
                    if((dirtyFlags & 0x1a0L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxFragmentMHasDataE) {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                        }
                                else {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                        }
                    }


                    // read ViewDataBinding.safeUnbox(fragment.MHasData.get()) ? View.GONE : View.VISIBLE
                    fragmentMHasDataViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxFragmentMHasDataE) ? View.GONE : View.VISIBLE);
                    // read ViewDataBinding.safeUnbox(fragment.MHasData.get()) ? View.VISIBLE : View.GONE
                    fragmentMHasDataViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxFragmentMHasDataE) ? View.VISIBLE : View.GONE);
                }
        }
        // Example: getHasData holding true makes listView and countText VISIBLE and mboundView6
        // GONE. False or null gives the reverse.
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.listView.setVisibility(fragmentMHasDataViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(fragmentMHasDataViewGONEViewVISIBLE);
            this.countText.setVisibility(fragmentMHasDataViewVISIBLEViewGONE);
        }
        // The view updates reuse the read masks. A view is written only when its value was
        // recomputed in this pass; otherwise its local would still be null and would blank the
        // view.
        if ((dirtyFlags & 0x182L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, fragmentMFaceIdE);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, fragmentMFaceGenderE);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, fragmentMFaceDeptE);
        }
        // mboundView4 shows slot 0 and mboundView5 shows slot 3, so the view numbering does not
        // follow slot order.
        if ((dirtyFlags & 0x181L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, fragmentMFaceNameE);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, fragmentMFaceStatusE);
        }
    }
}
