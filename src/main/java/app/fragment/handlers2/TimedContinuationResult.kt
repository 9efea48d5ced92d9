/*
 * Times one operation from startTime, adds its duration to a shared running total, logs a summary,
 * and resumes a suspended caller with the Boolean result. Because elapsed is a shared LongRef,
 * instances given the same one add to a single total.
 */
package app.fragment.handlers2

import app.binding.typed.CachedResult
import app.binding.typed.TypedMarker
import app.strings.builder.DecodedAppender
import app.strings.codec.StringCodec
import com.xc.tqh.StringDecoder
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

// Continuation-based result handler
class TimedContinuationResult(
    private val startTime: Long,
    private val elapsed: Ref.LongRef,
    private val host: BaseBindingFragment,
    private val source: CachedResult,
    private val continuation: Continuation<Boolean>
) : TypedMarker<Boolean> {
    override fun onResult(result: Boolean?) {
        val boolVal = result as Boolean
        val now = System.currentTimeMillis()
        val duration = now - startTime
        // Example: startTime 1000 and now 1250 give a duration of 250, and a previous total of 400
        // becomes 650.
        elapsed.element += duration
        val summaryBuilder = StringBuilder()
        DecodedAppender.appendLong(byteArrayOf(), 109, summaryBuilder, duration)
        // The summary holds this call's duration followed by the running total after adding it.
        val messageSummary = summaryBuilder.append(
            StringDecoder.decode(
                byteArrayOf(),
                230
            )
        ).append(elapsed.element).toString()
        val logger = host.logProvider().logger()
        val messageBuilder = StringBuilder()
        // The log line begins with the source key, then the summary, then the Boolean result.
        messageBuilder.append(source.key)
        DecodedAppender.appendString(byteArrayOf(), 180, messageBuilder, messageSummary)
        logger.log(messageBuilder.append(StringCodec.decode(
            byteArrayOf(),
            154
        )).append(boolVal).toString())
        // Resuming comes last, so the caller continues only after the total and log are done. A
        // continuation may be resumed only once, so each instance should get onResult a single
        // time.
        continuation.resumeWith(Result.success(boolVal))
    }

}
