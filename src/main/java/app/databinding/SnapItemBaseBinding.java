/*
 * Abstract base for the snap item, holding an image view and a name text view that SnapBinding
 * supplies from bindings slots 1 and 2. Its protected view model is written by SnapBinding's
 * setViewModel().
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;

public abstract class SnapItemBaseBinding extends ViewDataBinding {

    public final ImageView snap;
    public final TextView name;
    protected BaseViewModelImpl viewModel;

    protected SnapItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView snap
        , TextView name
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.snap = snap;
        this.name = name;
    }
}
