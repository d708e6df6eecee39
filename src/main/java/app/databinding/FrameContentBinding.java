/*
 * Abstract binding for a frame layout with an image and two texts. It exposes these views as final
 * fields and keeps a BaseViewModelImpl slot for a subclass. The constructor forwards component,
 * root and local field count to ViewDataBinding and stores the four views in argument order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.mylibrary.view.customviewgroup.framelayout.CustomFrameLayout;
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;

public abstract class FrameContentBinding extends ViewDataBinding {
    public final CustomFrameLayout frameLayout;
    public final ImageView imageView;
    public final TextView nameText;
    public final TextView timeText;
     /**
      * Filled by a subclass when the view model variable is set.
      */
     protected BaseViewModelImpl viewModel;

    protected FrameContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomFrameLayout frameLayout
        , ImageView imageView
        , TextView nameText
        , TextView timeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.nameText = nameText;
        this.timeText = timeText;
    }
}
