/*
 * Abstract binding whose only view is a FragmentContainerView. It has no setter and no static
 * bind(), so a subclass must assign viewModel itself.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;

public abstract class FragmentHostBaseBinding extends ViewDataBinding {

    protected BaseViewModelImpl viewModel;
    public final FragmentContainerView fragmentContainer;

    protected FragmentHostBaseBinding(Object bindingComponent, View root
        , int localFieldCount
        , FragmentContainerView fragmentContainer
        ) {
        super(bindingComponent, root, localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }
}
