/*
 * Base binding for an item layout with a CustomFrameLayout, an image and a title text, stored once
 * by the constructor as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.mylibrary.view.customviewgroup.framelayout.CustomFrameLayout;
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;

public abstract class FrameItemBinding extends ViewDataBinding {
    @NonNull
    public final CustomFrameLayout frameLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleView;
    @Bindable
    protected BaseViewModelImpl mViewModel;

    protected FrameItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CustomFrameLayout frameLayout
            , ImageView imageView
            , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.titleView = titleView;
    }
}
