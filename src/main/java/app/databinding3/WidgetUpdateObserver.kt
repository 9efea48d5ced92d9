/*
 * Reacts to Boolean emissions as a lifecycle Observer. On Android O or later, when the flag passes
 * ValueChecks and at least one HomeWidgetProvider widget is on the home screen, it refreshes
 * widgets at once and queues RefreshTask and MinuteTicker through TaskWorker.
 */
package app.databinding3

import android.content.ComponentName
import android.os.Build
import androidx.lifecycle.Observer
import app.core.util.AppHolder
import app.core.toggle.TaskWorker
import app.widget.WidgetUpdater
import app.widget.refresh.MinuteTicker
import app.widget.refresh.RefreshTask
import app.runtime.checks.values.ValueChecks
import com.soldavex.widget.HomeWidgetProvider
import java.util.concurrent.TimeUnit

object WidgetUpdateObserver : Observer<Boolean> {
    override fun onChanged(flag: Boolean?) {
        // The emitted value may be null, and the check is applied before any context or widget
        // lookup.
        if (!ValueChecks.matches(byteArrayOf(), 27, flag)) return
        val appCtx = AppHolder.getContext()

        // 仅 O+ 检查桌面上是否已添加小部件
        var shouldProceed = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val mgr = WidgetUpdater.getAppWidgetManager(appCtx)
            val cn = ComponentName(appCtx, HomeWidgetProvider::class.java)
            try {
                val ids = mgr.getAppWidgetIds(cn)
                // A null or zero-length id array means no widget is placed.
                shouldProceed = ids != null && ids.isNotEmpty()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (shouldProceed) {
            // 1) 立即刷新一次 Widget
            WidgetUpdater.update()

            // 2) 延迟 5 秒调度 RefreshTask
            TaskWorker.enqueueWithDelay(
                RefreshTask::class.java,
                TimeUnit.SECONDS.toMillis(5)
            )

            // 3) 立即调度 MinuteTicker
            TaskWorker.enqueueWithDelay(
                MinuteTicker::class.java,
                TimeUnit.SECONDS.toMillis(0)
            )
        }
    }
}
