/*
 * Supplies a BatteryDatabase by passing the application from AppContextHolder's component to
 * createDatabase on each invocation.
 */
package app.delay.task

import app.lifecycle.util.AppContextHolder
import com.dalvivia.battery.BatteryDatabase

object ApplicationCacheProvider : () -> BatteryDatabase {
    override fun invoke(): BatteryDatabase = with (AppContextHolder) {
        val context = component.application
        BatteryDatabase.createDatabase(context)
    }
}
