/*
 * Same shape as DualButtonBinding: two public final buttons and a BaseViewModelImpl kept for
 * subclasses. The constructor forwards the component, view and slot count before storing the
 * buttons.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;

public abstract class DualButtonViewModelBinding extends ViewDataBinding {

    @NonNull
    public final Button firstButton;

    @NonNull
    public final Button secondButton;

    protected BaseViewModelImpl mViewModel;

    protected DualButtonViewModelBinding(Object component, View view, int count, Button firstButton, Button secondButton) {

        super(component, view, count);

        this.firstButton = firstButton;
        this.secondButton = secondButton;

    }

}
