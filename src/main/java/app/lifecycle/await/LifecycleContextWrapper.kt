package app.lifecycle.await

import android.content.Context
import android.content.ContextWrapper
import app.process.AppLifecycleOwner

internal class LifecycleContextWrapper(context: Context) : ContextWrapper(context) {
    val lifecycleOwner: AppLifecycleOwner = AppLifecycleOwner.getInstance()
}
