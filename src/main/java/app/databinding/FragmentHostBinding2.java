/*
 * Abstract binding base that only holds a FragmentContainerView, passed in once by a subclass
 * constructor; it declares no binding variable and no bind helper.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentHostBinding2 extends ViewDataBinding {

    public final FragmentContainerView container;

    protected FragmentHostBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                   FragmentContainerView container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
