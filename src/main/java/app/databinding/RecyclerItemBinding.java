/*
 * Abstract binding for a list item that exposes three TextViews as public final fields and keeps a
 * protected RecyclerViewModel; the constructor stores the views in the order they are passed,
 * after the superclass takes the root.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.smartconstruction.general.viewmodel.RecyclerViewModel;

public abstract class RecyclerItemBinding extends ViewDataBinding {
    public final TextView codeText;

    public final TextView nameText;

    public final TextView sizeText;

    protected RecyclerViewModel recyclerViewModel;

    protected RecyclerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  TextView codeText, TextView nameText, TextView sizeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeText = codeText;
        this.nameText = nameText;
        this.sizeText = sizeText;
    }
}
