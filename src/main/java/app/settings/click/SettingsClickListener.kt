/*
 * Handles a settings click by giving the panel's pending callback its result once, then reporting
 * a copy of the panel's settings plus one added entry under an event name rebuilt from bytes.
 */
package app.settings.click

import android.view.View
import app.cache2.ReportSender
import app.util.text.ByteStrings
import com.xc.tqh.StringDecoder

class SettingsClickListener(
    val panel: FragmentState
) : View.OnClickListener {

    override fun onClick(v: View) {
        // 1. 触发回调并清理引用
        val callback = panel.callback
        // Clearing the callback before invoking it means a repeat or reentrant click finds null
        // and skips it.
        panel.callback = null
        callback?.onResult(panel, true, 2)

        // 2. 读取当前配置，并克隆为可变数据集
        val set = panel.settings.values.toMutableMap()

        // 3. 写入附加字段
        set[ByteStrings.decode(byteArrayOf(), 85)] = StringDecoder.decode(byteArrayOf(), 47)

        // 4. 还原事件名并上报
        val name = byteArrayOf(9, 86, 38, 73, 57, 76, 60, 99, 22, 101, 0, 95, 60, 80, 57, 90, 49)
        // 从后往前逐字节与前一字节异或，最后首字节与固定值异或
        for (i in 16 downTo 1) {
            // Going from the end means each name[i - 1] still holds its stored value when it is
            // used.
            name[i] = (name[i].toInt() xor name[i - 1].toInt()).toByte()
        }
        name[0] = (name[0].toInt() xor 75).toByte()
        // The reported map is a copy, so the added entry never reaches panel.settings.
        ReportSender.report(String(name, Charsets.UTF_8), set)
    }
}
