/*
 * Binds a camera list row to a view model. executeBindings takes a LiveBean from the view model's
 * getLiveDetail LiveData and puts its picture URL, camera name, online flag and status into the
 * row's views, and it routes clicks on the info area to the view model. Changes reach the binding
 * through setViewModel and through onFieldChange, which is called by the observers that
 * executeBindings registers; each change only ORs a bit into dirtyFlags and requests a rebind. On
 * the next pass, executeBindings refreshes only the views whose bit mask overlaps the collected
 * bits.
 */
package app.databinding;

import android.view.View;

import cn.cd.gfdz.smartconstruction.BR;
import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.general.viewmodel.RecyclerViewModel;

public class CameraItemBinding extends ImageBaseBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.LinearLayout cameraInfoLayout;
    private final android.widget.TextView cameraNameText;
    private final android.widget.ImageView onlineImage;
    private final android.widget.TextView statusText;
    /**
     * Reused across rebinds; its view model is replaced in place instead of a new listener being
     * created on every pass.
     */
    private app.databinding.CameraItemBinding.ClickListenerImpl clickListener;

    /**
     * Bit layout: 0x1 LiveData value, 0x2 whole bean, 0x4 view model, 0x8 bean property 48, 0x10
     * bean property 63, 0x20 full invalidation. Each view group in executeBindings tests its own
     * mask of these bits.
     */
    private long dirtyFlags = -1L;


    public CameraItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects six views into an array indexed 0 to 5: root, info layout, picture,
        // name, online indicator and status, which the private constructor casts to their types.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CameraItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 2 is the picture ImageView passed to the parent binding; the 2 matches the two
        // observed slots, 0 and 1, that onFieldChange dispatches.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[2]
        );
        // Tags are cleared once mapBindings has used them to locate the views.
        this.imageView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cameraInfoLayout = (android.widget.LinearLayout) bindings[1];
        this.cameraInfoLayout.setTag(null);
        this.cameraNameText = (android.widget.TextView) bindings[3];
        this.cameraNameText.setTag(null);
        this.onlineImage = (android.widget.ImageView) bindings[4];
        this.onlineImage.setTag(null);
        this.statusText = (android.widget.TextView) bindings[5];
        this.statusText.setTag(null);
        setRootTag(root);
        // Queues the first full pass, which binds null values until a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: 0x20 alone overlaps every mask in executeBindings, so any
            // earlier bits add nothing.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means executeBindings has not consumed it yet.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false, so the caller learns it
        // was ignored.
        if (BR.viewModel == variableId) {
            setViewModel((cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x4 lies in every mask that executeBindings tests, so a new view model refreshes all
            // views and the click listener.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the getLiveDetail LiveData and slot 1 the LiveBean it holds, as registered in
        // executeBindings; other slots report no change.
        switch (localFieldId) {
            case 0:
                return onChangeData((androidx.lifecycle.MutableLiveData<cn.cd.gfdz.smartconstruction.model.LiveBean>) object, fieldId);
            case 1:
                return onChangeBean((cn.cd.gfdz.smartconstruction.model.LiveBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(androidx.lifecycle.MutableLiveData<cn.cd.gfdz.smartconstruction.model.LiveBean> Data, int fieldId) {
        // Field id 0 means the LiveData's value changed; other ids are not tracked.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBean(cn.cd.gfdz.smartconstruction.model.LiveBean Bean, int fieldId) {
        // Id 0 marks the whole bean as changed and reaches all data views. Ids 48 and 63 set bits
        // that only the picture mask 0x2f and the status mask 0x37 include, so each of them
        // refreshes just one view.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 48) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 63) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so bits that observers set while views are being
        // updated survive for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String beanStatus = null;
        java.lang.String beanPicUrl = null;
        android.graphics.drawable.Drawable beanIsOnLineDrawable = null;
        app.databinding.CameraItemBinding.ClickListenerImpl viewModelOnViewDismissed = null;
        cn.cd.gfdz.smartconstruction.model.LiveBean beanCamera = null;
        androidx.lifecycle.LiveData<cn.cd.gfdz.smartconstruction.model.LiveBean> viewModelLiveDetail = null;
        cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl viewModel = this.viewModel;
        boolean beanIsOnLine = false;
        java.lang.String beanCameraName = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // When the view model is null, the listener stays null and the info layout's click
            // handler is removed below.
            if (((dirtyFlags & 0x24L) != 0) && viewModel != null) {
                viewModelOnViewDismissed = (((clickListener == null) ? (clickListener = new app.databinding.CameraItemBinding.ClickListenerImpl()) : clickListener).setViewModel(viewModel));
            }
            if (viewModel != null) {
                viewModelLiveDetail = viewModel.getLiveDetail();
            }

            // Registration runs on every pass so observation follows the current view model's
            // LiveData; passing null drops the previous observer.
            updateLiveDataRegistration(0, viewModelLiveDetail);

            if (viewModelLiveDetail != null) {
                beanCamera = viewModelLiveDetail.getValue();
            }
            // Observes the bean itself, so its own property notifications arrive in onChangeBean
            // through slot 1.
            updateRegistration(1, beanCamera);


            if ((dirtyFlags & 0x27L) != 0) {

                    // With no view model, LiveData or value, the name stays null and beanIsOnLine
                    // stays false, so the red indicator is chosen.
                    if (beanCamera != null) {
                        beanCameraName = beanCamera.getCameraName();
                        beanIsOnLine = beanCamera.isOnLine();
                    }

                if((dirtyFlags & 0x27L) != 0) {
                    if(beanIsOnLine) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // green indicator when the camera is online, red otherwise
                    beanIsOnLineDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.onlineImage.getContext(),
                            beanIsOnLine ? R.drawable.shape_rcv_item_circle_solid_corner_5_green
                            : R.drawable.shape_rcv_item_circle_solid_corner_5_red);
            }
            if ((dirtyFlags & 0x37L) != 0) {


                    beanStatus = beanCamera != null ? beanCamera.getStatus() : null;
            }
            if ((dirtyFlags & 0x2fL) != 0) {



                    beanPicUrl = beanCamera != null ? beanCamera.getPicUrl() : null;
            }
        }
        // Example: a bean notification with property id 48 leaves only 0x8 set, which passes this
        // test alone, so only the picture is reloaded.
        if ((dirtyFlags & 0x2fL) != 0) {

            // beanPicUrl is null when no bean is available and is passed to loadImage unchanged.
            RecyclerViewModel.ImageLoader.loadImage(this.imageView, beanPicUrl);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // A null listener detaches any previous click handler.
            this.cameraInfoLayout.setOnClickListener(viewModelOnViewDismissed);
        }
        if ((dirtyFlags & 0x27L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cameraNameText, beanCameraName);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.onlineImage, beanIsOnLineDrawable);
        }
        if ((dirtyFlags & 0x37L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, beanStatus);
        }
    }

    /**
     * Holds the current view model for clicks on the info layout and forwards the tapped view to
     * its onViewDismissed.
     */
    public static class ClickListenerImpl implements android.view.View.OnClickListener{
        private cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl viewModel;
        public ClickListenerImpl setViewModel(cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl viewModel) {
            this.viewModel = viewModel;
            // Returns null for a null view model, so the binding installs no listener instead of
            // one with nothing to call.
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onViewDismissed(arg0);
        }
    }
}
