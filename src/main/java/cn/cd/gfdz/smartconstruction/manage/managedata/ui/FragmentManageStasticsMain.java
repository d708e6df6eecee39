/*
 * Empty Fragment subclass that declares no members of its own.
 */
package cn.cd.gfdz.smartconstruction.manage.managedata.ui;

import androidx.fragment.app.Fragment;

public final class FragmentManageStasticsMain extends Fragment {
}
