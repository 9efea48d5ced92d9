/*
 * Click listener that opens a routed page by a decoded path and then finishes the host activity.
 */
package app.dialog

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter as Router
import com.xc.codec.StringDecoder

class NavigateFinishListener(private val fragment: AnimatedDialog) : View.OnClickListener {

    /**
     * Navigation is requested first, so the activity finishes only after the new page has been
     * asked for.
     */
    override fun onClick(v: View?) {
        // 导航到目标页面
        Router.getInstance().build(StringDecoder.decrypt(byteArrayOf(), 9)).navigation()
        // 结束当前 'fragment' 所属的Activity
        fragment.requireActivity().finish()
    }
}
