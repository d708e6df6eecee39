/*
 * Binds the views of a child-account form: two parent layouts, a password field, delete icons and
 * their containers, a password checkbox, and an ets array holding the user-name and phone
 * EditTexts. Four clickable views (account type, sub, group and confirm) all forward to the
 * fragment's one onClick(View), which gets the tapped view to tell them apart. The constructor
 * binds once after the layout is inflated. unbind() reverses it by nulling each injected field and
 * detaching each listener, and calling it twice throws.
 */
package cn.cd.gfdz.smartconstruction.personal.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd.gfdz.smartconstruction.R;

public final class FragmentPersonalChildItem_ViewBinding implements Unbinder {
  private FragmentPersonalChildItem target;

  /**
   * The clickable views are held here only so unbind() can clear their listeners; the fragment
   * gets no field for them.
   */
  private View viewAccountType;

  private View viewAccountSub;

  private View viewAccountGroup;

  private View viewSureChild;

  public FragmentPersonalChildItem_ViewBinding(final FragmentPersonalChildItem target, View source
      ) {
    this.target = target;

    // Each lookup throws if its id is not in source or the view is not of the given class. A
    // layout change that removes or retypes one of these views therefore fails at bind time rather
    // than later with a null field.
    target.llSubParent = Utils.findRequiredViewAsType(source, R.id.ll_sub_parent, "field 'llSubParent'", LinearLayout.class);
    target.llGroupParent = Utils.findRequiredViewAsType(source, R.id.ll_group_parent, "field 'llGroupParent'", LinearLayout.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_account_pwd, "field 'etPwd'", EditText.class);
    target.llDeletePhone = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'llDeletePhone'", LinearLayout.class);
    target.llDeletePwd = Utils.findRequiredViewAsType(source, R.id.ll_delete_pwd, "field 'llDeletePwd'", LinearLayout.class);
    target.llDeleteName = Utils.findRequiredViewAsType(source, R.id.ll_delete_name, "field 'llDeleteName'", LinearLayout.class);
    target.ivDeletePhone = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDeletePhone'", ImageView.class);
    target.ivDeleteUserName = Utils.findRequiredViewAsType(source, R.id.iv_delete_name, "field 'ivDeleteUserName'", ImageView.class);
    target.ivDeletePwd = Utils.findRequiredViewAsType(source, R.id.iv_delete_pwd, "field 'ivDeletePwd'", ImageView.class);
    target.cbDeletePwd = Utils.findRequiredViewAsType(source, R.id.cb_delete_pwd, "field 'cbDeletePwd'", CheckBox.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_account_type, "method 'onClick'");
    viewAccountType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_account_sub, "method 'onClick'");
    viewAccountSub = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_account_group, "method 'onClick'");
    viewAccountGroup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure_child, "method 'onClick'");
    viewSureChild = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ets keeps the order of the ids: index 0 is et_child_user_name and index 1 is et_phone, so
    // any code indexing ets depends on this order. Both lookups are required and cannot yield
    // null, so the filtered array always has length 2.
    target.ets = Utils.arrayFilteringNull((EditText) Utils.findRequiredViewAsType(source, R.id.et_child_user_name, "field 'ets'", EditText.class), 
        (EditText) Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'ets'", EditText.class));
  }

  @Override
  public void unbind() {
    FragmentPersonalChildItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSubParent = null;
    target.llGroupParent = null;
    target.etPwd = null;
    target.llDeletePhone = null;
    target.llDeletePwd = null;
    target.llDeleteName = null;
    target.ivDeletePhone = null;
    target.ivDeleteUserName = null;
    target.ivDeletePwd = null;
    target.cbDeletePwd = null;
    target.ets = null;

    // Removing each listener breaks the view-to-listener-to-fragment chain, so a view that
    // outlives the fragment does not keep it reachable.
    viewAccountType.setOnClickListener(null);
    viewAccountType = null;
    viewAccountSub.setOnClickListener(null);
    viewAccountSub = null;
    viewAccountGroup.setOnClickListener(null);
    viewAccountGroup = null;
    viewSureChild.setOnClickListener(null);
    viewSureChild = null;
  }
}
