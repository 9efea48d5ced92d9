/*
 * Handles taps on the dialog's confirm button. If the checkbox is checked, it reports an event,
 * sets an OK result, saves the current time to both MMKV and SharedPrefs, calls refresh and
 * dismisses the dialog. If the box is unchecked, it only shows a short toast and the dialog stays
 * open.
 */
package app.agreement.ui

import android.app.Activity
import android.view.View
import android.widget.Toast
import com.android.client.app.R
import app.cache2.ReportSender
import app.lifecycle.util.AppContextHolder
import app.mmkv.MmkvStore
import app.startup.proxy.AdViewModel as PlatformFacade
import app.storage.task.SharedPrefs
import app.text.codec.TextDecoder

/**
 * 弹窗确认按钮的点击监听：未勾选时提示，勾选后上报、记录时间并关闭弹窗
 * @param fragment 弹窗Fragment实例
 */
class ConfirmClickListener(private val fragment: InfoDialogFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        val binding = fragment.binding

        // Nothing is reported or saved unless the box is checked, so tapping while it is unchecked
        // can be repeated with no side effects.
        if (binding.enableCheckBox.isChecked) {
            // 已勾选，上报事件
            ReportSender.report(
                TextDecoder.decode(byteArrayOf(), 130),
                mapOf(TextDecoder.decode(byteArrayOf(), 85) to TextDecoder.decode(byteArrayOf(), 73))
            )

            fragment.setResult(Activity.RESULT_OK)

            // 记录当前时间
            val userId = System.currentTimeMillis()
            // Both stores get the same millisecond timestamp, so after one confirmed click they
            // hold equal values.
            MmkvStore.getInstance().setUserId(userId)
            SharedPrefs.putLong(TextDecoder.decode(byteArrayOf(), 183), userId)

            PlatformFacade.refresh()

            // 关闭弹窗
            fragment.dismissAllowingStateLoss()
        } else {
            // 未勾选，弹出提示
            Toast.makeText(
                fragment.requireContext(),
                AppContextHolder.getText2(R.string.unchecked_tip),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
