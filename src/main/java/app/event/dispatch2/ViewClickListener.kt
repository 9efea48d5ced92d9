package app.event.dispatch2

import android.view.View
import app.ui.overlay.model.content.ActionType

// 视图点击监听器
class ViewClickListener(@JvmField val controller: StartFragment) : View.OnClickListener {
    // 视图点击回调
    override fun onClick(v: View?) {
        // 消费操作请求回调
        controller.listener.accept(ActionType.DISMISS)

        // 关闭宿主
        controller.dismissHost()
    }
}
