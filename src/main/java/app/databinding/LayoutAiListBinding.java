/*
 * Abstract binding for the AI list layout. It exposes two CustomRecyclerViews, four LinearLayouts
 * and two TextViews, and it holds a view model and a fragment as protected variables whose setters
 * the concrete binding implements. bind attaches to an already inflated root: it passes the
 * default binding component to bindWithComponent, which calls ViewDataBinding.bind for
 * R.layout.layout_ai_list and casts the result.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cd.gfdz.mylibrary.view.customview.CustomRecyclerView;
import cn.cd.gfdz.smartconstruction.R;

public abstract class LayoutAiListBinding extends androidx.databinding.ViewDataBinding {
    // views
    public final LinearLayout bottomLayout;
    public final LinearLayout emptyLayout;
    public final TextView moreText;
    public final CustomRecyclerView primaryList;
    public final LinearLayout listLayout;
    public final CustomRecyclerView secondaryList;
    public final TextView statusText;
    public final LinearLayout topLayout;
    // variables
    protected cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl mViewModel;
    protected cn.cd.gfdz.smartconstruction.manage.managedevice.ui.FragmentManageAi1 mFragment;

    /**
     * The views arrive in a fixed parameter order that differs from the field declaration order,
     * so callers must pass them in exactly this order.
     */
    protected LayoutAiListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomRecyclerView primaryList, CustomRecyclerView secondaryList, LinearLayout topLayout, LinearLayout listLayout
        , LinearLayout bottomLayout, LinearLayout emptyLayout, TextView statusText, TextView moreText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
        this.topLayout = topLayout;
        this.listLayout = listLayout;
        this.bottomLayout = bottomLayout;
        this.emptyLayout = emptyLayout;
        this.statusText = statusText;
        this.moreText = moreText;
    }

    public static LayoutAiListBinding bind(View _root) {
        return bindWithComponent(_root,  androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static LayoutAiListBinding bindWithComponent(View _root,
            Object _bindingComponent) {
        // The cast assumes _root was inflated from R.layout.layout_ai_list.
        return ( LayoutAiListBinding) androidx.databinding.ViewDataBinding.bind(_bindingComponent, _root, R.layout.layout_ai_list);
    }

    public abstract void setViewModel(cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl viewModel);

    public abstract void setFragment(cn.cd.gfdz.smartconstruction.manage.managedevice.ui.FragmentManageAi1 Fragment);
}
