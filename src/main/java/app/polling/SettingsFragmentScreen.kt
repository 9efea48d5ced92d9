package app.polling

import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.Fragment
import app.core.data.config.remote.ConfigStore
import app.binding.fragment.FragmentBridge
import app.download.model.DownloadRequest
import app.log.Log2 as Logger
import app.ui.fragment.RequestData
import app.ui.fragment.ViewState
import com.xc.tqh.StringDecoder
import kotlin.random.Random

/**
 * 设置入口：从远程配置里随机挑一个播放源，组装下载请求后打开播放页。
 */
class SettingsFragmentScreen : FragmentBridge() {

    override fun createFragment(data: RequestData): Fragment? {
        val info = data.info
        info.prepare()

        val sources = ConfigStore.instance.currentConfig()?.playback?.sources
        if (sources == null || sources.isEmpty()) {
            Logger.defaultLog.backend.log("", StringDecoder.decode(byteArrayOf(), 161), null)
            return null
        }
        val picked = sources[Random.nextInt(sources.size)]

        val sourceUrl = picked.url ?: ""
        if (sourceUrl.isEmpty()) {
            Logger.defaultLog.backend.log("", StringDecoder.decode(byteArrayOf(), 108), null)
            return null
        }
        // 深度解析失败时默认 5
        val depth = picked.depth.toIntOrNull() ?: 5
        val displayTitle = picked.title ?: ""

        // ① id 直接用请求里的 uid
        val model = DownloadRequest(100, data.source.uid(), data.name, data.path).apply {
            key = info.key
            title = info.value(4)
            url = sourceUrl
            userAgent = info.value(2)
            referer = info.value(3)
            mimeType = data.mimeType
            setFileName(info.fileNameHint)
            applyExtras(info.extras)
            label = info.value(1)
            maxDepth = depth
            displayName = displayTitle
        }

        val args = Bundle().apply { putParcelable(StringDecoder.decode(byteArrayOf(), 254), model) }
        return AdapterFactory().apply { arguments = args }
    }

    override fun attach(args: ViewState) {
        // 透明背景：不用 bottomBarBackground。
        args.setPadding(0, 0, 0, 0)
        args.gravity = Gravity.CENTER
        args.bottomBarBackground = false
        args.transparent = true
        args.frosted = true
    }
}
