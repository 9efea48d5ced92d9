/*
 * Click handler that bumps the dialog's counter and persists it, leaving the dialog open.
 */
package app.dialog

import android.view.View
import app.storage.MmkvStore

class IncrementClickListener(private val frag: AnimatedDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        // 增加计数次数并保存
        frag.state++
        MmkvStore.instance.setCount(frag.state)
    }

}
