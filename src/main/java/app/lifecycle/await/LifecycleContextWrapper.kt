/*
 * Wraps a Context and keeps the `AppLifecycleOwner.getInstance()` result, fetched once when the
 * wrapper is built.
 */
package app.lifecycle.await

import android.content.Context
import android.content.ContextWrapper
import com.alibaba.android.arouter.launcher.ARouter as AppLifecycleOwner

internal class LifecycleContextWrapper(context: Context) : ContextWrapper(context) {
    val lifecycleOwner: AppLifecycleOwner = AppLifecycleOwner.getInstance()
}
