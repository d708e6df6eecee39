/*
 * Abstract binding base that exposes the layout's FragmentContainerView to callers and keeps a
 * BaseViewModelImpl field for subclasses; the container is fixed at construction.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;

public abstract class FragmentBaseBinding extends ViewDataBinding {

    public final FragmentContainerView fragmentContainer;

    protected BaseViewModelImpl viewModel;

    protected FragmentBaseBinding(Object bindingComponent, View root, int localFieldCount, FragmentContainerView fragmentContainer) {
        super(bindingComponent, root, localFieldCount);
        this.fragmentContainer = fragmentContainer;

    }

}
