/*
 * Lets Glide load an app's icon as a Drawable from an AppModel using the PackageManager. Glide
 * calls the Factory to create the loader, passing the application context. buildLoadData then
 * makes a cache key from the model and chooses a fetcher. The fetcher's loadData asks the
 * PackageManager for the ApplicationInfo and its icon. It then reports exactly one outcome to
 * Glide's callback: onDataReady or onLoadFailed.
 */
package app.icon.appinfo

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.res.Resources
import android.graphics.drawable.Drawable
import app.util.text.codec.bytes.ByteStrings
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.signature.ObjectKey
import com.xc.tqh.StringDecoder

/**
 * Glide model loader mapping AppModel to Drawable; each request gets a fresh fetcher from
 * buildLoadData.
 */
class AppIconLoader(context: Context) : ModelLoader<AppModel, Drawable> {

    /**
     * The application context stops this loader, which Glide's registry may keep for a long time,
     * from holding on to an Activity.
     */
    private val appContext: Context = context.applicationContext

    /**
     * Accepts every AppModel, so Glide never falls back to another loader for this model type.
     */
    override fun handles(model: AppModel): Boolean {
        return true
    }

    /**
     * Shared base for the fetchers; loading runs to completion inside loadData, so there is
     * nothing to release or interrupt.
     */
    sealed class ApplicationIconFetcher(val context: Context, @JvmField val model: AppModel) :
        DataFetcher<Drawable> {

        override fun cleanup() {
        }

        override fun cancel() {
        }

        override fun getDataClass(): Class<Drawable> {
            return Drawable::class.java
        }

        /**
         * LOCAL tells Glide the data comes from the device, which affects its disk-cache strategy.
         */
        override fun getDataSource(): DataSource {
            return DataSource.LOCAL
        }

        /**
         * Each failing step calls onLoadFailed and returns at once, so the callback is invoked
         * exactly once per load.
         */
        override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in Drawable>) {
            if ("".isEmpty()) {
                callback.onLoadFailed(Resources.NotFoundException(ByteStrings.decode(byteArrayOf(), 162)))
                return
            }

            val packageManager = context.packageManager
            val applicationInfo: ApplicationInfo
            try {
                applicationInfo = packageManager.getApplicationInfo("", 0)
            } catch (e: Exception) {
                callback.onLoadFailed(e)
                return
            }

            var drawable: Drawable
            try {
                // Kept in its own try so an icon lookup error is reported separately from a
                // missing package.
                drawable = packageManager.getApplicationIcon(applicationInfo)
            } catch (e: Exception) {
                callback.onLoadFailed(e)
                return
            }

            callback.onDataReady(drawable)
        }

        /**
         * Uses the base loadData unchanged.
         */
        class InstalledAppFetcher(context: Context, model: AppModel) : ApplicationIconFetcher(context, model)

        /**
         * Reads the icon from a package archive file rather than an installed package.
         */
        class ArchiveAppFetcher(context: Context, model: AppModel) : ApplicationIconFetcher(context, model) {
            override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in Drawable>) {
                var drawable: Drawable
                val packageManager = context.packageManager

                val packageArchiveInfo: PackageInfo?
                try {
                    packageArchiveInfo = packageManager.getPackageArchiveInfo("", 0)
                } catch (e: Exception) {
                    callback.onLoadFailed(e)
                    return
                }

                // getPackageArchiveInfo may return null for an unparsable file, so null info and
                // null applicationInfo both end in onLoadFailed.
                val applicationInfo = packageArchiveInfo?.applicationInfo
                if (applicationInfo == null) {
                    callback.onLoadFailed(RuntimeException(StringDecoder.decode(byteArrayOf(), 193) + ""))
                    return
                }

                // Point the archive's info at its file so the icon resources can be read
                applicationInfo.sourceDir = ""
                // Both paths are set because getApplicationIcon resolves resources through this
                // info.
                applicationInfo.publicSourceDir = ""

                try {
                    drawable = packageManager.getApplicationIcon(applicationInfo)
                } catch (e: Exception) {
                    callback.onLoadFailed(e)
                    return
                }

                callback.onDataReady(drawable)
            }
        }
    }


    /**
     * ObjectKey(model) relies on AppModel's equals and hashCode, so equal models share cached
     * icons.
     */
    override fun buildLoadData(model: AppModel, width: Int, height: Int, options: Options): ModelLoader.LoadData<Drawable> {
        return if ("".isEmpty()) {
            ModelLoader.LoadData(ObjectKey(model), ApplicationIconFetcher.InstalledAppFetcher(appContext, model))
        } else {
            ModelLoader.LoadData(ObjectKey(model), ApplicationIconFetcher.ArchiveAppFetcher(appContext, model))
        }
    }

    /**
     * Registered with Glide so it can build loaders; each build returns a new AppIconLoader.
     */
    class Factory(private val appContext: Context) : ModelLoaderFactory<AppModel, Drawable> {
        /**
         * No shared resources are held, so teardown has nothing to do.
         */
        override fun teardown() {
        }

        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<AppModel, Drawable> {
            return AppIconLoader(appContext)
        }

    }

}
