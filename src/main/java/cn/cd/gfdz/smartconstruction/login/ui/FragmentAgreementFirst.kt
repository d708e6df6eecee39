/*
 * Shows a consent text whose two titles in 《》 are colored blue and made clickable, with buttons to
 * accept or decline. Both buttons go through operation 7 on rxManager: the operation flushes
 * pending bindings, records the choice under the "agree" navigation value, and returns the action
 * leading to the login screen.
 */
package cn.cd.gfdz.smartconstruction.login.ui

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.OnClick
import cn.cd.gfdz.smartconstruction.R
import cn.cd.gfdz.smartconstruction.general.ui.BaseFragmentEx

class FragmentAgreementFirst : BaseFragmentEx() {
    override fun getLayoutId(): Int = R.layout.layout_agreement_first

    @BindView(R.id.tv_content)
    lateinit var tvContent: TextView
    @BindView(R.id.ll_parent)
    lateinit var llParent: LinearLayout

    @BindView(R.id.ll_btn)
    lateinit var llBtn: LinearLayout

    @OnClick(R.id.btn_not_agree, R.id.btn_agree)
    fun onClick(view: View) {
        when (view.id) {
            R.id.btn_agree,
            R.id.btn_not_agree -> {
                // Both buttons run operation 7. "agree" is true only for btn_agree, so whoever
                // reads it can tell accepting from declining.
                // The operation's value is the destination of event 7: the login screen.
                rxManager.subscribeOperation(7, {
                    // The binding may be null, in which case the flush is skipped and the choice
                    // is still recorded.
                    getDataBinding()?.executePendingBindings()
                    setNavValue("agree",view.id == R.id.btn_agree)
                    R.id.action_agreement_first_to_login
                })
            }
        }
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val content = "感谢您信任并使用云建通！在您使用本软件过程中，我们可能会对您的部分个人信息进行收集、使用和共享。请您仔细阅读《服务协议》和《隐私政策》，并确定完全了解我们对您个人信息的处理规则。\n" +
                "在您继续使用云建通服务之前，请您仔细阅读并充分理解各项条款，我们会尽全力保护您的个人信息安全。\n" +
                "点击\"同意\"，即代表您已阅读，理解并接收《隐私政策》和《服务协议》的全部内容。"
        val spannableString = SpannableStringBuilder()
        spannableString.append(content)
        // Ranges of the first two titles inside 《》
        val firstIndex = content.indexOf("《",0,false) + 1
        val firstLastIndex = content.indexOf("》",0,false)
        // Searching from the first 》 skips the first title. In this text 《 sits at 54, so
        // firstIndex is 55 and firstLastIndex is 59, covering 服务协议. The second 《 is at 61, so the
        // second range runs from 62 to 66, covering 隐私政策.
        val secondIndex = content.indexOf("《",firstLastIndex,false) + 1
        val secondLastIndex = content.indexOf("》",secondIndex,false)
        // End-exclusive ranges leave both brackets outside the spans. Each range gets a click span
        // and a color span, and with SPAN_EXCLUSIVE_EXCLUSIVE text inserted at either edge does
        // not widen them.
        spannableString.setSpan(ServiceAgreementSpan(), firstIndex, firstLastIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(
                getColorCompat(requireContext(),
                        R.color.primary_color_blue)), firstIndex, firstLastIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(PrivacyPolicySpan(), secondIndex, secondLastIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(
                getColorCompat(requireContext(),
                        R.color.primary_color_blue)), secondIndex, secondLastIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvContent.setTextColor(Color.BLACK)
        // Without LinkMovementMethod the TextView never passes taps to the ClickableSpans, so
        // their onClick would not run.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance())
        tvContent.text = spannableString
    }

    class ServiceAgreementSpan : ClickableSpan() {
        override fun onClick(widget: View) {

        }
    }

    class PrivacyPolicySpan : ClickableSpan() {
        override fun onClick(widget: View) {

        }
    }
}
