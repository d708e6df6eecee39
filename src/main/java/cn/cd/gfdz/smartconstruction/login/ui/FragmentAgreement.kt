package cn.cd.gfdz.smartconstruction.login.ui

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import app.async.ResultChannel
import butterknife.BindView
import butterknife.OnClick
import cn.cd.gfdz.mylibrary.view.customview.CustomWebView
import cn.cd.gfdz.smartconstruction.R
import cn.cd.gfdz.smartconstruction.general.ui.BaseFragmentEx

// The pages' host: the backend's base-URL setting when it is given (runs, tests), else the address in the code.
private val agreementHost = System.getProperty("smartconstruction.baseUrl")?.trimEnd('/') ?: "http://agreement.example"

class FragmentAgreement : BaseFragmentEx() {
    override fun getLayoutId(): Int = R.layout.layout_agreement

    @BindView(R.id.cwv)
    lateinit var cwv: CustomWebView
    @BindView(R.id.ll_btn)
    lateinit var llBtn: LinearLayout

    @BindView(R.id.rl_back)
    lateinit var rlBack: RelativeLayout

    var agreementType: String? = null

    @OnClick(R.id.agree)
    fun onClick(view: View) {
        // Every button and the back bar only leave this screen; no choice is recorded here.
        backToFragment()
    }

    override fun onResume() {
        super.onResume()
        // The subscription is made on every resume, not once in onViewCreated.
        // The screen's own slot, so the activity's and the base fragment's subscribers stay.
        rxManager.addListener(object : ResultChannel {
            override fun <T> onEvent(pair: Pair<Int, T>) {
                when (pair.first) {
                    // Keep the parent from taking the web view's touch events
                    12 -> {
                        if (pair.second is Boolean) {
                            cwv.requestDisallowInterceptTouchEvent(true)
                        }
                    }
                }
            }

            override fun onMessage(pair: Pair<Int, String?>) {

            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passing "show" with any value, true or false, hides the button row and shows the back
        // bar; leaving it out does the reverse.
        llBtn.visibility = if (getNavValue<Boolean>("show") == null) View.VISIBLE else View.GONE
        rlBack.visibility = if (getNavValue<Boolean>("show") == null) View.GONE else View.VISIBLE
        val code = getNavValue<String>("general")
        code?.let {
            agreementType = it
            val title = when (agreementType) {
                "privacy" -> {
                    cwv.requestUrl("$agreementHost/agreement.html", null)
                    getString(R.string.app_privacy_agreement)
                }
                "service" -> {
                    cwv.requestUrl("$agreementHost/service.html", null)
                    getString(R.string.app_user_agreement)
                }
                else -> null
            }
            val show = getNavValue<Boolean>("show")
            // The title is set only in the back-bar mode. An unknown "general" code loads no page
            // and sets no title.
            show?.let {
                title?.let { it1 -> setTitle(it1) }
            }
        }
    }
}
