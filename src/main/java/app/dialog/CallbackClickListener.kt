package app.dialog

import android.view.View
import app.dialog.StatusPanelFragment as ActionDialogFragment2

/**
 * 这是一个名为 CallbackClickListener 的类，它实现了 View.OnClickListener 接口。
 * @param fragment 是回调函数所在的 Fragment 对象。
 */
class CallbackClickListener(private val fragment: ActionDialogFragment2) :
    View.OnClickListener {

    /**
     *点击事件的处理方法，当用户点击按钮时，该方法会被调用。
     */
    override fun onClick(v: View?) {
        // 获取到之前在 Fragment 中实现的接口回调
        val callback = fragment.listener
        // 如果回调不为空，则执行回调的 onAction 方法
        callback?.onAction()

        //关闭当前的 DialogFragment
        fragment.dismiss()
    }
}
