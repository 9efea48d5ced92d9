package app.core.startup

object StartupPriority {

    object Default {
        const val PRIORITY = 0
    }

    object Levels {
        const val HIGH = 100
        const val OBSERVER = 10
        const val LOGGING = 90
    }
}
