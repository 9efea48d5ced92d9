/*
 * Runs a repeating readiness check for a Toggle subclass through WorkManager. The Scheduler
 * companion enqueues a one-time TaskWorker request whose unique work name is the class name.
 * doWork reads that name back from the input data, creates the class by reflection, writes the
 * result of checkReady into isEnabled, and in its finally block enqueues the next check while the
 * toggle stays enabled. Because REPLACE is used with a name per class, only one pending check
 * exists for each Toggle class, and cancelWork ends the chain by that same name.
 */
package app.core.toggle

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.core.lib.function.OptionalConsumer
import app.logging.log
import app.ad.provider.impl.SplashAd
import app.core.util.LogLevel
import app.core.util.AppHolder
import app.guard.format.util.DecodedText
import app.guard.text.codec.impl.ByteStrings
import com.xc.tqh.StringDecoder
import java.util.concurrent.TimeUnit

class TaskWorker(context: Context, parameters: WorkerParameters) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result {
        var toggle: Toggle? = null
        try {
            val cls = inputData.getString(StringDecoder.decode(byteArrayOf(), 150))
            if (cls == null || cls.isEmpty()) {
                SplashAd.INSTANCE.log(StringDecoder.decode(byteArrayOf(), 159) ,ByteStrings.decode(byteArrayOf(), 207))
                return Result.failure()
            }

            val clazz = Class.forName(cls)
            if (!Toggle::class.java.isAssignableFrom(clazz)) {
                LogLevel.DEFAULT.log(ByteStrings.decode(byteArrayOf(), 14) ,ByteStrings.decode(byteArrayOf(), 10) + clazz + StringDecoder.decode(byteArrayOf(), 182))
                return Result.failure()
            }

            // Creating the class this way needs a public no-argument constructor. If construction
            // throws, the catch handles it and toggle stays null, so nothing is rescheduled.
            toggle = clazz.newInstance() as? Toggle
            if (toggle == null) {
                SplashAd.INSTANCE.log(ByteStrings.decode(byteArrayOf(), 167) ,ByteStrings.decode(byteArrayOf(), 21))
                return Result.failure()
            }

            // A true answer returns success, but the finally block still runs before that result
            // is delivered.
            val newState = toggle.checkReady()
            LogLevel.DEFAULT.log(ByteStrings.decode(byteArrayOf(), 182) ,ByteStrings.decode(byteArrayOf(), 146) + newState)
            toggle.isEnabled = newState
            if (newState) {
                return Result.success()
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        } finally {
            // The next check is scheduled only when isEnabled reads true here, so a false check
            // ends the chain. The delay is getDelay of getMode(true) plus 1 ms, so a delay of 0
            // becomes 1.
            if (toggle != null) {
                if (toggle.isEnabled) {
                    val oldState = toggle.getMode(true)
                    enqueueWithDelay(toggle.javaClass, toggle.getDelay(oldState) + 1)
                }
            }
        }
        // Reached when checkReady returned false or when anything threw.
        return Result.failure()
    }

    companion object Scheduler {
        private const val MAX_DELAY = 10000

        init {
            // decoded values are discarded
            ByteStrings.decode(byteArrayOf(), 133)
            StringDecoder.decode(byteArrayOf(), 244)
        }

        /**
         * Uses the class name, the same unique work name that enqueueWork gives the request.
         */
        fun <T : Toggle> cancelWork(clazz: Class<T>) {
            val name = clazz.name
            val builder = StringBuilder()
            SplashAd.INSTANCE.log(StringDecoder.decode(byteArrayOf(), 208) ,DecodedText.build(byteArrayOf(), 129, builder, name))
            WorkManager.getInstance(AppHolder.requireApplication()).cancelUniqueWork(name)
        }

        fun <T : Toggle> enqueueWithDelay(clazz: Class<T>, delayInMillis: Long) {
            // The empty consumer adds no constraints, so the builder keeps its defaults.
            enqueueWork(clazz, delayInMillis, OptionalConsumer<Constraints.Builder> { })
        }

        fun <T : Toggle> enqueueWork(
            clazz: Class<T>, delayInMillis: Long,
            constraintsConsumer: OptionalConsumer<Constraints.Builder>
        ) {
            val constraintsBuilder = Constraints.Builder()
            // The consumer changes the builder before build is called, so any constraint it sets
            // applies to the request.
            constraintsConsumer.accept(constraintsBuilder)

            val constraints = constraintsBuilder.build()
            val name = clazz.name
            val messageBuilder = StringBuilder()
            DecodedText.append(byteArrayOf(), 183, messageBuilder, name)
            SplashAd.INSTANCE.log(StringDecoder.decode(byteArrayOf(), 128) ,messageBuilder.append(ByteStrings.decode(byteArrayOf(), 91)).append(delayInMillis).toString())

            val builder = Data.Builder().putString(ByteStrings.decode(byteArrayOf(), 56), name).build()
            // The exponential backoff starts at MAX_DELAY seconds, which is 10000 s. It only takes
            // effect when the worker asks for a retry.
            val request = OneTimeWorkRequest.Builder(TaskWorker::class.java)
                .setConstraints(constraints)
                .setInitialDelay(delayInMillis, TimeUnit.MILLISECONDS)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, MAX_DELAY.toLong(), TimeUnit.SECONDS)
                .setInputData(builder)
                .build()

            // REPLACE cancels any pending request with the same class name. Calling this again
            // restarts the delay rather than starting a second chain.
            WorkManager.getInstance(AppHolder.requireApplication())
                .enqueueUniqueWork(name, ExistingWorkPolicy.REPLACE, request)
        }
    }
}
