/*
 * Abstract binding for layout_led that exposes its Button and EditText and declares setters for a
 * FragmentManageLed2 and a BaseViewModelImpl, leaving storage and rebinding to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;
import cn.cd.gfdz.smartconstruction.manage.managedevice.ui.FragmentManageLed2;

public abstract class LedBinding extends ViewDataBinding {

    public final android.widget.Button button;

    public final EditText editText;

    protected FragmentManageLed2 ledFragment;

    protected BaseViewModelImpl viewModel;

    protected LedBinding(Object bindingComponent, View root, int localFieldCount, Button button, EditText editText) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.editText = editText;
    }

    public abstract void setLedFragment(FragmentManageLed2 ledFragment);
    public abstract void setViewModel(BaseViewModelImpl viewModel);

    public static LedBinding inflate(View view) {
        return inflateWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LedBinding inflateWithComponent(View view, Object bindingComponent) {
        // bind attaches to the passed, already inflated view instead of inflating one; the cast
        // fails with ClassCastException if that layout is bound to a different binding class.
        return (LedBinding) bind(bindingComponent, view, R.layout.layout_led);
    }

}
