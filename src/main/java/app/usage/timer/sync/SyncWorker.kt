package app.usage.timer.sync

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.core.timing.TimeTracker
import app.core.util.AppHolder
import app.text.TextDecoder
import java.util.concurrent.TimeUnit

class SyncWorker(
    context: Context,
    parameters: WorkerParameters
) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result {
        val time = TimeTracker.instance.awaitElapsed()
        return if (time > 0) {
            Result.success()
        } else {
            scheduleSync(5 * 60 * 1000L)
            Result.success()
        }
    }

    companion object {
        fun scheduleSync(intervalMs: Long) {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val request = OneTimeWorkRequest.Builder(SyncWorker::class.java)
                .setConstraints(constraints)
                .setInitialDelay(intervalMs, TimeUnit.MILLISECONDS)
                .setBackoffCriteria(
                    BackoffPolicy.EXPONENTIAL,
                    10000L,
                    TimeUnit.SECONDS
                )
                .build()

            WorkManager.getInstance(AppHolder.getContext())
                .enqueueUniqueWork(
                    TextDecoder.decode(byteArrayOf(), 176),
                    ExistingWorkPolicy.REPLACE,
                    request
                )
        }
    }
}
