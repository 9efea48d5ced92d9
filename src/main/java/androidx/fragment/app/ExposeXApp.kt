/*
 * Strips saved fragment state from outState, both at the top level and inside the saved-state
 * registry bundle; a missing key or bundle is skipped.
 */
package androidx.fragment.app

import android.os.Bundle

object ExposeXApp {
    private const val FRAGMENTS_KEY = "android:support:fragments"
    private const val SAVED_COMPONENTS_KEY = "androidx.lifecycle.BundlableSavedStateRegistry.key"

    fun removeSaveInstance(outState: Bundle) {
        outState.remove(FRAGMENTS_KEY)
        outState.getBundle(SAVED_COMPONENTS_KEY)?.remove(FRAGMENTS_KEY)
    }
}
