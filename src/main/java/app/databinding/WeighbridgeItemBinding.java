/*
 * Binds a weighbridge event from a BaseViewModelImpl's LiveData to an item row: car brand,
 * snapshot image, gross, tare and net weights, cargo name and forwarding unit, plus a click
 * listener on the content layout. Dirty bits are 0x1 for a LiveData value change, 0x2 for a new
 * view model and 0x4 for a full invalidate. Any bit makes executeBindings re-observe the LiveData,
 * read the current bean, format the texts from string resources and write all seven fields. The
 * click listener is rebuilt only on the 0x2 or 0x4 bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import cn.cd.gfdz.smartconstruction.BR;
import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;
import cn.cd.gfdz.smartconstruction.general.viewmodel.RecyclerViewModel;
import cn.cd.gfdz.smartconstruction.model.WeighbridgeEventBean;

public class WeighbridgeItemBinding extends BaseViewModelBindingAlt {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    private final RelativeLayout rootLayout;

    private final TextView grossWeightText;

    private final ImageView carSnapImage;

    private final TextView cargoTypeText;

    private final LinearLayout contentLayout;

    private final TextView carBrandText;

    private final TextView forwardingUnitText;

    private final TextView netWeightText;

    private final TextView tareWeightText;
    private long dirtyFlags = -1L;

    /**
     * Created on first need and afterwards reused, rebound to each new view model, so a single
     * listener instance serves the content layout across passes.
     */
    private WeighbridgeItemBinding.ClickHandler clickHandler;

    public WeighbridgeItemBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots, located by layout tags since no ids are mapped: 0 root, 1 content layout, 2
        // brand, 3 image, 4 to 6 gross, tare and net weight, 7 cargo type, 8 forwarding unit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private WeighbridgeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the weighbridge event LiveData.
        super(bindingComponent, root, 1);

        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);

        contentLayout = (LinearLayout) bindings[1];
        contentLayout.setTag(null);

        carBrandText = (TextView) bindings[2];
        carBrandText.setTag(null);

        carSnapImage = (ImageView) bindings[3];
        carSnapImage.setTag(null);

        grossWeightText = (TextView) bindings[4];
        grossWeightText.setTag(null);

        tareWeightText = (TextView) bindings[5];
        tareWeightText.setTag(null);

        netWeightText = (TextView) bindings[6];
        netWeightText.setTag(null);

        cargoTypeText = (TextView) bindings[7];
        cargoTypeText.setTag(null);

        forwardingUnitText = (TextView) bindings[8];
        forwardingUnitText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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

    public void setViewModel(BaseViewModelImpl viewModel) {

        this.viewModel = viewModel;
        synchronized (this) {
            // 0x2 drives both the click-listener branch and the text branch, so a new model
            // re-wires clicks and refreshes every field.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBeanChanged((MutableLiveData<WeighbridgeEventBean>) object, fieldId);
        }
        return false;
    }

    private boolean onBeanChanged(MutableLiveData<WeighbridgeEventBean> Bean, int fieldId) {
        // Only field id 0 counts as a change; it sets 0x1, which refreshes the texts and image but
        // leaves the click listener alone.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset under the lock; bits set while this pass runs trigger another
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BaseViewModelImpl viewModel = this.viewModel;
        ClickHandler viewModelOnViewClickedAndroidViewViewOnClickListener = null;
        String carBrand = null;
        String carSnapImg = null;
        String nameGWeightBy = null;
        String nameTareBy = null;
        String nameNWeightBy = null;
        String nameTypeBy = null;
        String nameCargo = null;

        // 0x1: event data changed, 0x2: view model changed, 0x4: full rebind
        long dirtyFlagsForExpression0 = dirtyFlags & 0x7L;

        if (dirtyFlagsForExpression0 != 0) {

            // The listener is built only when a model exists; with a null model the local stays
            // null, and the later setOnClickListener call removes the content layout's listener.
            if ((dirtyFlags & 6L) != 0 && viewModel != null) {
                if (clickHandler == null) {
                    clickHandler = new ClickHandler();
                }
                viewModelOnViewClickedAndroidViewViewOnClickListener = clickHandler.withViewModel(viewModel);
            }

            LiveData<WeighbridgeEventBean> weighbridgeEvent = null;
            if (viewModel != null) {
                weighbridgeEvent = viewModel.getWeighbridgeEvent();
            }

            // Re-points slot 0 at the current model's LiveData; null drops any previous
            // observation, and a later value change reaches onBeanChanged.
            updateLiveDataRegistration(0, weighbridgeEvent);

            WeighbridgeEventBean bean = null;
            if (weighbridgeEvent != null) {
                bean = weighbridgeEvent.getValue();
            }

            Object netWeight = null;
            Number tareWeight = null;
            Number grossWeight = null;
            String cargoName = null;
            String forwardingUnit = null;
            // Without a bean every value stays null, so the format calls get null arguments and
            // the brand text and image loader receive null.
            if (bean != null) {
                netWeight = bean.getNetWeight();
                tareWeight = bean.getTareWeight();
                carSnapImg = bean.getCarSnapImg();
                grossWeight = bean.getGrossWeight();
                cargoName = bean.getCargoName();
                carBrand = bean.getCarBrand();
                forwardingUnit = bean.getForwardingUnit();
            }

            // Each label is built from a resource format string, looked up through its own view's
            // resources and filled with one bean value.
            nameNWeightBy = String.format(this.netWeightText.getResources().getString(R.string.weigh_n_weight_by), netWeight);
            nameTareBy = String.format(this.tareWeightText.getResources().getString(R.string.weigh_tare_by), tareWeight);
            nameGWeightBy = String.format(this.grossWeightText.getResources().getString(R.string.weigh_g_weight_by), grossWeight);
            nameTypeBy = String.format(this.cargoTypeText.getResources().getString(R.string.weigh_type_by), cargoName);
            nameCargo = String.format(this.forwardingUnitText.getResources().getString(R.string.weigh_cargo), forwardingUnit);
        }

        // Example: a bean update alone sets 0x1, and 0x1 & 6 = 0, so the listener is left as it is
        // while the texts below are rewritten.
        if (((dirtyFlags & 6L) != 0)) {
            this.contentLayout.setOnClickListener(viewModelOnViewClickedAndroidViewViewOnClickListener);
        }

        if (dirtyFlagsForExpression0 != 0) {
            TextViewBindingAdapter.setText(this.carBrandText, carBrand);
            RecyclerViewModel.ImageLoader.loadImage(this.carSnapImage, carSnapImg);
            TextViewBindingAdapter.setText(this.grossWeightText, nameGWeightBy);
            TextViewBindingAdapter.setText(this.tareWeightText, nameTareBy);
            TextViewBindingAdapter.setText(this.netWeightText, nameNWeightBy);
            TextViewBindingAdapter.setText(this.cargoTypeText, nameTypeBy);
            TextViewBindingAdapter.setText(this.forwardingUnitText, nameCargo);
        }
    }
    // Listener Stub Implementations
    public static class ClickHandler implements View.OnClickListener{
        private BaseViewModelImpl viewModel;
        /**
         * Returns this for a model and null for a null one, so the result can go straight to
         * setOnClickListener.
         */
        public ClickHandler withViewModel(BaseViewModelImpl viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to the view model's onViewDismissed.
            this.viewModel.onViewDismissed(arg0);
        }
    }
}
