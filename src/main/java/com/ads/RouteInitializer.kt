/*
 * A startup task with priority 1 that does its only work in attach, where it registers a new
 * RouteAdapter in the shared RouteStore under a decoded key; its other lifecycle hooks do nothing.
 */
package com.ads

import android.app.Application
import android.content.Context
import app.core.startup.StartupTask
import app.databinding5.RouteStore
import app.net.api.ApiMarker
import app.routing.RouteAdapter
import com.strings.codec.StringDecoder

class RouteInitializer : StartupTask, ApiMarker {

    override fun attach(application: Application, context: Context, isMainProcess: Boolean) {
        // Runs in every process, because isMainProcess is not checked here.
        RouteStore.instance.register(StringDecoder.decode(byteArrayOf(), 221), RouteAdapter())
    }

    override fun getPriority(): Int = 1

    override fun setup(application: Application, isMainProcess: Boolean) {
    }

    override fun onPostCreate(application: Application) {
    }

    override fun onCreate(application: Application) {
    }

    override fun onTrimMemory(application: Application, level: Int) {
    }
}
