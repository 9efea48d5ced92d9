/*
 * Maps a result code to a boolean callback: exactly -1 gives true, while null or any other code
 * gives false.
 */
package app.ads.splash

import app.feed.model.ResultConsumer

class BooleanResultLambda(private val callback: ResultConsumer<Boolean>) : Function1<Int?, Unit> {
    override fun invoke(resultCode: Int?) {
        val it: Int? = resultCode
        if (it == null || it != -1) {
            callback.accept(false)
        } else {
            callback.accept(true)
        }
    }
}
