/*
 * Handles each emitted Outcome for a StatsViewModel. A success carrying a non-null RemoteResult
 * first has its sections split. The result's country map is then checked for one entry. When that
 * entry is null or empty, posting is left to a callback run through the owner's holder. Otherwise
 * one preference key is deleted, the country map is posted to summary, and the result is wrapped
 * in TimedValue and stored as JSON. Errors are only logged, and any other state throws.
 */
package app.feed.adapter

import app.lifecycle.binding.rx.Outcome
import app.log.Log2
import app.storage.task.SharedPrefs
import app.util.timed.TimedValue
import app.net.http.SessionStore
import app.wind.model.RegionResult as RemoteResult
import app.support.strings.codec.bytes.ByteStrings
import com.google.gson.Gson
import com.xc.codec.StringDecoder
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles each [Outcome] for [owner]: a successful [RemoteResult] is either posted
 * back or stored as JSON, an error is logged, any other state throws.
 */
class ResponseCollector(val owner: StatsViewModel) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // A value that is not an Outcome throws ClassCastException and never reaches the branches.
        val outcomeRaw: Outcome<*> = value as Outcome<*>

        // Success is tested before error, so an outcome flagged as both takes the success path.
        when {
            outcomeRaw.isSuccess -> {
                Log2.logFormattedPair(
                    StringDecoder.decode(byteArrayOf(), 168),
                    StringDecoder.decode(byteArrayOf(), 219) + outcomeRaw.value
                )

                // A success whose value is null falls through and does nothing more.
                val result: RemoteResult? = outcomeRaw.value as RemoteResult?

                if (result != null) {
                    StatsViewModel.splitSections(owner, result)

                    // A missing key gives null and takes the session branch, while a non-text
                    // value throws ClassCastException.
                    val code: CharSequence? =
                        result.country[ByteStrings.decode(byteArrayOf(), 231)] as CharSequence?

                    if (code.isNullOrEmpty()) {
                        owner.holder.withSession(PostResultLambda(owner))
                    } else {
                        // The old entry is deleted before the new JSON is written under a
                        // different key.
                        SharedPrefs.delete(StringDecoder.decode(byteArrayOf(), 77))
                        owner.summary.postValue(result.country)

                        val gsonHelper: Gson = Gson()

                        val payload: String = gsonHelper.toJson(TimedValue(result))
                        Log2.logFormattedPair(
                            SessionStore.TAG,
                            StringDecoder.decode(byteArrayOf(), 255) + payload
                        )
                        SharedPrefs.putString(StringDecoder.decode(byteArrayOf(), 173), payload)
                    }
                }
            }

            outcomeRaw.isError -> {
                Log2.logFormattedPair(
                    ByteStrings.decode(byteArrayOf(), 186),
                    ByteStrings.decode(byteArrayOf(), 164) + outcomeRaw.name
                )
            }

            else -> {
                throw RuntimeException(ByteStrings.decode(byteArrayOf(), 109) + outcomeRaw)
            }
        }
    }
}
