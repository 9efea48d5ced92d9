package com.dri.yb

import android.app.Application
import app.core.util.AppHolder
import app.lifecycle.util.AdViewModel
import app.lifecycle.util.BaseApplication

// The app's Application, named in the manifest: BaseApplication builds its MainInitializer component.
class AppStarter : BaseApplication() {

    init {
        AppHolder.application = this
    }

    class MainInitializer(application: AppStarter) : AdViewModel(application) {

        override fun getProcessName(): String = Application.getProcessName()

        companion object {
            @JvmField
            val INITIAL_VALUE = 0
        }
    }
}
