/*
 * Singleton holding one shared, mutable ArrayList of AdListener callbacks, exposed to Java as a
 * static field.
 */
package app.startup.init

import androidx.lifecycle.Lifecycle

object Badgeable {

    @JvmField
    val listeners: ArrayList<AdListener> = ArrayList()

    interface AdListener {
        fun registerLifecycle(): Lifecycle?

        fun setProgressHint(size: Long)

        fun notifyChanged()
    }
}
