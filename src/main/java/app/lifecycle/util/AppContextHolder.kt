/*
 * Exposes the Application through a lateinit provider, which must be assigned before application
 * or getText2 is read.
 */
package app.lifecycle.util

import android.app.Application
import app.di.ContextProvider

object AppContextHolder {
    lateinit var component: ContextProvider

    val application: Application
        get() = component.getApplication()

    fun getText2(resId: Int): CharSequence {
        val charSequence: CharSequence = application.getText(resId)
        return charSequence
    }
}
