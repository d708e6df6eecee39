/*
 * Ties capture-button enablement and shot-preview visibility to an ObservableField on the
 * fragment, and ties the scan image to a LiveData drawable on the view model. Both sources are
 * observed through slots 0 and 1 and, like the setters, only record dirty bits. executeBindings
 * snapshots and clears those bits. It then uses mask 0x19 for the fragment side and 0x16 for the
 * view-model side, so each change touches only its own views.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import cn.cd.gfdz.smartconstruction.BR;
import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.general.ui.FragmentCamera;
import cn.cd.gfdz.smartconstruction.general.viewmodel.CameraViewModel;

/**
 * Camera preview binding: capture enablement and the shot preview follow the fragment's shotEnabled,
 * and the scan image follows the view model's cameraDrawable.
 */
public class CameraPreviewBinding extends CameraBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Dirty bits: 0x1 shotEnabled, 0x2 camera drawable, 0x4 view model, 0x8 fragment, 0x10 full
     * rebind.
     */
    private long dirtyFlags = -1;

    static {
        sIncludes = null;
        // Views with no binding expressions are found by id and placed at array slots 4, 5 and 6.
        // Slots 0 to 3 are the root and the three views written in executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.preview, 4);
        sViewsWithIds.put(R.id.iv_portrait, 5);
        sViewsWithIds.put(R.id.btn_gallery, 6);
    }

    public CameraPreviewBinding(@Nullable DataBindingComponent bindingComponent,
                                @NonNull View root) {
        // Seven entries in all, indexed as the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));

    }

    private CameraPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed slots: 0 is shotEnabled (an ObservableField), 1 is cameraDrawable (a
        // LiveData). The arguments are ordered gallery 6, capture 3, portrait 5, shot preview 2,
        // preview 4, scan 1.
        super(bindingComponent, root, 2
                , (Button) bindings[6]
                , (Button) bindings[3]
                , (ImageView) bindings[5]
                , (ImageView) bindings[2]
                , (PreviewView) bindings[4]
                , (ImageView) bindings[1]
        );
        // Tags are cleared only on the root and the three bound views; preview, portrait and
        // gallery were located by id.
        this.captureButton.setTag(null);
        this.shotPreviewImage.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scanImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeFragmentShotEnabled(ObservableField<Boolean> observable, int fieldId) {
        // A fieldId other than 0 is a property-specific change and is ignored. A whole-field
        // change marks 0x1, which only the 0x19 mask tests.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeCameraDrawable(androidx.lifecycle.MutableLiveData<Drawable> data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 lies in both 0x19 and 0x16, so a full rebind recomputes both the fragment and
            // the view-model sides.
            dirtyFlags = 0X10L;
        }
        requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CameraViewModel) value);
        } else if (BR.fragment == variableId) {
            setFragment((FragmentCamera) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return switch (localFieldId) {
            // Slot numbers here are the ones passed to updateRegistration and
            // updateLiveDataRegistration in executeBindings.
            case 0 -> onChangeFragmentShotEnabled((ObservableField) object, fieldId);
            case 1 -> onChangeCameraDrawable((androidx.lifecycle.MutableLiveData<Drawable>) object, fieldId);
            default -> false;
        };

    }

    @Override
    public void setFragment(@Nullable FragmentCamera fragment) {

        this.fragment = fragment;
        synchronized (this) {
            // 0x8 is only in the 0x19 mask, so a new fragment re-reads shotEnabled and leaves the
            // scan image as it is.
            dirtyFlags |= 0x8;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    public void setViewModel(@Nullable CameraViewModel viewModel) {

        this.viewModel = viewModel;
        synchronized (this) {
            // 0x4 is only in 0x16. For example, after setViewModel alone the flags are 0x4. Then
            // 0x4 & 0x19 = 0 and 0x4 & 0x16 = 0x4, so only the scan image is rewritten.
            dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags_local = 0;
        synchronized (this) {
            dirtyFlags_local = this.dirtyFlags;
            // Resetting under the lock means a change during this pass sets new bits and triggers
            // another pass.
            this.dirtyFlags = 0;
        }
        CameraViewModel viewModel = this.viewModel;
        int shotEnabledViewGONEViewVISIBLE = 0;

        ObservableField<Boolean> fragmentShotEnabled = null;
        boolean shotEnabled = false;
        Drawable drawable = null;

        LiveData<Drawable> viewModelCameraDrawable = null;

        FragmentCamera fragment = this.fragment;

        // 0x19 is shotEnabled, fragment or all. shotEnabled comes from the fragment, not the view
        // model.
        if ((dirtyFlags_local & 0X19L) != 0) {


            if (fragment != null) {
                // read fragment.shotEnabled
                fragmentShotEnabled = fragment.getShotEnabled();
            }

            // Registering null when there is no fragment stops observing the previous fragment's
            // field.
            updateRegistration(0, fragmentShotEnabled);

            // safeUnbox turns a missing fragment or an unset field into false, which disables
            // capture and shows the shot preview.
            shotEnabled = ViewDataBinding.safeUnbox(fragmentShotEnabled != null ? fragmentShotEnabled.get() : null);


            if ((dirtyFlags_local & 0X19L) != 0) {
                if (shotEnabled) {
                    dirtyFlags_local |= 0X40L;
                } else {
                    dirtyFlags_local |= 0X20L;
                }
            }

            // true gives GONE and false gives VISIBLE: the shot preview shows only while capture
            // is not allowed.
            shotEnabledViewGONEViewVISIBLE = shotEnabled ? View.GONE : View.VISIBLE;

        }

        if ((dirtyFlags_local & 0X16L) != 0) {
            // read viewModel.cameraDrawable
            if (viewModel != null) {
                viewModelCameraDrawable = viewModel.getCameraDrawable();
            }

            // Slot 1 must match case 1 in onFieldChange so that a new drawable value marks 0x2.
            updateLiveDataRegistration(1, viewModelCameraDrawable);

            // With no view model or no value, the scan image is given null, which clears it.
            drawable = viewModelCameraDrawable != null ? viewModelCameraDrawable.getValue() : null;

        }

        if ((dirtyFlags_local & 0X19L) != 0) {
            // The capture button's enabled state and the shot preview's visibility always move in
            // opposite directions.
            this.captureButton.setEnabled(shotEnabled);
            this.shotPreviewImage.setVisibility(shotEnabledViewGONEViewVISIBLE);
        }
        if ((dirtyFlags_local & 0X16L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.scanImage, drawable);
        }

    }
}
