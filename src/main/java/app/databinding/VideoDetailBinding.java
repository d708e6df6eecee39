/*
 * Declares the abstract binding for a video detail layout: an image view, two frame layouts and a
 * SurfaceView for drawing frames, plus a view model slot. A subclass supplies the views through
 * the constructor. The static inflate methods create the layout through layout_video_detail and
 * return it cast to this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;

public abstract class VideoDetailBinding extends ViewDataBinding {

    public final ImageView imageView;

    public final FrameLayout frameLayout1;

    public final FrameLayout frameLayout2;

    public final SurfaceView surfaceView;

    protected BaseViewModelImpl viewModel;

    protected VideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView, FrameLayout frameLayout1, FrameLayout frameLayout2,
        SurfaceView surfaceView) {
        // Keeps each view exactly as passed, after giving the superclass the observed-field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.frameLayout1 = frameLayout1;
        this.frameLayout2 = frameLayout2;
        this.surfaceView = surfaceView;
    }

    public static VideoDetailBinding inflate(LayoutInflater inflater) {
        // Uses the default DataBindingComponent so callers need not supply one.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoDetailBinding inflate(LayoutInflater inflater,
        Object component) {
        // Inflates with a null parent and attachToParent false, so the returned root is detached
        // and the caller must add it to a container.
        return (VideoDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_video_detail, null, false, component);
    }
}
