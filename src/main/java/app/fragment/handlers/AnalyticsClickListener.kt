/*
 * Forwards the click to the wrapped view, then reports an event whose properties carry the resume
 * count from the view model's timer.
 */
package app.fragment.handlers

import android.view.View
import app.analytics.sink.ReportProxy
import app.common.report.ReportUtils
import com.xc.tqh.StringDecoder

/**
 * 按钮的点击统计监听
 */
class AnalyticsClickListener(private val view: View, private val viewModel: FinishAction) :
    View.OnClickListener {
    override fun onClick(v: View) {
        view.performClick()
        // Reading configLazy.value creates the ResumeTimer on first use.
        val cnt = (viewModel.configLazy.value).resumeCount.toString()
        val map = ReportUtils.propsOf(byteArrayOf(), 132, cnt)
        map.put(StringDecoder.decode(byteArrayOf(), 57), cnt)
        ReportUtils.sendProps(ReportProxy.getInstance(), StringDecoder.decode(byteArrayOf(), 69), map)
    }

}
