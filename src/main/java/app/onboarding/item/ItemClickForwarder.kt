/*
 * Forwards clicks to a ClickableImageItem's clickListener and ignores them when it is null.
 */
package app.onboarding.item

import android.view.View

class ItemClickForwarder(val item: ClickableImageItem) : View.OnClickListener {
    // 在 onClick 中转发一次点击
    override fun onClick(view: View) {
        // 安全调用外部的 clickListener
        item.clickListener?.onClick(view)
    }
}
