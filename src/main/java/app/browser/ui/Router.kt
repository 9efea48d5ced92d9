package app.browser.ui

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.xc.tqh.StringDecoder
import app.log.Log2 as Logger
import com.alibaba.android.arouter.launcher.ARouter as AppLifecycleOwner
import app.lifecycle.store.ArgumentStore
import androidx.fragment.app.Fragment as ContextWorker
import app.lifecycle.await.LifecycleContextWrapper
import app.support.text.codec.bytes.ByteStrings

/**
 * 主要用于 桥接 模块化的 Router 路由器
 * ARouter 路由器 可以使用 创建Fragment, 或 Activity
 *  跳转 页面 或者启动 Activity
 *  可以 传递参数对象
 */
internal object Router {
    /**
     * 路由参数
     */
    data class Params(
        @JvmField var url: String ,
        @JvmField var title: String = "",
        @JvmField var referrer: String = "",
        @JvmField var category: String = "",
        @JvmField var flag: Boolean = false
    )

    init {
        // 解码 结果 不保存
        ByteStrings.decode(byteArrayOf(), 105)
        ByteStrings.decode(byteArrayOf(), 55)
    }

    /**
     * 根据参数 创建 一个 fragment
     * @param params 参数
     * @return 可用的 fragment
     */
    @JvmStatic
    fun createFragment(params : Params) : ContextWorker {
        ArgumentStore.getInstance().put(StringDecoder.decode(byteArrayOf(), 156), params)

        return AppLifecycleOwner.getInstance().build(ByteStrings.decode(byteArrayOf(), 155)).navigation() as ContextWorker
    }

    /**
     * 跳转 页面 .
     * 本函数 可以接收 null，这时 使用 全局 路由 跳转
     */
    @JvmStatic
    fun open(context: Context?, params: Params) {
        // 使用 ArgumentStore 用于存储 参数 , value 为 Params 对象
        ArgumentStore.getInstance().put(StringDecoder.decode(byteArrayOf(), 25), params)

        Logger.logFormattedInfo(StringDecoder.decode(byteArrayOf(), 154), ByteStrings.decode(byteArrayOf(), 253) + params.url)
        // 判空
        if (context != null) {
            val wrapper = LifecycleContextWrapper(context)
            val postcard: Postcard = wrapper
                .lifecycleOwner
                .build(StringDecoder.decode(byteArrayOf(), 104))
            postcard.navigation(wrapper.baseContext)

        } else {
            AppLifecycleOwner
                .getInstance()
                .build(ByteStrings.decode(byteArrayOf(), 156))
                .navigation()
        }


    }
}
