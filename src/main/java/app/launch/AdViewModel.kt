package app.launch

import android.os.Bundle
import app.ad.activity.host.AdHostActivity
import app.cache2.ReportSender
import app.screen.ScreenIntentPublisher
import app.text.decode.StringCodec
import com.xc.tqh.StringDecoder

class AdViewModel : AdHostActivity() {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extra = intent.getStringExtra(StringCodec.decode(byteArrayOf(),0x3f))
        if (extra.isNullOrEmpty()) {
            val data = mapOf(
                StringDecoder.decode(byteArrayOf(),0xe5) to ScreenIntentPublisher.callback!!.title
            )
            ReportSender.report(StringDecoder.decode(byteArrayOf(),0x2b),data)
        }
    }

}
