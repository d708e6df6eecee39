/*
 * Connects a FragmentRecyclerViewNew to its layout. The constructor fills seven view fields on the
 * fragment and sends clicks on the loading button and the more row to the fragment's onClick. The
 * two clicked views are kept in the binding so unbind can detach their listeners. Unlike the other
 * bindings here, this class is not final, so it can be subclassed.
 */
package cn.cd.gfdz.smartconstruction.general.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import cn.cd.gfdz.mylibrary.view.customview.CustomRecyclerView;
import cn.cd.gfdz.smartconstruction.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FragmentRecyclerViewNew_ViewBinding implements Unbinder {
    private FragmentRecyclerViewNew target;

    private View btnLoading;

    private View llMore;

    public FragmentRecyclerViewNew_ViewBinding(final FragmentRecyclerViewNew target, View source) {
        this.target = target;

        View view;
        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.ivLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'ivLoading'", ImageView.class);
        target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
        target.tvLoading = Utils.findRequiredViewAsType(source, R.id.tv_loading, "field 'tvLoading'", TextView.class);
        target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", CustomRecyclerView.class);
        // The view is looked up under the id refresh but stored in refreshLayout; the quoted name
        // only feeds the error message.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_loading, "method 'onClick'");
        this.btnLoading = view;
        // Clicks go through a debouncing listener, so rapid repeat taps are ignored before
        // reaching onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_more, "method 'onClick'");
        this.llMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Detaching the click listeners drops their references to target.
        target = null;
        btnLoading.setOnClickListener(null);
        btnLoading = null;
        llMore.setOnClickListener(null);
        llMore = null;
    }
}
