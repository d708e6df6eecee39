/*
 * Abstract binding base holding a CustomRecyclerView, a CustomRefreshLayout, an icon and a text
 * view, plus a RecyclerViewModel slot named listViewModel for subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.mylibrary.view.customview.CustomRecyclerView;
import cn.cd.gfdz.mylibrary.view.customviewgroup.framelayout.CustomRefreshLayout;
import cn.cd.gfdz.smartconstruction.general.viewmodel.RecyclerViewModel;

public abstract class RecyclerRefreshBinding extends ViewDataBinding {

    public final ImageView emptyIcon;
    public final CustomRecyclerView recyclerView;
    public final CustomRefreshLayout refreshLayout;
    public final TextView emptyText;
    protected RecyclerViewModel listViewModel;

    /**
     * Arguments set the fields positionally: icon, recycler view, refresh layout, text; no bind
     * helper is declared, so instances come only from subclasses.
     */
    protected RecyclerRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ImageView emptyIcon, CustomRecyclerView recyclerView,
                                     CustomRefreshLayout refreshLayout, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyIcon = emptyIcon;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
    }
}
