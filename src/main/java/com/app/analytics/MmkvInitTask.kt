/*
 * A high-priority startup task that, when enabled, initializes MMKV only if its root directory is
 * still unset, then points the shared Prefs instance at MMKV-backed storage. The other lifecycle
 * callbacks do nothing.
 */
package com.app.analytics

import android.app.Application
import android.content.Context
import app.core.util.AppHolder
import app.core.runtime.prefs.store.holder.Prefs
import app.core.startup.StartupPriority
import app.core.startup.StartupTask
import app.storage.mmkv.MmkvStorage
import com.tencent.mmkv.MMKV

class MmkvInitTask : StartupTask {

    override fun getPriority(): Int = StartupPriority.Levels.HIGH

    override fun attach(application: Application, context: Context, enabled: Boolean) {
        if (!enabled) return
        // Skip when already initialized.
        if (MMKV.getRootDir().isNullOrEmpty()) {
            MMKV.initialize(AppHolder.getContext())
        }

        // This runs even when initialization was skipped, so each enabled attach installs a fresh
        // MmkvStorage.
        Prefs.instance.prefs = MmkvStorage()
    }

    override fun setup(application: Application, enabled: Boolean) {
    }

    override fun onCreate(application: Application) {}
    override fun onPostCreate(application: Application) {}
    override fun onTrimMemory(application: Application, level: Int) {}
}
