package app.config.sync

import app.activity.filter.PopupManager
import app.ad.provider.splash.SplashProvider
import app.feed.model.Result2
import app.session.store.SessionConfig
import app.session.store.TaskManager
import app.util.text.codec.StringCodec
import com.xc.tqh.StringDecoder

/**
 * 配置同步：拉取配置并发布结果
 */
class FetchJob  {
    /**
     * 同步执行入口
     */
    suspend fun run(): Any? {

        // 拉取并封装结果，失败时封装错误信息
        val result = try {
            val payload = ConfigSync.saveResponse(
                PopupManager.getInstance3().remoteConfig
            )
            Result2(0, StringDecoder.decode(byteArrayOf(), 175), payload)
        } catch (e: Exception) {
            e.printStackTrace()
            Result2(1, e.message)
        }
        SessionConfig.Repository.getInstance2().configResult.value = result

        // 拉取完成后启动同步
        ConfigSync.startSync()
        if (!ConfigSync.isLoading.get()) {
            TaskManager.areFragmentsSafe().report(
                SplashProvider.TAG,
                StringCodec.decode(byteArrayOf(), 17),
                StringCodec.decode(byteArrayOf(), 174)
            )
        }
        return null
    }
}
