/*
 * Abstract binding base that exposes a layout's two Button views as public final fields and keeps
 * a protected view-model variable for a concrete binding to set.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

public abstract class ButtonPairBinding extends androidx.databinding.ViewDataBinding {
    // views
    public final Button buttonSecond;
    public final Button buttonFirst;
    // variables
    protected cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl mViewModel;

    protected ButtonPairBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button buttonFirst, Button buttonSecond) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonFirst = buttonFirst;
        this.buttonSecond = buttonSecond;
    }
}
