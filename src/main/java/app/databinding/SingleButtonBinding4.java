/*
 * Abstract base binding that exposes one Button as a public final field and only forwards its
 * other arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class SingleButtonBinding4 extends ViewDataBinding {


    public final Button button;

    protected SingleButtonBinding4(Object _bindingComponent, View _root, int _localFieldCount
                                   , Button button
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }
}
