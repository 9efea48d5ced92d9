/*
 * Maps a nullable result code to a Boolean consumer: only -1 gives true.
 */
package app.ads.splash

import app.feed.model.ResultConsumer

class ResultCallbackLambda(private val callback: ResultConsumer<Boolean>) : Function1<Int?, Unit> {
	override fun invoke(resultCode: Int?) {
		if (resultCode == null || resultCode != -1) callback.accept(false) else callback.accept(true)
	}
}
