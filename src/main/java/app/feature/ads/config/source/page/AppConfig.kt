package app.feature.ads.config.source.page

class AppConfig {

    /** The kind of source a page's items come from: its address and its tags. */
    interface ItemSourceKind {
        fun urn(): String

        fun tags(): List<String>?
    }
}
