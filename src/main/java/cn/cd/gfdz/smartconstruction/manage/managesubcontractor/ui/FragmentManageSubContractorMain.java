/*
 * Gives BaseFragmentEx the subcontractor main layout through getLayoutId; the id is fixed in a
 * final field.
 */
package cn.cd.gfdz.smartconstruction.manage.managesubcontractor.ui;

import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.general.ui.BaseFragmentEx;

public final class FragmentManageSubContractorMain extends BaseFragmentEx {
  private final int layoutId = R.layout.layout_manage_subcontractor_main;

  @Override
  public int getLayoutId() {
      return layoutId;
  }
}
