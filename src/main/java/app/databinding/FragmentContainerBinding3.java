/*
 * Abstract base binding for a layout holding one fragment container view, kept as a public final
 * field, plus a protected view model slot that subclasses can fill.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;

public abstract class FragmentContainerBinding3 extends ViewDataBinding {
    protected BaseViewModelImpl baseViewModel;
    /**
     * Set once from the view passed in by the subclass constructor.
     */
    public final FragmentContainerView fragmentContainer;
    protected FragmentContainerBinding3(Object bindingComponent, View root, int localFieldCount
        , FragmentContainerView fragmentContainer
    ) {
        super(bindingComponent, root, localFieldCount);
            this.fragmentContainer = fragmentContainer;
    }
}
