/*
 * Glide model loader that turns a BaseBuilder model into an InputStream read from an entry in a
 * ZIP archive. buildLoadData pairs a cache key made from the model with a new ZipEntryFetcher. The
 * fetcher's loadData opens the archive, looks up the entry, opens its stream and reports the
 * result through the Glide callback. The zipFile and stream fields carry the open handles from
 * loadData to cleanup, which closes them. The nested factory is what gets registered with Glide to
 * create the loader.
 */
package app.icon.appinfo

import android.content.res.Resources
import android.util.Log as Log2
import app.runtime.text.codec.bytes.ByteStrings
import app.runtime.values.utils.ValueUtils
import com.xc.tqh.StringDecoder
import java.io.File
import java.io.InputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import com.bumptech.glide.Priority
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.data.DataFetcher

/**
 * 从 ZIP 归档文件中读取条目数据的自定义 Glide ModelLoader。
 *
 * @see ZipEntryLoaderFactory
 */
class ZipEntryModelLoader : ModelLoader<BaseBuilder, InputStream> {

    /**
     * 检查模型是否由此加载器处理。
     *
     * @param model 模型对象
     * @return 始终为 true，因为此加载器处理 BaseBuilder
     */
    override fun handles(model: BaseBuilder): Boolean {
        // Every BaseBuilder is accepted, so Glide uses this loader for any model of that
        // registered type.
        return true
    }

    /**
     * 为给定模型构建 LoadData 对象。
     *
     * @param model 模型对象
     * @param width 期望的宽度
     * @param height 期望的高度
     * @param options Glide 选项
     * @return 包含模型和数据获取器的 LoadData 对象
     */
    override fun buildLoadData(
        model: BaseBuilder,
        width: Int,
        height: Int,
        options: Options
    ): ModelLoader.LoadData<InputStream>? {
        // The cache key is built from the model alone, and width, height and options are ignored,
        // so one model gives the same key at every requested size.
        return ModelLoader.LoadData(
            com.bumptech.glide.signature.ObjectKey(model),
            ZipEntryFetcher(model)
        )
    }

    /**
     * 基于 ZIP 的条目数据加载器。
     *
     * 从 ZIP 归档文件中读取数据条目。
     */
    class ZipEntryFetcher(@JvmField val model: BaseBuilder) : DataFetcher<InputStream> {
        /**
         * Set by loadData and read by cleanup; it stays null if opening the archive fails, and
         * cleanup's null-checked call allows for that.
         */
        @JvmField
        var zipFile: ZipFile? = null

        /**
         * Holds the stream passed to the callback so that cleanup can close it after Glide has
         * finished reading.
         */
        @JvmField
        var stream: InputStream? = null

        /**
         * 从 ZIP 归档文件加载请求的数据。
         *
         * @param priority Glide 优先级
         * @param callback 数据加载回调
         */
        override fun loadData(
            priority: Priority,
            callback: DataFetcher.DataCallback<in InputStream>
        ) {
            // Steps run in order: open archive, find entry, open stream, deliver. Each failure
            // logs, reports to the callback once and returns, so no later step runs without the
            // result of the one before.
            try {
                val file = File(null as String?)
                zipFile = ZipFile(file)
            } catch (e: Exception) {
                StringDecoder.decode(byteArrayOf(), 54)
                Log2.e(
                    ByteStrings.decode(byteArrayOf(), 175),
                    ByteStrings.decode(byteArrayOf(), 100),
                    e
                )
                callback.onLoadFailed(e)
                return
            }

            val mzEntry: ZipEntry?
            try {
                // The !! rests on the previous try having assigned zipFile, since its catch
                // returns.
                mzEntry = zipFile!!.getEntry(null)
            } catch (e: Exception) {
                ByteStrings.decode(byteArrayOf(), 178)
                val tag = ByteStrings.decode(byteArrayOf(), 238)
                val prefix = StringDecoder.decode(byteArrayOf(), 54)
                Log2.e(tag, prefix + null + ByteStrings.decode(byteArrayOf(), 227), e)
                callback.onLoadFailed(e)
                return
            }

            // getEntry returns null for a missing entry instead of throwing, so this case is
            // reported on its own, as a Resources.NotFoundException logged at warning level.
            if (mzEntry == null) {
                val builder = StringBuilder().append(ByteStrings.decode(byteArrayOf(), 96))
                val builder1 = builder.append(null as String?)
                val errMsg = ValueUtils.buildDecoded(byteArrayOf(), 116, builder1)
                ByteStrings.decode(byteArrayOf(), 163)
                Log2.w(StringDecoder.decode(byteArrayOf(), 1), errMsg)
                callback.onLoadFailed(Resources.NotFoundException(errMsg))
                return
            }

            try {
                // Stored in the field before delivery so cleanup can release it even if the
                // consumer does not.
                stream = zipFile!!.getInputStream(mzEntry)
            } catch (e: Exception) {
                ByteStrings.decode(byteArrayOf(), 153)
                val tag = ByteStrings.decode(byteArrayOf(), 221)
                val prefix = StringDecoder.decode(byteArrayOf(), 90)
                Log2.e(tag, prefix + null + StringDecoder.decode(byteArrayOf(), 148), e)
                callback.onLoadFailed(e)
                return
            }
            // Reached only when all three earlier steps succeeded.
            callback.onDataReady(stream)
        }

        /**
         * 清理资源。
         *
         * 关闭流和 ZIP 文件以释放底层资源。
         */
        override fun cleanup() {
            // The stream is closed before the archive, each in its own try, so a failure on one
            // close does not skip the other.
            try {
                stream?.close()
            } catch (ignored: Exception) {
                // 忽略异常
            }

            try {
                zipFile?.close()
            } catch (ignored: Exception) {
                // 忽略异常
            }
        }

        /**
         * 取消数据加载。
         *
         * 此加载器中未实现。
         */
        override fun cancel() {

        }

        /**
         * 获取此数据获取器返回的数据类。
         *
         * @return InputStream.class
         */
        override fun getDataClass(): Class<InputStream> {
            // Matches the InputStream data type declared by the loader.
            return InputStream::class.java
        }

        /**
         * 获取数据源。
         *
         * @return 此加载器的数据源
         */
        override fun getDataSource(): com.bumptech.glide.load.DataSource {
            // LOCAL tells Glide the data comes from the device and not from the network.
            return com.bumptech.glide.load.DataSource.LOCAL
        }
    }

    /**
     * ModelLoader 的工厂类。
     */
    class ZipEntryLoaderFactory : ModelLoaderFactory<BaseBuilder, InputStream> {
        /**
         * 构建 ZipEntryModelLoader 实例。
         *
         * @return 新的 ZipEntryModelLoader 实例
         */
        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<BaseBuilder, InputStream> {
            // The loader holds no state, so a new instance is returned on each build and
            // multiFactory is not used.
            return ZipEntryModelLoader()
        }

        /**
         * 清理工厂资源。
         *
         * 此工厂中未实现。
         */
        override fun teardown() {

        }
    }

    /**
     * Runs once when the class is initialised; the decoded result is discarded.
     */
    companion object {
        init {
            ByteStrings.decode(byteArrayOf(), 3)
        }
    }
}
