/*
 * Abstract data-binding base whose only extra member is a FragmentContainerView, set once in the
 * constructor, for a layout that hosts a fragment.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * Holds no variables or logic. Concrete subclasses supply the binding behaviour and fill the
 * container.
 */
public abstract class ContainerBinding3 extends ViewDataBinding {
    public final FragmentContainerView fragmentContainer;

    protected ContainerBinding3(Object _bindingComponent, View _root, int _localFieldCount
            , FragmentContainerView fragmentContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }
}
