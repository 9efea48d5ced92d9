package ad.cpu.feed

import app.ad.provider.PageConfig

/** Widget state: the page link and first entry's label shown by the widget, the entries and the load state. */
class ConnectionConfig {
    var baseUrl: String = ""
    var token: String = ""
    var entries: List<PageConfig>? = null
    var retryCount: Int = 0
}
