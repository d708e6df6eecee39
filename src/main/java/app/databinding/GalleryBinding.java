/*
 * Abstract binding for the gallery layout, holding three ImageViews, a fragment container and the
 * activity variable. Callers get an instance through inflate, which passes the default binding
 * component to inflateWithComponent. That method inflates R.layout.layout_gallery without a parent
 * and casts the result, so the concrete binding returned for that layout is the one that
 * implements setActivity.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentContainerView;

import cn.cd.gfdz.smartconstruction.R;

public abstract class GalleryBinding extends androidx.databinding.ViewDataBinding {
    // views
    public final ImageView imagePrimary;
    public final FragmentContainerView fragmentContainer;
    public final ImageView imageTertiary;
    public final ImageView imageSecondary;
    // variables
    protected cn.cd.gfdz.smartconstruction.general.ui.GalleryActivity mActivity;

    protected GalleryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FragmentContainerView fragmentContainer, ImageView imagePrimary, ImageView imageSecondary,
                          ImageView imageTertiary) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.imagePrimary = imagePrimary;
        this.imageSecondary = imageSecondary;
        this.imageTertiary = imageTertiary;
    }

    public static GalleryBinding inflate(android.view.LayoutInflater inflater) {
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static GalleryBinding inflateWithComponent(android.view.LayoutInflater inflater,
            Object _bindingComponent) {
        // A null parent with attachToParent false returns a detached view tree, so the caller must
        // add the root to its own hierarchy or set it as content.
        return ( GalleryBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater,
                R.layout.layout_gallery, null, false, _bindingComponent);
    }
    public abstract void setActivity(cn.cd.gfdz.smartconstruction.general.ui.GalleryActivity Activity);
}
