/*
 * Renders a system notice's body as HTML in one text view, reading it from the navigation values
 * once the view is created.
 */
package cn.cd.gfdz.smartconstruction.notify.ui

import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.TextView
import cn.cd.gfdz.smartconstruction.R
import cn.cd.gfdz.smartconstruction.general.ui.BaseFragmentEx

/** A system notice: its content, handed over by the list under "content". */
class FragmentMsgDetail : BaseFragmentEx() {
    lateinit var tvInfo: TextView

    override fun getLayoutId() = R.layout.layout_message_detail

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing value renders as empty text instead of failing.
        tvInfo.text = Html.fromHtml(getNavValue<String>("content") ?: "", Html.FROM_HTML_MODE_LEGACY)
    }
}
