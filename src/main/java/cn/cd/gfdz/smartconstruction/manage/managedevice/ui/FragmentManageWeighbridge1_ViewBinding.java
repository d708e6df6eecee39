/*
 * Attaches FragmentManageWeighbridge1 to its layout. The et_weigh_search input and the crv_weigh
 * recycler view go onto the et and crvEvents fields, and ll_weigh_choose_date and tv_weigh_more
 * forward clicks to the fragment's onClick. unbind clears the two fields and two listeners, once
 * only.
 */
package cn.cd.gfdz.smartconstruction.manage.managedevice.ui;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd.gfdz.mylibrary.view.customview.CustomRecyclerView;
import cn.cd.gfdz.smartconstruction.R;

public final class FragmentManageWeighbridge1_ViewBinding implements Unbinder {
  private FragmentManageWeighbridge1 target;

  private View viewLlWeighChooseDate;

  private View viewTvWeighMore;

  public FragmentManageWeighbridge1_ViewBinding(final FragmentManageWeighbridge1 target,
      View source) {
    this.target = target;

    View view;
    // Cast to EditText here, so the search field must stay an EditText or a subclass of it in the
    // layout, or binding throws.
    target.et = Utils.findRequiredViewAsType(source, R.id.et_weigh_search, "field 'et'", EditText.class);
    target.crvEvents = Utils.findRequiredViewAsType(source, R.id.crv_weigh, "field 'crvEvents'", CustomRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_weigh_choose_date, "method 'onClick'");
    viewLlWeighChooseDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_weigh_more, "method 'onClick'");
    viewTvWeighMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentManageWeighbridge1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et = null;
    target.crvEvents = null;

    // Listeners are removed through the saved views, since neither clickable view is a field on
    // the fragment.
    viewLlWeighChooseDate.setOnClickListener(null);
    viewLlWeighChooseDate = null;
    viewTvWeighMore.setOnClickListener(null);
    viewTvWeighMore = null;
  }
}
