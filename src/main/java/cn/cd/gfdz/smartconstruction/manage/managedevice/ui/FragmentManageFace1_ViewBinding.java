/*
 * Assigns FragmentManageFace1's event and face-info recycler views to its crvEvents and crvFace
 * fields, and forwards clicks on tv_face_more to the fragment's onClick. unbind clears both fields
 * and the one listener, and throws if called twice.
 */
package cn.cd.gfdz.smartconstruction.manage.managedevice.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd.gfdz.mylibrary.view.customview.CustomRecyclerView;
import cn.cd.gfdz.smartconstruction.R;

public final class FragmentManageFace1_ViewBinding implements Unbinder {
  private FragmentManageFace1 target;

  private View viewTvFaceMore;

  public FragmentManageFace1_ViewBinding(final FragmentManageFace1 target, View source) {
    this.target = target;

    View view;
    target.crvEvents = Utils.findRequiredViewAsType(source, R.id.crv_face_event, "field 'crvEvents'", CustomRecyclerView.class);
    // Two separate ids map to two fields of the same type; swapping the ids would bind each list
    // to the other's view without any error.
    target.crvFace = Utils.findRequiredViewAsType(source, R.id.crv_face_info, "field 'crvFace'", CustomRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_face_more, "method 'onClick'");
    viewTvFaceMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentManageFace1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.crvEvents = null;
    target.crvFace = null;

    viewTvFaceMore.setOnClickListener(null);
    viewTvFaceMore = null;
  }
}
