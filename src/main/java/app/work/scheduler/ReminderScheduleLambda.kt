/*
 * Logs the received data and marks the work successful, then picks the next delay from the current
 * hour. It adds random jitter, logs the choice and launches a delayed task, then calls the
 * scheduler twice. The completer is set first, so the work result is settled before any
 * rescheduling step runs.
 */
package app.work.scheduler

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import app.main.base.util.di.graph.AppGraph
import app.log.Log2 as Logger
import app.calendar.text.WeatherData
import app.text.codec.bytes.impl.ByteStrings
import app.text.format.builder.ValueUtils
import com.xc.tqh.StringDecoder
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 受け取ったデータをログに記録して作業を完了させ、次回の実行をスケジュールするコールバック。
 */
class ReminderScheduleLambda(
    val completer: CallbackToFutureAdapter.Completer<ListenableWorker.Result>,
    val actionDialogFragment2: ActionDialogFragment2
): (Any) -> Unit {

    override fun invoke(weatherData: Any) {
        val logger = Logger.getOrCreateLogger(StringDecoder.decode(byteArrayOf(), 175))
        val message = ByteStrings.decode(byteArrayOf(), 35)
        logger.backend.log("", message, null)
        logger.info(weatherData.toString())
        completer.set(ListenableWorker.Result.success())

        // 現在の時刻帯から次回までの待ち時間（秒）を決め、0〜59秒の揺らぎを加える
        val calendar = Calendar.getInstance()
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        // Math.random returns a value in [0, 1), so this gives 0 to 59, and 59 only when the
        // product reaches 58.5 or more.
        val jitter = (Math.random() * 59).roundToInt()
        // Keeps 0 only if no hour range below matches.
        var nextScheduleType = 0
        val calculatedDelaySeconds: Long
        if (hour in 6..8) {
            nextScheduleType = 1
            // 1020 seconds is 17 minutes, used for the 6 to 8 morning hours.
            calculatedDelaySeconds = 1020L
        } else if (hour in 9..18) {
            nextScheduleType = 2
            calculatedDelaySeconds = TimeUnit.HOURS.toSeconds(1L)
        } else if (hour in 19..24) {
            calculatedDelaySeconds = TimeUnit.HOURS.toSeconds(2L)
            nextScheduleType = 3
        } else if (hour in 0..5) {
            // 6時までの残り時間
            calculatedDelaySeconds = (6 - hour - 1) * 3600L + (60 - minute) * 60L
            nextScheduleType = 4
        } else {
            calculatedDelaySeconds = 1020L
        }
        // For example, 13500 seconds plus a jitter of 30 gives 13530.
        val totalDelay = jitter + calculatedDelaySeconds

        val internalLogger = Logger.getOrCreateLogger(StringDecoder.decode(byteArrayOf(), 6))
        val builder = StringBuilder()
        builder.append(ByteStrings.decode(byteArrayOf(), 160))
        builder.append(hour)
        builder.append(':')
        builder.append(minute)
        ValueUtils.appendDecodedInt(byteArrayOf(), 134, builder, nextScheduleType)
        ValueUtils.appendDecodedLong(byteArrayOf(), 149, builder, calculatedDelaySeconds)
        ValueUtils.appendDecodedInt(byteArrayOf(), 111, builder, jitter)
        // The debug line reads as the time, then the type, base delay and jitter, then the total
        // with an 's' suffix.
        internalLogger.debugTagged("", builder.append(StringDecoder.decode(byteArrayOf(), 162)).append(totalDelay).append('s').toString())

        // GlobalScope ties this task to the process rather than to the worker, so it outlives the
        // completed work.
        GlobalScope.launch(block = DelayedScheduleTask(totalDelay))

        // Schedules further delayed work with an argument of 3, separate from the coroutine above.
        DelayedWorkScheduler.scheduleDelayed(AppGraph.component.context(), 3L)
        val triggerDelaySeconds = 1L
        DelayedWorkScheduler.scheduleTrigger(AppGraph.component.context(), triggerDelaySeconds)
    }
}
