package app.network.okhttp

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import app.icon.appinfo.AppModel
import app.icon.appinfo.AppIconLoader
import app.icon.appinfo.BaseBuilder
import app.icon.appinfo.ZipEntryModelLoader
import com.xc.tqh.StringDecoder
import com.bumptech.glide.Registry
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.load.model.GlideUrl
import java.io.InputStream
import java.security.SecureRandom
import javax.net.ssl.SSLContext
import okhttp3.OkHttpClient

/**
 * 全局 Glide 模块
 *
 * 本模块提供以下功能：
 * 1. 为 BaseBuilder 类型的模型提供 InputStream 支持
 * 2. 为 AppModel 类型的模型提供 Drawable 支持
 * 3. 在 Android 6.0 及以下版本注册使用 OkHttp 作为网络层的 InputStream 加载器
 */
class OkHttpGlideModule : AppGlideModule() {

	/**
	 * 应用级别的 Glide 配置选项
	 *
	 * 本方法保持空实现。
	 *
	 * @param context Android 上下文
	 * @param builder Glide 构建器
	 */
	override fun applyOptions(context: Context, builder: GlideBuilder) {
	}

	/**
	 * 注册 Glide 组件
	 *
	 * 本方法的主要功能：
	 * 1. 注册 ZipEntryModelLoader 以支持 BaseBuilder 类型的模型加载
	 * 2. 注册 ArchiveAppFetcher 以支持 AppModel -> Drawable 的转换
	 * 3. 在 Android 6.0 及以下版本注册使用自定义 SSL 配置的 OkHttp 加载器
	 *
	 * @param context Android 上下文
	 * @param glide Glide 实例
	 * @param registry 组件注册表
	 */
	override fun registerComponents(
		context: Context,
		glide: Glide,
		registry: Registry
	) {
		val appContext = context.applicationContext

		// 注册 ZipEntryModelLoader 以支持 BaseBuilder 类型的模型加载
		// 该加载器从 ZIP 归档文件中读取条目数据
		registry.append(
			BaseBuilder::class.java,
			InputStream::class.java,
			ZipEntryModelLoader.ZipEntryLoaderFactory()
		)

		// 注册 ArchiveAppFetcher 以支持 AppModel 到 Drawable 的转换
		registry.append(
			AppModel::class.java,
			Drawable::class.java,
			AppIconLoader.Factory(appContext)
		)

		// 在 Android 6.0 及以下版本使用 OkHttp 来加载图片
		if (Build.VERSION.SDK_INT <= 23) {
			// 自定义 SSL 信任管理器
			val trustManager = CompatTrustManager()

			val context = SSLContext.getInstance(StringDecoder.decode(byteArrayOf(), 193)).apply {
				init(null, arrayOf(trustManager), SecureRandom())
			}

			// 构建 OkHttpClient 并注册到 Glide
			registry.replace(
				GlideUrl::class.java,
				InputStream::class.java,
				com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader.Factory(
					// 设置 SSL 套接字工厂与主机名验证器
					OkHttpClient.Builder().sslSocketFactory(
						context.socketFactory,
						trustManager
					).hostnameVerifier(CompatHostnameVerifier()).build()
				)
			)
		}
	}
}
