/*
 * Fragment base that runs initData and then initView on first visibility, and owns one loading
 * dialog that is built lazily. showLoading and hideLoading check isShowing first, so a repeated
 * call only updates the message or does nothing.
 */
package app.ui.base

import android.view.KeyEvent
import app.lifecycle.util.BaseRxFragment
import app.ui.dialog2.LoadingDialog2

abstract class BaseLoadingFragment : BaseRxFragment() {

    override fun initLayout() {
    }

    abstract fun initData()

    abstract fun initView()

    /**
     * 初始化数据和视图
     */
    override fun onFirstVisible() {
        // Data is prepared before the views are set up.
        initData()
        initView()
    }

    private val mLoadingDialog: LoadingDialog2 by lazy { LoadingDialog2(requireContext()) }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        getOnFirstVisibleRunner().run()
    }

    /**
     * 设置loading框点击空白处是否取消
     */
    fun setCanceledOnTouchOutside(canceledOnTouchOutside: Boolean) {
        // 消费返回键按下事件
        mLoadingDialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK
                && event.repeatCount == 0
            ) {
                // Returning true consumes the first back-key press, so back does not cancel the
                // dialog; key repeats and other keys are not consumed. The listener is set
                // whatever the argument is.
                true
            } else {
                false
            }
        }
        mLoadingDialog.setCanceledOnTouchOutside(canceledOnTouchOutside)
    }

    /**
     * 展示loading
     *
     * @param msg 提示文字
     */
    fun showLoading(msg: String = "") {
        // The message is updated even when the dialog is already open; the default empty text is
        // passed unchanged.
        mLoadingDialog.setMessage(msg)
        if (!mLoadingDialog.isShowing) {
            mLoadingDialog.show()
        }
    }

    /**
     * 隐藏loading
     */
    fun hideLoading() {
        if (mLoadingDialog.isShowing) {
            mLoadingDialog.dismiss()
        }
    }


}
