package app.databinding5

import android.net.Uri
import io.reactivex.rxjava3.functions.Consumer

/** Parses a link and hands the Uri to [consumer]; [matches] is 1 when the link has a scheme, else 0. */
class UriNavigator(private val consumer: Consumer<Any>) {

    fun matches(url: String): Int {
        val uri = Uri.parse(url)
        if (uri.scheme.isNullOrEmpty()) {
            return 0
        }
        consumer.accept(uri)
        return 1
    }
}
