package cn.cd.gfdz.smartconstruction.notify.ui

import android.view.View
import android.widget.TextView
import cn.cd.gfdz.smartconstruction.R
import cn.cd.gfdz.smartconstruction.general.ui.BaseFragmentEx

/**
 * Start screen of the messages: two rows, system notices and device alarms, each showing its
 * newest message; a row opens the list of its kind.
 */
class FragmentMsg : BaseFragmentEx() {
    lateinit var tvMsg: TextView
    lateinit var tvNews: TextView

    override fun getLayoutId() = R.layout.layout_message

    fun onClick(view: View) {
        setNavValue("isSys", view.id == R.id.ll_sys_notify)
        navigateTo(R.id.action_msg_to_list)
    }

    override fun onResume() {
        super.onResume()
        httpViewModel.getSystemMsgList { tvMsg.text = it?.firstOrNull()?.title ?: "暂无通知" }
        httpViewModel.getSystemNews { tvNews.text = it?.firstOrNull()?.newsTitle ?: "暂无报警" }
    }
}
