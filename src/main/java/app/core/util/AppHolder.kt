package app.core.util

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context

@SuppressLint("StaticFieldLeak")
object AppHolder {
    // Must be set before getContext() or requireApplication() is called.
    lateinit var application: Application
    fun getContext(): Context = application
    fun requireApplication(): Application = application
}
