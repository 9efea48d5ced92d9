/*
 * Combines a routed navigation with the same counter update that IncrementClickListener performs.
 */
package app.dialog

import android.view.View
import app.codec.StringCipher
import com.alibaba.android.arouter.launcher.ARouter as Router
import app.storage.MmkvStore

/**
 * 点击后跳转到目标页面、增加计数并关闭对话框。
 */
class ShowNextClickListener(private val frag: AnimatedDialog) : View.OnClickListener {
    /**
     * The counter is saved after navigation is requested but before dismiss, so the stored value
     * already counts this click.
     */
    override fun onClick(p0: View?) {
        // 启动目标页面
        Router.getInstance().build(StringCipher.decrypt(byteArrayOf(), 205)).navigation()
        // 增加计数
        frag.state++
        // 保存计数
        MmkvStore.instance.setCount(frag.state)
        // 关闭对话框
        frag.dismiss()
    }

}
