/*
 * Remembers an application context once prepare runs; until then isBlocked returns true, whatever
 * context it is given.
 */
package app.cache2

import android.content.Context

object StartupGuard {

    @Volatile
    private var appContext: Context? = null

    @JvmStatic
    fun prepare(context: Context) {
        appContext = context.applicationContext ?: context
    }

    @JvmStatic
    fun isBlocked(context: Context): Boolean = appContext == null
}
