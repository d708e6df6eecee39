/*
 * Abstract binding holding a custom frame layout and a text view. UserSwitchBinding extends it,
 * passing its slot 0 frame and the tv_swipe text and setting viewModel in its own setter.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.mylibrary.view.customviewgroup.framelayout.CustomFrameLayout;
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;

public abstract class FrameTextBaseBinding extends ViewDataBinding {

    protected BaseViewModelImpl viewModel;
    public final CustomFrameLayout frame;
    public final TextView text;

    protected FrameTextBaseBinding(Object bindingComponent, View root, int localFieldCount
        , CustomFrameLayout frame
        , TextView text
        ) {
        super(bindingComponent, root, localFieldCount);
        this.frame = frame;
        this.text = text;
    }
}
