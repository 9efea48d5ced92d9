/*
 * Sends fixed analytics events through the ReportProxy singleton, with one method per event name
 * and one method that adds a single parameter.
 */
package app.report.sender

import android.content.Context
import androidx.collection.ArrayMap
import app.analytics.sink.ReportProxy
import app.lifecycle.util.AppContextHolder
import app.support.text.TextDecoder
import com.xc.tqh.StringDecoder

object ReportSender {

	private val context: Context
		get() = AppContextHolder.component?.getContext() ?: throw UninitializedPropertyAccessException("lateinit property " + TextDecoder.decode(byteArrayOf(), 64) + " has not been initialized")

	/**
	 * Each send method takes no input and passes only its own fixed decoded event name.
	 */
	fun sendPrimary() {
		ReportProxy.getInstance().send(StringDecoder.decode(byteArrayOf(), 76))
	}

	fun sendSecondary() {
		ReportProxy.getInstance().send(StringDecoder.decode(byteArrayOf(), 51))
	}

	fun sendTertiary() {
		ReportProxy.getInstance().send(TextDecoder.decode(byteArrayOf(), 57))
	}

	fun sendQuaternary() {
		ReportProxy.getInstance().send(StringDecoder.decode(byteArrayOf(), 203))
	}

	fun sendDefault() {
		ReportProxy.getInstance().send(StringDecoder.decode(byteArrayOf(), 102))
	}

	/**
	 * Reports one event with a fresh single-entry map whose fixed key holds suffix.
	 */
	fun sendWithParam(suffix: String) {
		ReportProxy.getInstance().reportEvent(StringDecoder.decode(byteArrayOf(), 23), ArrayMap<String, String>().apply { put(StringDecoder.decode(byteArrayOf(), 48), suffix) })
	}
}
