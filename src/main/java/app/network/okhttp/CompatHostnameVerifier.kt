package app.network.okhttp

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSession

class CompatHostnameVerifier : HostnameVerifier {
	override fun verify(hostname: String, session: SSLSession): Boolean =
		HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
}
