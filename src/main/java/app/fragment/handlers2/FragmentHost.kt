/*
 * A fragment base over a ViewDataBinding that, in onCreate, asks in one request with code 1 for
 * each permission from getPermissions not yet granted. Subclasses override getPermissions, and the
 * default empty array leads to no request.
 */
package app.fragment.handlers2

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import app.lifecycle.util.BaseBindingFragment

abstract class FragmentHost : BaseBindingFragment<ViewDataBinding>() {

    open fun getPermissions(): Array<String> = emptyArray()

    fun requireBinding(): ViewDataBinding = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val missing = getPermissions().filter {
            ContextCompat.checkSelfPermission(requireContext(), it) != PackageManager.PERMISSION_GRANTED
        }
        // Skipping the call when nothing is missing avoids an empty permission request.
        if (missing.isNotEmpty()) requestPermissions(missing.toTypedArray(), PERMISSION_REQUEST)
    }

    companion object {
        private const val PERMISSION_REQUEST = 1
    }
}
