/*
 * Click handler that sends one decoded event label through the report proxy and then closes the
 * grid fragment.
 */
package app.dialog

import android.view.View
import app.analytics.sink.ReportProxy
import app.codec.StringCipher

class SendClickListener(private val fragment: MediaGridFragment) : View.OnClickListener {

    /**
     * The event is sent before dismiss, so the report goes out even as the fragment is closing.
     */
    override fun onClick(v: View?) {
        // 获取事件标签
        val eventLabel = StringCipher.decrypt(byteArrayOf(), 89)
        // 通过 ReportProxy 发送事件
        ReportProxy.getInstance().send(eventLabel)
        // 关闭对话框
        fragment.dismiss()
    }

}
