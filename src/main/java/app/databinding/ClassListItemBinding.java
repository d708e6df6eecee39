/*
 * Keeps one class list row in step with a view model. Change callbacks and setViewModel only set
 * bits in a shared dirty mask. executeBindings later takes a snapshot of that mask, reads only the
 * LiveData and bean properties whose bits are set, and writes the results into the eight bound
 * views. Three observation slots are used: 0 for the loading flag LiveData, 1 for the detail bean
 * itself and 2 for the detail LiveData. The name view also works in reverse: an inverse-binding
 * listener, attached on a full rebind, copies user edits into the current bean.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import cn.cd.gfdz.mylibrary.view.customviewgroup.framelayout.CustomFrameLayout;
import cn.cd.gfdz.smartconstruction.BR;
import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;
import cn.cd.gfdz.smartconstruction.model.ClassListDetailBean;

/**
 * Binds one class list row. Name, people count, leader, phone, sub name and create time come from
 * viewModel.getClassListDetail(), and the two backgrounds follow viewModel.getLoadingFlag(). The name view
 * also writes edits back.
 */
public class ClassListItemBinding extends FrameLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id rather than by binding tag. The numbers are their slots in
        // the bindings array, so 9 and 10 are the arrow image and the swipe text passed to the
        // superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_arrow, 9);
        sViewsWithIds.put(R.id.tv_swipe, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.getClassListDetail().getValue().name
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // The view model is read from the binding when the edit happens, not captured in
            // advance, so a later setViewModel redirects edits without re-registering this
            // listener. The edit is silently dropped if the view model, the LiveData or the
            // current bean is null.
            BaseViewModelImpl viewModel1 = ClassListItemBinding.this.viewModel;
            if (viewModel1 != null) {
                LiveData<ClassListDetailBean> viewModelDetail = viewModel1.getClassListDetail();
                if (viewModelDetail != null) {
                    ClassListDetailBean viewModelDetailGet = viewModelDetail.getValue();
                    if (viewModelDetailGet != null) {
                        viewModelDetailGet.setName(callbackArg_0);
                    }
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getLoadingFlag()
        flag 1 (0x2L): viewModel.getClassListDetail().getValue()
        flag 2 (0x4L): viewModel.getClassListDetail()
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.getClassListDetail().getValue().name
        flag 5 (0x20L): viewModel.getClassListDetail().getValue().count
        flag 6 (0x40L): viewModel.getClassListDetail().getValue().leaderName
        flag 7 (0x80L): viewModel.getClassListDetail().getValue().phone
        flag 8 (0x100L): viewModel.getClassListDetail().getValue().subName
        flag 9 (0x200L): null
        flag 10 (0x400L): !viewModel.getLoadingFlag().getValue()
        flag 11 (0x800L): viewModel.getLoadingFlag().getValue()
        flag 12 (0x1000L): !viewModel.getLoadingFlag().getValue()
        flag 13 (0x2000L): viewModel.getLoadingFlag().getValue()
    flag mapping end*/
    public ClassListItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 is the number of entries mapBindings fills: the root at index 0, the tagged views
        // 1 to 8, and the two id-mapped views 9 and 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ClassListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observation slots, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (CustomFrameLayout) bindings[0]
            , (ImageView) bindings[9]
            , (TextView) bindings[10]
            );
        this.frameLayout.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        // Unlike the other bound views, whose tags are cleared after mapping, these two
        // LinearLayouts keep fixed string tags.
        this.mboundView1.setTag("expand_parent");
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag("expand_child");
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // This must come last, after every view field is assigned, because the scheduled
        // executeBindings writes to all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x200 (the null entry in the flag mapping) is set. Every mask tested in
                // executeBindings includes it, so this alone refreshes every view and attaches the
                // name text watcher, which is gated on that bit alone. It replaces the all-ones
                // starting value when the constructor calls it.
                mDirtyFlags = 0x200L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and leaves the binding
        // untouched. A value of the wrong type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((BaseViewModelImpl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable BaseViewModelImpl viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 is in both the background mask 0x209 and the detail mask 0x3fe, so a new
            // view model makes the next pass re-read both LiveData and re-register their
            // observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateLiveDataRegistration and updateRegistration calls in
        // executeBindings. Returning true makes the framework schedule a rebind; false ignores the
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelected((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelDetailValue((ClassListDetailBean) object, fieldId);
            case 2 :
                return onChangeViewModelDetail((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSelected, int fieldId) {
        // fieldId 0 is the LiveData value-change notice. It sets bit 0x1, which only the
        // background mask 0x209 tests.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetailValue(ClassListDetailBean viewModelDetailGet, int fieldId) {
        // fieldId 0 means the whole bean changed and sets 0x2, which every detail mask includes.
        // Each other id sets one property bit; for example, fieldId 47 sets 0x80 and refreshes
        // only the phone view (mask 0x28e). Unknown ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetail(androidx.lifecycle.MutableLiveData<ClassListDetailBean> viewModelDetail, int fieldId) {
        // A new bean in the detail LiveData sets 0x4. That bit is in every detail mask, so all six
        // detail views refresh and slot 1 starts observing the new bean.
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
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a change arriving during this pass
            // sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<java.lang.Boolean> viewModelSelected = null;
        LiveData<ClassListDetailBean> viewModelDetail = null;
        java.lang.String viewModelDetailGetLeaderName = null;
        java.lang.String viewModelDetailGetPhone = null;
        java.lang.String peopleCountText = null;
        java.lang.String viewModelDetailGetName = null;
        ClassListDetailBean viewModelDetailGet = null;
        java.lang.String viewModelDetailGetCreateTime = null;
        java.lang.String viewModelDetailGetSubName = null;
        Drawable mboundView4Background = null;
        boolean viewModelSelectedGet = false;
        BaseViewModelImpl viewModel = this.viewModel;
        Drawable mboundView1Background = null;


        if ((dirtyFlags & 0x3ffL) != 0) {

            // Mask 0x209 combines the loading flag (0x1), the view model (0x8) and the full rebind
            // (0x200).
            if ((dirtyFlags & 0x209L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getLoadingFlag()
                        viewModelSelected = viewModel.getLoadingFlag();
                    }
                    // This is called even with null, so the slot 0 observer always follows the
                    // current LiveData; passing null drops the previous observer.
                    updateLiveDataRegistration(0, viewModelSelected);

                    // read viewModel.getLoadingFlag().getValue()
                    viewModelSelectedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelected != null ? viewModelSelected.getValue() : null);
                if((dirtyFlags & 0x209L) != 0) {
                    if(viewModelSelectedGet) {
                            // Bits 0x400 to 0x2000 are set only in this local copy and never reach
                            // mDirtyFlags.
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // Example: a loading flag of true gives the gray top and bottom shapes. False,
                    // or a null value (which safeUnbox turns into false), gives the white ones.
                    mboundView4Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), viewModelSelectedGet ? R.drawable.shape_rcv_item_gray_corner_bottom_right_12 : R.drawable.shape_rcv_item_white_corner_bottom_12);
                    mboundView1Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), viewModelSelectedGet ? R.drawable.shape_rcv_item_gray_corner_top_12 : R.drawable.shape_rcv_item_white_corner_top_12);
                }
            // Mask 0x3fe covers bits 0x2 through 0x200, so a change to only the loading flag (0x1)
            // skips all detail reads.
            if ((dirtyFlags & 0x3feL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getClassListDetail()
                        viewModelDetail = viewModel.getClassListDetail();
                    }
                    updateLiveDataRegistration(2, viewModelDetail);

                    if (viewModelDetail != null) {
                        // read viewModel.getClassListDetail().getValue()
                        viewModelDetailGet = viewModelDetail.getValue();
                    }
                    // The bean itself is observed so its property notices reach
                    // onChangeViewModelDetailValue. This must follow the LiveData read, because
                    // the bean comes from it.
                    updateRegistration(1, viewModelDetailGet);

                    // Each property mask is 0x20e (bean, detail LiveData, view model, full rebind)
                    // plus that property's own bit. createTime has no bit of its own, so it
                    // refreshes only with the whole bean.
                    if ((dirtyFlags & 0x28eL) != 0 && viewModelDetailGet != null) {
                        viewModelDetailGetPhone = viewModelDetailGet.getPhone();
                    }
                    if ((dirtyFlags & 0x24eL) != 0 && viewModelDetailGet != null) {
                        viewModelDetailGetLeaderName = viewModelDetailGet.getLeaderName();
                    }
                    if ((dirtyFlags & 0x20eL) != 0 && viewModelDetailGet != null) {
                        viewModelDetailGetCreateTime = viewModelDetailGet.getCreateTime();
                    }
                    if ((dirtyFlags & 0x30eL) != 0 && viewModelDetailGet != null) {
                        viewModelDetailGetSubName = viewModelDetailGet.getSubName();
                    }
                    if ((dirtyFlags & 0x22eL) != 0) {
                        // A missing bean still produces text: count 0 is formatted, so the view
                        // shows the people_no_by string for 0 rather than nothing. Example: a bean
                        // count of 12 becomes String.format(people_no_by, 12L).
                        long viewModelDetailGetCount = viewModelDetailGet != null ? viewModelDetailGet.getCount() : 0L;
                        peopleCountText = String.format(mboundView3.getResources().getString(R.string.people_no_by), Long.valueOf(viewModelDetailGetCount));
                    }
                    if ((dirtyFlags & 0x21eL) != 0 && viewModelDetailGet != null) {
                        viewModelDetailGetName = viewModelDetailGet.getName();
                    }
            }
        }

        if ((dirtyFlags & 0x209L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, mboundView1Background);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, mboundView4Background);
        }
        if ((dirtyFlags & 0x21eL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDetailGetName);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // The watcher is attached only on the full-rebind bit, so a new view model or a data
            // change does not reattach it.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x22eL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, peopleCountText);
        }
        if ((dirtyFlags & 0x24eL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelDetailGetLeaderName);
        }
        if ((dirtyFlags & 0x28eL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelDetailGetPhone);
        }
        if ((dirtyFlags & 0x30eL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelDetailGetSubName);
        }
        if ((dirtyFlags & 0x20eL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelDetailGetCreateTime);
        }
    }

}
