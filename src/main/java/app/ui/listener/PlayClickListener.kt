/*
 * On click, logs a click event and then sets the fragment's view model volume fraction to 1.0.
 */
package app.ui.listener

import android.view.View
import app.store.kv.EventReporter
import app.text.codec.TextDecoder

/**
 * 播放点击监听器
 *
 * @param fragment 碎片实例，用于记录点击并更新视图模型
 */
class PlayClickListener(
    private val fragment: AnimationFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        // The event is logged before the view model changes, and the fixed 1.0 means repeated
        // clicks set the same value instead of toggling it.
        with(fragment){
            // 记录点击事件
            EventReporter.logClick(TextDecoder.decode(byteArrayOf(), 118))
            // 设置变量
            viewModel.setVolumeFraction(1.0f)
        }
    }
}
