/*
 * Binds one AI device row: the view model's device LiveData supplies the device code, camera name
 * and status texts, and the status also picks the wording and colour of the status text. A click
 * on the inner linear layout is passed on to the view model. setViewModel, a new LiveData value
 * and invalidateAll each add a bit to dirtyFlags. executeBindings takes those bits, follows the
 * null-guarded chain from the view model through getAiDevice() to getValue(), and writes the
 * views. One ClickHandler instance is kept and pointed at whichever view model is current.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import cn.cd.gfdz.smartconstruction.BR;
import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;
import cn.cd.gfdz.smartconstruction.model.AIDeviceBean;

public class AiDeviceItemBinding extends ViewModelBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view here is found through its binding tag and none only by id.
     */
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Created on the first bind that has a view model, then pointed at the new view model on later
     * binds instead of being rebuilt.
     */
    private ClickHandler clickHandler;
    /**
     * Bits: 0x1 device LiveData changed, 0x2 view model set, 0x4 full invalidate; -1 until the
     * constructor's invalidateAll replaces it.
     */
    private long dirtyFlags = -1L;
    private final RelativeLayout rootLayout;
    private final LinearLayout mboundView0;
    private final TextView deviceCodeText;
    private final TextView cameraNameText;
    private final TextView statusText;

    public AiDeviceItemBinding(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root, the clickable linear layout and the three text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AiDeviceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the device LiveData.
        super(bindingComponent, root, 1
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.deviceCodeText = (TextView) bindings[2];
        this.deviceCodeText.setTag(null);
        this.cameraNameText = (TextView) bindings[3];
        this.cameraNameText.setTag(null);
        this.statusText = (TextView) bindings[4];
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData registered in executeBindings; a new value sets bit 0x1,
                // so the texts and status are read again.
                return onChangeDeviceData((androidx.lifecycle.MutableLiveData<AIDeviceBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeviceData(androidx.lifecycle.MutableLiveData<AIDeviceBean> DeviceData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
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
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 also rebuilds the click listener, which a LiveData update alone does not, since the
     * 0x6 checks below leave out 0x1.
     */
    public void setViewModel(BaseViewModelImpl ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so that bits set during this pass are kept for the
            // next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelDeviceDataDeviceCode = null;
        java.lang.Integer viewModelDeviceDataDeviceCodeGetStatus = null;
        int viewModelDeviceDataDeviceCodeGetStatusIsOnline1 = 0;
        int statusTextAndroidColorColorPrimaryColorGreenStatusTextAndroidColorColorPrimaryColorRed = 0;
        java.lang.String statusTextAndroidStringDeviceOnlineStatusTextAndroidStringDeviceOffline = null;
        java.lang.String viewModelDeviceDataDeviceCodeCameraName = null;
        BaseViewModelImpl viewModel = this.viewModel;
        LiveData<AIDeviceBean> viewModelDeviceData = null;
        AIDeviceBean viewModelDeviceDataM = null;
        boolean viewModelDeviceDataDeviceCodeGetStatusIsOnline = false;
        android.view.View.OnClickListener viewModelDeviceDataDeviceListener = null;

        // 0x7 covers all three causes, so any of them reads the whole device chain again; a null
        // view model, LiveData or value leaves every text null.
        if ((dirtyFlags & 0x7L) != 0) {
                // read viewModel.getAiDevice()
                viewModelDeviceData = viewModel != null ? viewModel.getAiDevice() : null;
                // Moves observation to the current view model's LiveData; passing null drops the
                // earlier observation.
                updateLiveDataRegistration(0, viewModelDeviceData);

                // read viewModel.getAiDevice().getValue()
                viewModelDeviceDataM = viewModelDeviceData != null ? viewModelDeviceData.getValue() : null;

                        // read viewModel.getAiDevice().getValue().getDeviceCode()
                        viewModelDeviceDataDeviceCode = viewModelDeviceDataM != null ? viewModelDeviceDataM.getDeviceCode() : null;
                        // read viewModel.getAiDevice().getValue().getCameraName()
                        viewModelDeviceDataDeviceCodeCameraName = viewModelDeviceDataM != null ? viewModelDeviceDataM.getCameraName() : null;
                        // read viewModel.getAiDevice().getValue().getStatus()
                        viewModelDeviceDataDeviceCodeGetStatus = viewModelDeviceDataM != null ? viewModelDeviceDataM.getStatus() : null;

                        // safeUnbox turns a null status into 0, so a row without a status counts
                        // as offline.
                        viewModelDeviceDataDeviceCodeGetStatusIsOnline1 = ViewDataBinding.safeUnbox(viewModelDeviceDataDeviceCodeGetStatus);
                        // status 1 means online
                        viewModelDeviceDataDeviceCodeGetStatusIsOnline = viewModelDeviceDataDeviceCodeGetStatusIsOnline1 == 1;
                        if((dirtyFlags & 0x7L) != 0) {
                                if(viewModelDeviceDataDeviceCodeGetStatusIsOnline) {
                                        dirtyFlags |= 0x10L;
                                }
                                else {
                                        dirtyFlags |= 0x8L;
                                }
                        }
                        if((dirtyFlags & 0x7L) != 0) {
                                if(viewModelDeviceDataDeviceCodeGetStatusIsOnline) {
                                        dirtyFlags |= 0x40L;
                                }
                                else {
                                        dirtyFlags |= 0x20L;
                                }
                        }
                        // Example: status 1 gives the green colour and the device_online string;
                        // 0, 2 or a null status gives red and device_offline. Both are looked up
                        // through statusText's resources.
                        statusTextAndroidColorColorPrimaryColorGreenStatusTextAndroidColorColorPrimaryColorRed = ViewDataBinding.getColorFromResource(statusText, viewModelDeviceDataDeviceCodeGetStatusIsOnline ?
                                         R.color.primary_color_green : R.color.primary_color_red);
                        statusTextAndroidStringDeviceOnlineStatusTextAndroidStringDeviceOffline = (viewModelDeviceDataDeviceCodeGetStatusIsOnline ?
                         statusText.getResources().getString(R.string.device_online) : statusText.getResources().getString(R.string.device_offline));
                        // The listener is rebuilt only when the view model was set or everything
                        // was invalidated, not after a plain LiveData update.
                        if((dirtyFlags & 0x6L) != 0) {
                            if(viewModel != null) {
                                // reuse one click handler for the bound view model
                                ClickHandler handler = clickHandler;
                                if (handler == null) {
                                    handler = new ClickHandler();
                                    clickHandler = handler;
                                }
                                // Returns the handler itself because the view model is non-null
                                // here; with a null view model this block is skipped, the listener
                                // stays null and the layout's click listener is cleared below.
                                viewModelDeviceDataDeviceListener = handler.setOnClickListenerImpl(viewModel);
                            }
                        }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Passing null removes any listener left from an earlier view model.
            this.mboundView0.setOnClickListener(viewModelDeviceDataDeviceListener);
        }
        // The three texts and the colour share the 0x7 test, so they are always written from the
        // same device value.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.deviceCodeText, viewModelDeviceDataDeviceCode);
            TextViewBindingAdapter.setText(this.cameraNameText, viewModelDeviceDataDeviceCodeCameraName);
            TextViewBindingAdapter.setText(this.statusText, statusTextAndroidStringDeviceOnlineStatusTextAndroidStringDeviceOffline);
            this.statusText.setTextColor(statusTextAndroidColorColorPrimaryColorGreenStatusTextAndroidColorColorPrimaryColorRed);
        }
    }
    /**
     * Click listener that calls the view model stored at the last bind.
     */
    public static class ClickHandler implements android.view.View.OnClickListener {
        private BaseViewModelImpl viewModel;
        public ClickHandler setOnClickListenerImpl(BaseViewModelImpl viewModel) {
            this.viewModel = viewModel;
            // A null return tells the caller to clear the view's listener instead of installing
            // one with no view model behind it.
            return (viewModel == null) ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the clicked view to onViewDismissed; executeBindings installs this handler
            // only after giving it a non-null view model.
            this.viewModel.onViewDismissed(arg0);
        }
    }
}
