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

import binding.PoiSearchHelper;
import binding.ViewClickListener;

public class FragmentRecyclerViewNew_ViewBinding implements Unbinder {
    private FragmentRecyclerViewNew target;

    private View btnLoading;

    private View llMore;

    /**
     * Assigns seven target fields from source, then wires two clickable views. Every id must exist
     * in source with the stated type.
     */
    public FragmentRecyclerViewNew_ViewBinding(final FragmentRecyclerViewNew target, View source) {
        this.target = target;

        View view;
        target.llTop = PoiSearchHelper.findViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
        target.etSearch = PoiSearchHelper.findViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.ivLoading = PoiSearchHelper.findViewAsType(source, R.id.iv_loading, "field 'ivLoading'", ImageView.class);
        target.tvMore = PoiSearchHelper.findViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
        target.tvLoading = PoiSearchHelper.findViewAsType(source, R.id.tv_loading, "field 'tvLoading'", TextView.class);
        target.rcv = PoiSearchHelper.findViewAsType(source, R.id.rcv, "field 'rcv'", CustomRecyclerView.class);
        // The field is named refreshLayout but the layout id is refresh, so renaming one does not
        // rename the other.
        target.refreshLayout = PoiSearchHelper.findViewAsType(source, R.id.refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
        view = PoiSearchHelper.findView(source, R.id.btn_loading, "method 'onClick'");
        this.btnLoading = view;
        // btn_loading and ll_more share target.onClick, so it must branch on the view's id.
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = PoiSearchHelper.findView(source, R.id.ll_more, "method 'onClick'");
        this.llMore = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

}
