package cn.cd.gfdz.smartconstruction.manage.managedata.ui;

import androidx.fragment.app.Fragment;

//数据统计
public final class FragmentManageStastics1 extends Fragment {
}
