/*
 * Binds an unload screen to a fragment. Five ObservableFields that the fragment exposes supply
 * three count strings, the selected unload record and a has-data flag; these drive nine text views
 * and the visibility of a list and two text views. Each field owns registration slot 0 to 4 and
 * dirty bit 0x1 to 0x10, setting the fragment sets 0x40, and invalidateAll sets 0x80.
 * executeBindings copies the bits and, for each dirty field, renews its registration, reads its
 * value and writes only the views that depend on it. A pass that runs with no fragment writes null
 * text and applies the no-data visibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import cn.cd.gfdz.mylibrary.view.customview.CustomRecyclerView;
import cn.cd.gfdz.smartconstruction.BR;
import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.manage.managedevice.ui.FragmentManageUnload1;
import cn.cd.gfdz.smartconstruction.model.UnloadBean;

public class FragmentManageUnload1Binding extends UnloadBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views looked up by id fill slots 12 to 16, and the constructor hands them to the parent
        // as its change layouts and text views.
        sViewsWithIds.put(R.id.ll_unload_change, 12);
        sViewsWithIds.put(R.id.tv_change, 13);
        sViewsWithIds.put(R.id.ll_unload_history, 14);
        sViewsWithIds.put(R.id.tv_current, 15);
        sViewsWithIds.put(R.id.tv_history, 16);
    }
    // views
    private final ScrollView scrollView;
    private final TextView tvHistory;
    private final TextView tvUnloadTime;
    private final TextView tvUnloadPlace;
    private final TextView tvUnloadOperator;
    private final TextView tvName;
    private final TextView tvModelNum;
    private final TextView tvWeight;
    private final TextView tvTiltX;
    private final TextView tvTiltY;

    public FragmentManageUnload1Binding(DataBindingComponent bindingComponent, View root) {
        // 17 slots: slots 0 to 11 are tagged views and slots 12 to 16 are the id lookups above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentManageUnload1Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed slots, one for each ObservableField that executeBindings
        // registers.
        super(bindingComponent, root, 5
            , (CustomRecyclerView) bindings[10]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[11]
            );
        this.recyclerView.setTag(null);
        // Slot 0 is the root ScrollView; slots 1 to 9 are this class's own text views, and slots
        // 10 and 11 belong to the parent.
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.tvHistory = (TextView) bindings[9];
        this.tvHistory.setTag(null);
        this.tvUnloadTime = (TextView) bindings[1];
        this.tvUnloadTime.setTag(null);
        this.tvUnloadPlace = (TextView) bindings[2];
        this.tvUnloadPlace.setTag(null);
        this.tvUnloadOperator = (TextView) bindings[3];
        this.tvUnloadOperator.setTag(null);
        this.tvName = (TextView) bindings[4];
        this.tvName.setTag(null);
        this.tvModelNum = (TextView) bindings[5];
        this.tvModelNum.setTag(null);
        this.tvWeight = (TextView) bindings[6];
        this.tvWeight.setTag(null);
        this.tvTiltX = (TextView) bindings[7];
        this.tvTiltX.setTag(null);
        this.tvTiltY = (TextView) bindings[8];
        this.tvTiltY.setTag(null);
        // fourthTextView is slot 11, held by the parent; like recyclerView, it only has its
        // visibility set by executeBindings.
        this.fourthTextView.setTag(null);
        setRootTag(root);
        // Starts the flags at 0x80 so that the first pass enters every group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every group mask (0xc1, 0xc2, 0xc4, 0xc8 and 0xd0), so this
                // single bit makes the next pass re-read all five fields and rewrite every bound
                // view.
                mDirtyFlags = 0x80L;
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
        // Accepts viewModel and fragment; any other id returns false, so the caller knows this
        // layout does not use it.
        if (BR.viewModel == variableId) {
            setViewModel((cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl) variable);
        }
        else if (BR.fragment == variableId) {
            setFragment((cn.cd.gfdz.smartconstruction.manage.managedevice.ui.FragmentManageUnload1) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(cn.cd.gfdz.smartconstruction.manage.managedevice.ui.FragmentManageUnload1 Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x40, like 0x80, is in every group mask, so a new fragment causes all five fields to
            // be re-read and re-registered on the next pass.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 is getTotalCount,
        // 1 getNormalCount, 2 getWarnCount, 3 getSelectedUnload and 4 getHasUnloads. Unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onNumberChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onWarnCountChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onUnloadChanged((androidx.databinding.ObservableField<cn.cd.gfdz.smartconstruction.model.UnloadBean>) object, fieldId);
            case 4 :
                return onFlagChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onNumberChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        // fieldId 0 means the field's value was replaced. Each handler sets only its own bit, so
        // the next pass touches only the views fed by that field.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onWarnCountChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onUnloadChanged(androidx.databinding.ObservableField<cn.cd.gfdz.smartconstruction.model.UnloadBean> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onFlagChanged(androidx.databinding.ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl ViewModel) {
        // Only stores the reference: no dirty bit is set, no rebind is requested, and
        // executeBindings does not read mViewModel.
        this.mViewModel = ViewModel;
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
        java.lang.String fragmentUnloadOperatorGet = null;
        java.lang.String unloadName = null;
        java.lang.String unloadModelNum = null;
        java.lang.String fragmentWarnCountGet = null;
        java.lang.Number fragmentUnloadWeight = null;
        java.lang.Boolean fragmentHasDataGet = null;
        int fragmentHasDataViewVISIBLEViewGONE = 0;
        java.lang.Number fragmentUnloadTiltY = null;
        FragmentManageUnload1 Fragment = mFragment;
        UnloadBean fragmentUnloadGet = null;
        java.lang.Number fragmentUnloadTiltX = null;
        boolean fragmentHasDataUnboxed = false;
        ObservableField<String> fragmentUnloadOperator = null;
        java.lang.String fragmentNormalCountGet = null;
        ObservableField<String> fragmentNormalCount = null;
        java.lang.String fragmentUnloadWeightJavaLangStringFormatTvWeightGetResourc = null;
        ObservableField<UnloadBean> fragmentUnload = null;
        int fragmentHasDataViewGONEViewVISIBLE = 0;
        ObservableField<String> fragmentWarnCount = null;
        java.lang.String fragmentUnloadTiltYJavaLangStringFormatTvTiltYYGetResourceTiltYS = null;
        ObservableField<Boolean> fragmentHasData = null;
        java.lang.String fragmentUnloadTiltXJavaLangStringFormatTvTiltXXGetResourceTiltXS = null;

        // 0xdf covers bits 0x1 to 0x10 plus 0x40 and 0x80, so any tracked change enters this
        // block.
        if ((dirtyFlags & 0xdfL) != 0) {


                // Example: with only bit 0x1 dirty, only this group's mask (0xc1 = 0x80 | 0x40 |
                // 0x1) matches, so only getTotalCount is re-read, and its text goes into
                // tvUnloadOperator at the end.
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (Fragment != null) {
                        // read Fragment.unloadOperator
                        fragmentUnloadOperator = Fragment.getTotalCount();
                    }
                    // Renewing the registration on each pass moves the listener to whichever field
                    // the fragment now returns, or drops it when the result is null.
                    updateRegistration(0, fragmentUnloadOperator);

                    if (fragmentUnloadOperator != null) {
                        // read Fragment.unloadOperator.get()
                        fragmentUnloadOperatorGet = fragmentUnloadOperator.get();
                    }
                }
                // Bit 0x2: getNormalCount's string is shown in tvUnloadTime.
                if ((dirtyFlags & 0xc2L) != 0) {
                    if (Fragment != null) {
                        // read Fragment.normalCount
                        fragmentNormalCount = Fragment.getNormalCount();
                    }
                    updateRegistration(1, fragmentNormalCount);

                    if (fragmentNormalCount != null) {
                        // read Fragment.normalCount.get()
                        fragmentNormalCountGet = fragmentNormalCount.get();
                    }
                }
                // Bit 0x4: getWarnCount's string is shown in tvUnloadPlace.
                if ((dirtyFlags & 0xc4L) != 0) {
                    if (Fragment != null) {
                        // read Fragment.warnCount
                        fragmentWarnCount = Fragment.getWarnCount();
                    }
                    updateRegistration(2, fragmentWarnCount);

                    if (fragmentWarnCount != null) {
                        // read Fragment.warnCount.get()
                        fragmentWarnCountGet = fragmentWarnCount.get();
                    }
                }
                // Bit 0x8: the selected unload feeds the name, model number, weight and two tilt
                // views. Weight and tilts are inserted into string resources with String.format.
                if ((dirtyFlags & 0xc8L) != 0) {
                    if (Fragment != null) {
                        // read Fragment.unload
                        fragmentUnload = Fragment.getSelectedUnload();
                    }
                    updateRegistration(3, fragmentUnload);

                    if (fragmentUnload != null) {
                        // read Fragment.unload.get()
                        fragmentUnloadGet = fragmentUnload.get();
                    }


                    // With no selected unload these values stay null. The resource lookups and
                    // String.format calls that follow still run, passing null as the argument.
                    if (fragmentUnloadGet != null) {
                        // read Fragment.unload.weight
                        fragmentUnloadWeight = fragmentUnloadGet.getWeight();
                        // read Fragment.unload.modelNum
                        unloadModelNum = fragmentUnloadGet.getModelNum();
                        // read Fragment.unload.tiltX
                        fragmentUnloadTiltX = fragmentUnloadGet.getTiltX();
                        // read Fragment.unload.tiltY
                        fragmentUnloadTiltY = fragmentUnloadGet.getTiltY();
                        // read Fragment.unload.name
                        unloadName = fragmentUnloadGet.getName();
                    }


                    // read @string/weight_by
                    fragmentUnloadWeightJavaLangStringFormatTvWeightGetResourc = tvWeight.getResources().getString(R.string.weight_by);
                    // read String.format(@string/weight_by, Fragment.unload.weight)
                    fragmentUnloadWeightJavaLangStringFormatTvWeightGetResourc = java.lang.String.format(fragmentUnloadWeightJavaLangStringFormatTvWeightGetResourc, fragmentUnloadWeight);

                    // read @string/angle_x_by
                    fragmentUnloadTiltXJavaLangStringFormatTvTiltXXGetResourceTiltXS = tvTiltX.getResources().getString(R.string.angle_x_by);
                    // read String.format(@string/angle_x_by, Fragment.unload.tiltX)
                    fragmentUnloadTiltXJavaLangStringFormatTvTiltXXGetResourceTiltXS = java.lang.String.format(fragmentUnloadTiltXJavaLangStringFormatTvTiltXXGetResourceTiltXS, fragmentUnloadTiltX);

                    // read @string/angle_y_by
                    fragmentUnloadTiltYJavaLangStringFormatTvTiltYYGetResourceTiltYS = tvTiltY.getResources().getString(R.string.angle_y_by);
                    // read String.format(@string/angle_y_by, Fragment.unload.tiltY)
                    fragmentUnloadTiltYJavaLangStringFormatTvTiltYYGetResourceTiltYS = java.lang.String.format(fragmentUnloadTiltYJavaLangStringFormatTvTiltYYGetResourceTiltYS, fragmentUnloadTiltY);
                }
                // Bit 0x10: the has-data flag sets the visibility of the list, tvHistory and
                // fourthTextView.
                if ((dirtyFlags & 0xd0L) != 0) {
                    if (Fragment != null) {
                        // read Fragment.hasData
                        fragmentHasData = Fragment.getHasUnloads();
                    }
                    updateRegistration(4, fragmentHasData);

                    if (fragmentHasData != null) {
                        // read Fragment.hasData.get()
                        fragmentHasDataGet = fragmentHasData.get();
                    }


                    // read safeUnbox(Fragment.hasData.get())
                    fragmentHasDataUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(fragmentHasDataGet);
                    // safeUnbox turns a null Boolean into false, so a missing flag hides the list
                    // and shows tvHistory. The bits ORed here change only the local copy;
                    // mDirtyFlags is unaffected.
                    if((dirtyFlags & 0xd0L) != 0) {
                        if(fragmentHasDataUnboxed) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                    }



                    // read Fragment.hasData.get() ? View.VISIBLE : View.GONE
                    fragmentHasDataViewVISIBLEViewGONE = ((fragmentHasDataUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read !Fragment.hasData.get() ? View.VISIBLE : View.GONE
                    fragmentHasDataViewGONEViewVISIBLE = ((!fragmentHasDataUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Each view write is guarded by the same mask as the read that produced its value, so the
        // views of fields that did not change are left as they are.
        if ((dirtyFlags & 0xc2L) != 0) {

            TextViewBindingAdapter.setText(this.tvUnloadTime, fragmentNormalCountGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.tvModelNum, unloadModelNum);
            TextViewBindingAdapter.setText(this.tvName, unloadName);
            TextViewBindingAdapter.setText(this.tvTiltX, fragmentUnloadTiltXJavaLangStringFormatTvTiltXXGetResourceTiltXS);
            TextViewBindingAdapter.setText(this.tvTiltY, fragmentUnloadTiltYJavaLangStringFormatTvTiltYYGetResourceTiltYS);
            TextViewBindingAdapter.setText(this.tvWeight, fragmentUnloadWeightJavaLangStringFormatTvWeightGetResourc);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // When the flag is true, recyclerView and fourthTextView become VISIBLE and tvHistory
            // GONE. When it is false or null, the three are reversed.
            this.recyclerView.setVisibility(fragmentHasDataViewVISIBLEViewGONE);
            this.tvHistory.setVisibility(fragmentHasDataViewGONEViewVISIBLE);
            this.fourthTextView.setVisibility(fragmentHasDataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.tvUnloadPlace, fragmentWarnCountGet);
        }
        // The string read from getTotalCount is written into tvUnloadOperator.
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.tvUnloadOperator, fragmentUnloadOperatorGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
