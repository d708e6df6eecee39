/*
 * Abstract base binding that exposes a TextView as emptyView and keeps a RecyclerViewModel for
 * subclasses to fill and bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.smartconstruction.general.viewmodel.RecyclerViewModel;

public abstract class RecyclerBindingBase extends ViewDataBinding {
    protected RecyclerViewModel viewModel;

    public final TextView emptyView;

    protected RecyclerBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView emptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
    }

}
