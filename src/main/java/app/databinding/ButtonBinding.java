/*
 * Abstract data-binding base for a layout whose only exposed view is one Button. The constructor
 * hands that Button to a final public field and passes the rest straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonBinding extends ViewDataBinding {
    // views
    public final android.widget.Button button;

    protected ButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }

}
