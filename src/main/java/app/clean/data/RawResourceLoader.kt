/*
 * Opens the app's bundled raw resource through the application context. Each call returns a new
 * stream, which the caller must close.
 */
package app.clean.data

import app.lifecycle.util.AppContextHolder
import com.android.cleaner.app.R
import java.io.InputStream
import java.util.concurrent.Callable

object RawResourceLoader : Callable<InputStream> {
    override fun call(): InputStream {
        return AppContextHolder.component.getApplication().resources.openRawResource(R.raw.esx)
    }
}
