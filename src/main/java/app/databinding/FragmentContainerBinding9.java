/*
 * Abstract data-binding base for a layout that hosts a fragment. It keeps the container view
 * handed to its constructor in a public final field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * Has no setters or variables, so a subclass supplies any data binding.
 */
public abstract class FragmentContainerBinding9 extends ViewDataBinding {
    public final FragmentContainerView fragmentContainer;

    protected FragmentContainerBinding9(Object _bindingComponent, View _root, int _localFieldCount
            , FragmentContainerView fragmentContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }
}
