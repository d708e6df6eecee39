/*
 * Abstract binding holding one FragmentContainerView and a protected BaseViewModelImpl slot for a
 * subclass. The constructor only hands component, root and local field count to ViewDataBinding
 * and stores the container.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;

public abstract class FragmentContainerBinding4 extends ViewDataBinding {
    public final FragmentContainerView fragmentContainer;
     protected BaseViewModelImpl viewModel;

    protected FragmentContainerBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , FragmentContainerView fragmentContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }
}
