/*
 * Abstract binding base for a layout holding a CustomFrameLayout, an ImageView and a TextView.
 * Subclasses pass the views they found into the constructor, which stores them in public final
 * fields, and they keep a BaseViewModelImpl in the protected field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.mylibrary.view.customviewgroup.framelayout.CustomFrameLayout;
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;

public abstract class FrameLayoutBinding extends ViewDataBinding {
    public final CustomFrameLayout frameLayout;
    public final ImageView imageView;
    public final TextView textView;

    protected BaseViewModelImpl viewModel;

    protected FrameLayoutBinding(Object object, View view, int n, CustomFrameLayout customFrameLayout, ImageView imageView, TextView textView) {
        super(object, view, n);
        this.frameLayout = customFrameLayout;
        this.imageView = imageView;
        this.textView = textView;
    }
}
