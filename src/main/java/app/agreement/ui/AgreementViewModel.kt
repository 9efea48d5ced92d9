/*
 * Builds the three texts the agreement dialog shows and exposes them as LiveData. loadTexts makes
 * a description ending in the app name, with a span over the name. It then runs the agreement and
 * privacy string resources through buildSpannable, which calls applyClickSpan to make two fixed
 * phrases clickable. Tapping the first phrase runs ReportAction and tapping the second runs
 * FallbackReportAction; each sends an event through ReportProxy and then makes a crash-report
 * call. Each call to loadTexts replaces all three values and must happen on the main thread,
 * because it uses setValue.
 */
package app.agreement.ui

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import app.analytics.sink.ReportProxy
import app.cache2.AppManager
import app.crash.report.sendCrashReport
import app.crash.report.sendCrashReportFallback
import app.lifecycle.util.AppContextHolder
import app.packageinfo.ThemeColors
import app.util.codec.strings.core.TextDecoder
import app.viewmodel.base2.BaseViewModel
import com.android.app.protocol.R
import com.xc.tqh.StringDecoder

class AgreementViewModel : BaseViewModel() {

    private val _descText = MutableLiveData<CharSequence>()
    val descText: MutableLiveData<CharSequence> get() = _descText

    private val _agreementText = MutableLiveData<CharSequence>()
    val agreementText: MutableLiveData<CharSequence> get() = _agreementText

    private val _privacyText = MutableLiveData<CharSequence>()
    val privacyText: MutableLiveData<CharSequence> get() = _privacyText


    fun loadTexts() {

        // 设置描述文本
        val descStr = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 139))
            .append(AppManager.appName)
            .toString()
        val fontPackageItem = SpannableStringBuilder(descStr)
        var appName = AppManager.appName.toString()
        val ss = NoUnderlineClickableSpan(NoOpAction)
        // indexOf returns the first match, so if the prefix before the name also contains the
        // name, that earlier occurrence gets the span instead of the tail.
        val startIndex = fontPackageItem.indexOf(appName)
        if (startIndex != -1) {
            fontPackageItem.setSpan(ss, startIndex, startIndex + appName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // LiveData setValue throws when called off the main thread.
        _descText.value = fontPackageItem

        // 构建协议与隐私的文本，并为指定字符串添加可点击事件
        val protocolText = AppContextHolder.getText2(R.string.agreement_content)
        _agreementText.value = buildSpannable(protocolText)

        val privacyTextValue = AppContextHolder.getText2(R.string.privacy_content)
        _privacyText.value = buildSpannable(privacyTextValue)
    }


    // 构建只有指定文字可点击的 SpannableStringBuilder，其他文字不可点击
    fun buildSpannable(text: CharSequence): SpannableStringBuilder {
        val sb = SpannableStringBuilder(text)
        // Each phrase is spanned only at its first occurrence; a text that lacks a phrase stays
        // plain for that phrase.
        applyClickSpan(sb, TextDecoder.decode(byteArrayOf(), 197), ReportAction)

        applyClickSpan(sb, StringDecoder.decode(byteArrayOf(), 216), FallbackReportAction)
        return sb
    }

    // 在指定文字上添加可点击事件（带下划线，颜色随主题）
    fun applyClickSpan(sb: SpannableStringBuilder, tag: String, action: () -> Unit) {
        // Worked example: for the text "Read the Terms" and the tag "Terms", start is 9 and end is
        // 14, so the span covers indices 9 to 13.
        val start = sb.indexOf(tag)
        // If the tag is absent, sb is returned unchanged and no span is added.
        if (start == -1) return
        val end = start + tag.length
        val span = object : ClickableSpan() {
            override fun onClick(widget: View) {
                (widget as? TextView)?.highlightColor = Color.TRANSPARENT
                action()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // The color is read from the theme on every draw, so the link follows the theme
                // that is current when it is drawn.
                ds.color = ThemeColors.primaryColor(AppContextHolder.component.getContext())
                ds.isUnderlineText = true
            }
        }
        // With EXCLUSIVE_EXCLUSIVE, text inserted at either edge of the phrase does not become
        // part of the link.
        sb.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * 点击第一处可点击文字后执行的动作
     */
    private object ReportAction : () -> Unit {
        /**
         * Sends the event first, then calls sendCrashReport.
         */
        override fun invoke() {
             val event = TextDecoder.decode(byteArrayOf(), 232)
            ReportProxy.getInstance().send(event)
            sendCrashReport()

        }
    }

    private object FallbackReportAction : () -> Unit {
        /**
         * Same order as ReportAction, but with a different event and sendCrashReportFallback.
         */
        override fun invoke() {
            val event = TextDecoder.decode(byteArrayOf(), 135)
            ReportProxy.getInstance().send(event)
            sendCrashReportFallback()

        }
    }
}
