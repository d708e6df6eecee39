/*
 * Abstract binding base that exposes one FragmentContainerView from its layout as a public final
 * field, stored by the constructor after the superclass records the root and local field count.
 */
package app.databinding;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentContainerBinding11 extends androidx.databinding.ViewDataBinding {
    // views
    public final FragmentContainerView fragmentContainer;

    protected FragmentContainerBinding11(Object _bindingComponent, View _root, int _localFieldCount
        , FragmentContainerView fragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }
}
