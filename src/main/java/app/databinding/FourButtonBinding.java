/*
 * Holds the four buttons of a data-bound layout as public final fields, set once by the
 * constructor. It declares no bindable variables and no inflate helpers.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FourButtonBinding extends ViewDataBinding {
    @NonNull
    public final Button firstButton;
    @NonNull
    public final Button secondButton;
    @NonNull
    public final Button thirdButton;
    @NonNull
    public final Button fourthButton;

    protected FourButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button firstButton
        , Button secondButton
        , Button thirdButton
        , Button fourthButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The buttons are stored in parameter order, so callers must pass them first to fourth.
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
    }

}
