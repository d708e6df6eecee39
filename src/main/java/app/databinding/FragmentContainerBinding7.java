/*
 * Abstract binding base holding a FragmentContainerView and a protected view model slot;
 * ContainerBinding fills the view through this constructor and keeps the view model in the field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;

public abstract class FragmentContainerBinding7 extends ViewDataBinding {

    public final FragmentContainerView fragmentContainer;
    protected BaseViewModelImpl viewModel;

    protected FragmentContainerBinding7(Object _bindingComponent, View _root, int _localFieldCount,
                                        FragmentContainerView fragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }
}
