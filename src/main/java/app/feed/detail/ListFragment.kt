/*
 * Resolves a routed page by path and then either embeds it as a child fragment or shows a message
 * in its container layout. initObserver builds the consumer first, then resolves the route
 * synchronously and hands the consumer a Result2 whose payload picks the branch.
 */
package app.feed.detail

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ui.mvvm.BaseBindingFragment
import app.ui.mvvm.BaseViewModel
import app.crash.report.FragmentSwitcher
import app.databinding2.ListFragmentBinding
import app.feed.model.Result2
import app.feed.model.ResultConsumer
import com.alibaba.android.arouter.launcher.ARouter as Router
import app.util.text.codec.impl.ByteStrings
import app.util.view.helper.impl.ValueUtils
import com.android.tracker.app.R
import com.xc.tqh.StringDecoder

class ListFragment : BaseBindingFragment<ViewDataBinding, BaseViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_detail_list
    }

    override fun getViewModel(): BaseViewModel {
        // The provider is scoped to the activity, so this DetailViewModel instance is shared with
        // the activity and with any other fragment that uses that scope.
        return ViewModelProvider(requireActivity()).get(DetailViewModel::class.java)
    }

    override fun initData() {
    }

    override fun initObserver() {
        super.initObserver()
        showContainer()

        val context = requireContext()
        val path = ByteStrings.decode(byteArrayOf(), 222)
        val consumer = ResultConsumer<Result2<Fragment>> { result ->
            val fragment = result.payload
            // A null payload means routing produced no fragment, and the failure Result2 then
            // carries only a code and a message.
            if (fragment != null) {
                ValueUtils.hideView(byteArrayOf(), 120, (mBinding as ListFragmentBinding).containerLayout, 8)
                // 成功就显示
                FragmentSwitcher.showFragment(
                    childFragmentManager,
                    fragment,
                    (mBinding as ListFragmentBinding).contentFrame.id,
                    ""
                )
            } else {
                // On failure, showContainer runs again, the empty view is hidden and the message
                // is displayed, or an empty string if it is null.
                showContainer()
                (mBinding as ListFragmentBinding).emptyView.visibility = View.GONE
                // 否则弹出异常信息
                (mBinding as ListFragmentBinding).messageText.text = result.message ?: ""
            }
        }

        // Resolve the routed page and hand it to the consumer, or an error result if it is no fragment
        val target = Router.getInstance().build(path).navigation(context)
        // The as? cast turns a null or non-Fragment navigation result into null, which takes the
        // failure branch.
        val fragment = target as? Fragment
        val result = if (fragment != null) {
            // Code 0 marks success and carries the fragment as payload, while code 1 below carries
            // only a message built from the path.
            Result2(0, StringDecoder.decode(byteArrayOf(), 175), fragment)
        } else {
            val builder = StringBuilder()
            ValueUtils.appendWith(byteArrayOf(), 204, builder, path)
            Result2<Fragment>(1, ValueUtils.finishWith(byteArrayOf(), 136, builder))
        }
        // The lambda runs here on the calling thread, so the fragment is shown or the message is
        // set before initObserver returns.
        consumer.accept(result)
    }

    override fun initView() {
        (mBinding as ListFragmentBinding).titleText.text = StringDecoder.decode(byteArrayOf(), 84)
    }

    fun showContainer() {
        ValueUtils.showView(byteArrayOf(), 174, (mBinding as ListFragmentBinding).containerLayout, 0)
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }
}
