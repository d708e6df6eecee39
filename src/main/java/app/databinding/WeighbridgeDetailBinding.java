/*
 * Shows one weighbridge event. The fragment variable supplies an ObservableField of
 * WeighbridgeEventBean, whose value fills a car image and nine text views. setWeighbridge,
 * invalidateAll and the field's change callback each OR a bit into mDirtyFlags. executeBindings
 * takes a snapshot of the bits, clears them and, if any of the three is set, reads the event again
 * and rewrites every view at once. Eight of the texts are built by String.format from a string
 * resource and one event value; the car brand is shown as it is.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import cn.cd.gfdz.smartconstruction.BR;
import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;
import cn.cd.gfdz.smartconstruction.general.viewmodel.RecyclerViewModel;
import cn.cd.gfdz.smartconstruction.manage.managedevice.ui.FragmentManageWeighbridge2;
import cn.cd.gfdz.smartconstruction.model.WeighbridgeEventBean;

/**
 * The weighbridge and viewModel fields and the ll_snap layout are inherited from
 * WeighbridgeTwoBinding.
 */
public class WeighbridgeDetailBinding extends WeighbridgeTwoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only ll_snap is found by id, at slot 11; slots 0 to 10 are found by tag.
        sViewsWithIds.put(R.id.ll_snap, 11);
    }
    // views
    @NonNull
    private final ScrollView scrollRoot;
    @NonNull
    private final ImageView carImage;
    @NonNull
    private final TextView receivingUnitText;
    @NonNull
    private final TextView carBrandText;
    @NonNull
    private final TextView inTimeText;
    @NonNull
    private final TextView outTimeText;
    @NonNull
    private final TextView grossWeightText;
    @NonNull
    private final TextView tareWeightText;
    @NonNull
    private final TextView netWeightText;
    @NonNull
    private final TextView cargoNameText;
    @NonNull
    private final TextView forwardingUnitText;

    /**
     * Bits: 0x1 event field changed, 0x4 fragment set, 0x8 full rebind. The initial -1 is replaced
     * by 0x8 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public WeighbridgeDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private WeighbridgeDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot, slot 0, used for the event ObservableField.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[11]
        );
        this.scrollRoot = (ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.carImage = (ImageView) bindings[1];
        this.carImage.setTag(null);
        this.receivingUnitText = (TextView) bindings[10];
        this.receivingUnitText.setTag(null);
        this.carBrandText = (TextView) bindings[2];
        this.carBrandText.setTag(null);
        this.inTimeText = (TextView) bindings[3];
        this.inTimeText.setTag(null);
        this.outTimeText = (TextView) bindings[4];
        this.outTimeText.setTag(null);
        this.grossWeightText = (TextView) bindings[5];
        this.grossWeightText.setTag(null);
        this.tareWeightText = (TextView) bindings[6];
        this.tareWeightText.setTag(null);
        this.netWeightText = (TextView) bindings[7];
        this.netWeightText.setTag(null);
        this.cargoNameText = (TextView) bindings[8];
        this.cargoNameText.setTag(null);
        this.forwardingUnitText = (TextView) bindings[9];
        this.forwardingUnitText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        FragmentManageWeighbridge2 weighbridge = this.weighbridge;
        String carSnapImg = null;
        // 0xd is 0x8, 0x4 and 0x1. Any one of these sources rebuilds every view; there is no
        // per-field mask.
        long changedFlags = dirtyFlags & 0xdL;
        String carBrand;
        String grossWeightString;
        String cargoNameString;
        String inTimeString;
        String receivingUnitString;
        String outTimeString;
        String netWeightString;
        String tareWeightString;
        String forwardingUnitString;
        if (changedFlags != 0L) {
            ObservableField<WeighbridgeEventBean> weighbridgeEvent;
            if (weighbridge != null) {
                weighbridgeEvent = weighbridge.getWeighbridgeEvent();
            } else {
                weighbridgeEvent = null;
            }
            // Registering on each pass keeps slot 0 on the current fragment's field, so its
            // changes reach onChangeWeighbridgeEvent.
            updateRegistration(0, weighbridgeEvent);
            WeighbridgeEventBean event;
            if (weighbridgeEvent != null) {
                event = weighbridgeEvent.get();
            } else {
                event = null;
            }
            Object tareWeight;
            Number grossWeight;
            String forwardingUnit;
            String cargoName;
            String inTime;
            String receivingUnit;
            String outTime;
            Number netWeight;
            // With no event every value is null, but the formatting below still runs.
            if (event != null) {
                tareWeight = event.getTareWeight();
                grossWeight = event.getGrossWeight();
                forwardingUnit = event.getForwardingUnit();
                cargoName = event.getCargoName();
                inTime = event.getInTime();
                receivingUnit = event.getReceivingUnit();
                carSnapImg = event.getCarSnapImg();
                outTime = event.getOutTime();
                netWeight = event.getNetWeight();
                carBrand = event.getCarBrand();
            } else {
                tareWeight = null;
                carBrand = null;
                grossWeight = null;
                forwardingUnit = null;
                cargoName = null;
                inTime = null;
                receivingUnit = null;
                carSnapImg = null;
                outTime = null;
                netWeight = null;
            }
            // Each pattern is fetched through the target view's Resources. The argument types
            // (Object, Number, String) must suit each pattern's conversion, because String.format
            // throws IllegalFormatException on a mismatch.
            tareWeightString = String.format(tareWeightText.getResources().getString(R.string.weigh_tare_by), tareWeight);
            grossWeightString = String.format(grossWeightText.getResources().getString(R.string.weigh_g_weight_by),
                    grossWeight);
            forwardingUnitString = String.format(forwardingUnitText.getResources().getString(R.string.weigh_cargo),
                    forwardingUnit);
            cargoNameString = String.format(cargoNameText.getResources().getString(R.string.weigh_type_by),
                    cargoName);
            inTimeString = String.format(inTimeText.getResources().getString(R.string.in_by), inTime);
            receivingUnitString = String.format(receivingUnitText.getResources().getString(R.string.weigh_receive),
                    receivingUnit);
            outTimeString = String.format(outTimeText.getResources().getString(R.string.out_by), outTime);
            netWeightString = String.format(netWeightText.getResources().getString(R.string.weigh_n_weight_by),
                    netWeight);
        } else {
            carBrand = null;
            tareWeightString = null;
            grossWeightString = null;
            netWeightString = null;
            cargoNameString = null;
            inTimeString = null;
            receivingUnitString = null;
            forwardingUnitString = null;
            outTimeString = null;
        }
        if (changedFlags != 0L) {
            // carSnapImg is passed even when it is null because there is no event.
            RecyclerViewModel.ImageLoader.loadImage(this.carImage, carSnapImg);
            TextViewBindingAdapter.setText(this.receivingUnitText, receivingUnitString);
            TextViewBindingAdapter.setText(this.carBrandText, carBrand);
            TextViewBindingAdapter.setText(this.inTimeText, inTimeString);
            TextViewBindingAdapter.setText(this.outTimeText, outTimeString);
            TextViewBindingAdapter.setText(this.grossWeightText, grossWeightString);
            TextViewBindingAdapter.setText(this.tareWeightText, tareWeightString);
            TextViewBindingAdapter.setText(this.netWeightText, netWeightString);
            TextViewBindingAdapter.setText(this.cargoNameText, cargoNameString);
            TextViewBindingAdapter.setText(this.forwardingUnitText, forwardingUnitString);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 falls inside the 0xd mask, so the first pass fills every view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWeighbridgeEvent((ObservableField<WeighbridgeEventBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWeighbridgeEvent(ObservableField<WeighbridgeEventBean> weighbridgeEvent, int fieldId) {
        // Only field id 0 is acted on; it sets 0x1, which forces a full rewrite.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two variables are handled: BR.viewModel, and BR.fragment, which sets the weighbridge.
        if (BR.viewModel == variableId) {
            setViewModel((BaseViewModelImpl) variable);
        }
        else if (BR.fragment == variableId) {
            setWeighbridge((FragmentManageWeighbridge2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setWeighbridge(@Nullable FragmentManageWeighbridge2 weighbridge) {
        this.weighbridge = weighbridge;
        synchronized(this) {
            // 0x4 falls inside 0xd, so the next pass reads the new fragment's event.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    /**
     * Stores the view model without setting a dirty bit or requesting a rebind; executeBindings
     * never reads it.
     */
    public void setViewModel(@Nullable BaseViewModelImpl viewModel) {
        this.viewModel = viewModel;
    }
}
