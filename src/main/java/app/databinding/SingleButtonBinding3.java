/*
 * Abstract binding base exposing one button as a public final field; the constructor forwards the
 * component, view and observed-slot count before storing it.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleButtonBinding3 extends ViewDataBinding {

    @NonNull
    public final Button button;


    protected SingleButtonBinding3(Object component, View view, int count, Button button) {

        super(component, view, count);

        this.button = button;

    }
}
