/*
 * Abstract binding base exposing a FragmentContainerView as a public final field and holding a
 * BaseViewModelImpl. The constructor passes the component, root view and observed-slot count to
 * ViewDataBinding and stores the container.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;

public abstract class FragmentContainerBinding6 extends ViewDataBinding {

    @NonNull
    public final FragmentContainerView fragmentContainer;

    protected BaseViewModelImpl viewModel;

    protected FragmentContainerBinding6(Object component,
                                        View root, int fieldCount, FragmentContainerView fragmentContainer) {
        super(component, root, fieldCount);

        this.fragmentContainer = fragmentContainer;
    }
}
