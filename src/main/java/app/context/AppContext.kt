/*
 * Exposes the Application from AppContextHolder's component, plus its application context and
 * resources; each property is looked up again on every access.
 */
package app.context

import android.app.Application
import android.content.Context
import android.content.res.Resources
import app.lifecycle.util.AppContextHolder

object AppContext {
    val application: Application
        get() = AppContextHolder.component.application
    @JvmStatic
    val appContext: Context
        get() = application.applicationContext
    fun getResources(): Resources = application.resources
}
