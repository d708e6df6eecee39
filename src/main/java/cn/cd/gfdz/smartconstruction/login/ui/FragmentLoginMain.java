/*
 * Login host fragment that supplies layout_activity_login as its layout and returns
 * fragment_container from getNavHostId for the BaseFragmentEx base.
 */
package cn.cd.gfdz.smartconstruction.login.ui;

import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.general.ui.BaseFragmentEx;

public final class FragmentLoginMain extends BaseFragmentEx {

    private final int layoutId = R.layout.layout_activity_login;

    @Override
    public Integer getNavHostId() {
        return R.id.fragment_container;
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }
}
