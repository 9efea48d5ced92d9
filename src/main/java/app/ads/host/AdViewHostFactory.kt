/*
 * Builds an AdViewHost around the given parent; each call returns a new host.
 */
package app.ads.host

import android.view.ViewGroup

object AdViewHostFactory {

    fun createHost(parent: ViewGroup): AdViewHost {
        val host = AdViewHost(parent)
        return host
    }

}
