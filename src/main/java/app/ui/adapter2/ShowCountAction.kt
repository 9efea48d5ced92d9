package app.ui.adapter2

import app.ads.AdController
import app.analytics.sink.ReportProxy
import app.ui.binding3.CountdownItemBinding
import app.util.report.StringBuilderHelper
import app.util.text.TextDecoder
import com.xc.tqh.StringDecoder

class ShowCountAction(
    val holder: CountdownItemBinding,
    val item: AdController,
    val itemHolder: CountdownAdapter.ItemViewHolder
) : () -> Unit {
    override fun invoke() {


        holder.countText.text = item.adConfig.count.toString()
        item.placement = TextDecoder.decode(byteArrayOf(), 172)
        itemHolder.itemView.performClick()
        val adId = item.adConfig.adId
        val map = StringBuilderHelper.TextAppender.paramsOf(byteArrayOf(), 250, adId)
        map.put(TextDecoder.decode(byteArrayOf(), 247), adId)
        StringBuilderHelper.TextAppender.report(ReportProxy.getInstance(), StringDecoder.decode(byteArrayOf(), 221), map)
    }

}
