/*
 * Abstract binding with a single FragmentContainerView. It has no variables, so the constructor
 * just forwards the base arguments and keeps the container.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentHostBinding extends ViewDataBinding {
    public final FragmentContainerView fragmentContainer;

    protected FragmentHostBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FragmentContainerView fragmentContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }
}
