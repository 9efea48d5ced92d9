/*
 * Shows short toasts, preferring the AppCompatActivity that a context wraps and falling back to
 * the application context. Both entry points use `findAppCompatActivity` to walk the
 * ContextWrapper chain. `showFragmentToast` shows nothing when the fragment has no activity.
 */
package app.lifecycle.await

import android.content.Context
import android.content.ContextWrapper
import android.app.Application
import android.app.Service
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.log.Log2
import com.xc.tqh.StringDecoder

internal fun showFragmentToast(fragment: Fragment, msg: CharSequence) {
    val context = fragment.activity ?: return
    Toast.makeText(
        findAppCompatActivity(context, context) ?: context.applicationContext,
        msg,
        Toast.LENGTH_SHORT
    ).show()
}

internal fun showToast(context: Context, msg: CharSequence) {
    Toast.makeText(findAppCompatActivity(context) ?: context.applicationContext, msg, Toast.LENGTH_SHORT).show()
}

// Unwraps ContextWrappers until an AppCompatActivity is found; gives up on Application, Service or unknown contexts.
internal fun findAppCompatActivity(context: Context, initial: Context? = null): AppCompatActivity? {
    // When `initial` is given, the walk starts there instead of at `context`.
    var ctx: Context? = initial ?: context
    while (ctx !is AppCompatActivity) {
        if (ctx is Application || ctx is Service) return null
        if (ctx is ContextWrapper) {
            ctx = ctx.baseContext
        } else {
            // A context that is neither an activity nor a wrapper ends the walk, with a warning
            // naming its class.
            Log2.logWarn(StringDecoder.decode(byteArrayOf(), 30) + ctx?.javaClass?.simpleName)
            ctx = null
        }
        if (ctx == null) return null
    }
    return ctx
}
