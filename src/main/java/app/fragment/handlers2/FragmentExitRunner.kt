/*
 * Finishes the fragment's host activity and swaps its exit animation for the platform fade in and
 * fade out.
 */
package app.fragment.handlers2

import app.lifecycle.util.BaseBindingFragment

class FragmentExitRunner(private val host: BaseBindingFragment<*>) : Runnable {
    override fun run() {
        with(host) {
            requireActivity().finish()
            // This runs right after finish(), so the fade replaces the default transition for this
            // exit.
            requireActivity().overridePendingTransition(
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )
        }
    }
}
