/*
 * Abstract data-binding base for a layout made of a custom frame layout, top and bottom linear
 * layouts, and three text views. Each is passed to the constructor and exposed as a public final
 * field, so code holding the binding reaches the views directly without lookups by id. A protected
 * BaseViewModelImpl slot is left for a subclass to fill and read when it binds data to those
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;

public abstract class FrameContentBinding2 extends ViewDataBinding {
    public final cn.cd.gfdz.mylibrary.view.customviewgroup.framelayout.CustomFrameLayout frameLayout;
    public final android.widget.LinearLayout topLayout;
    public final android.widget.LinearLayout bottomLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    protected BaseViewModelImpl viewModel;

    /**
     * The parameter order must match the order in which a subclass passes the views, because each
     * argument is stored in the field of the same position.
     */
    protected FrameContentBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , cn.cd.gfdz.mylibrary.view.customviewgroup.framelayout.CustomFrameLayout frameLayout
            , android.widget.LinearLayout topLayout
            , android.widget.LinearLayout bottomLayout
            , TextView titleText
            , TextView subtitleText
            , TextView valueText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }
}
