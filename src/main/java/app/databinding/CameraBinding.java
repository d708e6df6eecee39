/*
 * Abstract binding for the camera layout. It exposes the gallery and capture buttons, the
 * portrait, shot-preview and scan images and the CameraX PreviewView as final fields, and keeps a
 * view model and fragment for a subclass to bind against. Subclasses pass the views in, already
 * located, through the constructor and must implement setFragment. The static inflate methods wrap
 * an existing view with ViewDataBinding.bind against layout_camera rather than inflating a new
 * one.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.general.ui.FragmentCamera;
import cn.cd.gfdz.smartconstruction.general.viewmodel.CameraViewModel;

public abstract class CameraBinding extends ViewDataBinding {

    @NonNull
    public final Button galleryButton;

    @NonNull
    public final Button captureButton;

    @NonNull
    public final ImageView portraitImage;

    @NonNull
    public final ImageView shotPreviewImage;

    @NonNull
    public final PreviewView previewView;

    @NonNull
    public final ImageView scanImage;

    protected CameraViewModel viewModel;

    protected FragmentCamera fragment;

    protected CameraBinding(Object component,
                            View root,
                            int fieldCount,
                            Button galleryButton,
                            Button captureButton,
                            ImageView portraitImage,
                            ImageView shotPreviewImage,
                            PreviewView previewView,
                            ImageView scanImage) {
        // fieldCount is how many observable slots the subclass will register; CameraPreviewBinding
        // passes 2.
        super(component, root, fieldCount);

        this.galleryButton = galleryButton;
        this.captureButton = captureButton;
        this.portraitImage = portraitImage;
        this.shotPreviewImage = shotPreviewImage;
        this.previewView = previewView;
        this.scanImage = scanImage;
    }


    @NonNull
    public static CameraBinding inflate(@NonNull View view) {
        return inflate(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CameraBinding inflate(@NonNull View view, @Nullable Object component) {
        return (CameraBinding) ViewDataBinding.bind(component, view, R.layout.layout_camera);

    }

    /**
     * Implementations store the fragment and schedule a rebind. In CameraPreviewBinding the
     * fragment drives the capture and shot-preview state.
     */
    public abstract void setFragment(@Nullable FragmentCamera fragment);


}
