package app.feature.pages.handlers

import android.view.View
import app.cache.refresh.FeedStore
import app.lifecycle.await.showFragmentToast
import com.xc.tqh.StringDecoder

/**
 * 错误消息绑定器
 *
 */
class ErrorMessageBinder(val fragment: SearchFragment) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        val errorMsg = StringDecoder.decode(byteArrayOf(), 40) //显示报错信息
        showFragmentToast(fragment, errorMsg)
        // 试试看能否显示搜索结果
        val listLiveData = FeedStore.getListLiveData()
        if (listLiveData.value?.isSuccess != true) {
            val listResult = listLiveData.value?.value as List<*>?
            if (listResult == null) {
                SearchFragment.getBindingOf(fragment).errorLayout.visibility = View.GONE
                fragment.registerBackCallback()
            }
        }
        SearchFragment.getBindingOf(fragment).messageText.text = errorMsg
    }
}
