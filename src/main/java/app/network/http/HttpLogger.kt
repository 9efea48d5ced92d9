/*
 * Forwards each OkHttp logging line to the app logger at NETWORK level under one fixed tag.
 */
package app.network.http

import app.shared.text.codec.strings.TextDecoder

import app.core.util.LogLevel

import app.logging.LogUtil as AppLogger2

import okhttp3.logging.HttpLoggingInterceptor as GroupedItem

class HttpLogger : GroupedItem.Logger {
    public override fun log(message: String) {
        AppLogger2.log(LogLevel.NETWORK, TextDecoder.decode(byteArrayOf(), 136), message)
    }
}
