/*
 * Hosts one routed child fragment below a toolbar. When the activity is created, it reads title,
 * url and tag from its arguments, shows the title on the toolbar and wires the navigation button
 * to FragmentClickListener. It then builds a child fragment through ARouter with url and tag and
 * adds it to the binding's linearLayout.
 */
package app.browser.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.xc.tqh.StringDecoder
import app.lifecycle.util.BaseBindingFragment
import androidx.fragment.app.Fragment as ContextWorker
import app.feature.web.core.databinding.LinearToolbarBinding
import com.alibaba.android.arouter.launcher.ARouter as AppLifecycleOwner
import app.support.text.codec.bytes.ByteStrings

/**
 * 主要用于 承载 子 Fragment 的 页面
 */
class PageFragment : BaseBindingFragment<ViewDataBinding>() {
    /**
     * Stays empty until onActivityCreated fills it from the arguments.
     */
    @JvmField
    var title = ""
    @JvmField
    var url: String = ""
    @JvmField
    var tag: String = ""

    companion object {
        const val defaultIndex = 0
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // Must stay a LinearToolbarBinding, because onActivityCreated casts binding to that type;
        // the parent is not attached here, since the fragment manager adds the view.
        return LinearToolbarBinding.inflate(
            inflater,
            container,
            false
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
         // A null arguments bundle makes toString() produce the text "null", while a missing key
         // gives the empty default.
         title = arguments?.getString(StringDecoder.decode(byteArrayOf(), 183), "").toString()
         url = arguments?.getString(ByteStrings.decode(byteArrayOf(), 137), "").toString()
         tag = arguments?.getString(StringDecoder.decode(byteArrayOf(), 31), "").toString()

        (binding as LinearToolbarBinding).toolbar.title= title
        (binding as LinearToolbarBinding).toolbar.setNavigationOnClickListener(FragmentClickListener(this))

        // The cast fails if the route yields null or something other than a Fragment.
        val fragment = AppLifecycleOwner
            .getInstance()
            .build(ByteStrings.decode(byteArrayOf(), 95))
            .withString(ByteStrings.decode(byteArrayOf(), 36), url)
            .withString(ByteStrings.decode(byteArrayOf(), 229), tag)
            .navigation() as ContextWorker

        // Fragment 事物
        childFragmentManager.beginTransaction()
            .add((binding as LinearToolbarBinding).linearLayout.id, fragment, ByteStrings.decode(byteArrayOf(), 47))
            .commit()
    }

}
