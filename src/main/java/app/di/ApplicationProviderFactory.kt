/*
 * On each get, fetches the Application from the injected provider and returns the result of
 * ImageLoader.with for it, cast to AdController.
 */
package app.di

import android.app.Application
import app.base.framework.android.core.network.AdController
import com.bumptech.glide.Glide as ImageLoader
import javax.inject.Provider

class ApplicationProviderFactory(
    private val dependencies: ModuleDependencies,
    private val applicationProvider: Provider<Application>
) : Provider<AdController> {
    
    override fun get(): AdController {
        val application: Application = applicationProvider.get()
        return ImageLoader.with(application) as AdController
    }
}
