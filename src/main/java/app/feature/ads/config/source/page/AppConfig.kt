package app.feature.ads.config.source.page

class AppConfig {

    interface ItemSourceKind {
        fun urn(): String

        fun tags(): List<String>?
    }
}
