/*
 * Binds two TextViews of a message fragment's layout to fields and makes the ll_sys_notify and
 * ll_sys_warning rows forward their clicks to the fragment's single onClick(View). The clickable
 * views are kept in fields so unbind() can remove their listeners. unbind() also nulls the
 * fragment's view fields and can run only once.
 */
package cn.cd.gfdz.smartconstruction.notify.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd.gfdz.smartconstruction.R;

public final class FragmentMsg_ViewBinding implements Unbinder {
  private FragmentMsg target;

  private View viewSysNotify;

  private View viewSysWarning;

  public FragmentMsg_ViewBinding(final FragmentMsg target, View source) {
    this.target = target;

    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msgs, "field 'tvMsg'", TextView.class);
    target.tvNews = Utils.findRequiredViewAsType(source, R.id.tv_news, "field 'tvNews'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_sys_notify, "method 'onClick'");
    viewSysNotify = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click from any such
    // listener is still being handled, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sys_warning, "method 'onClick'");
    viewSysWarning = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentMsg target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMsg = null;
    target.tvNews = null;

    viewSysNotify.setOnClickListener(null);
    viewSysNotify = null;
    viewSysWarning.setOnClickListener(null);
    viewSysWarning = null;
  }
}
