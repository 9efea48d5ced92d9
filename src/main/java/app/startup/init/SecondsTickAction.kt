package app.startup.init

/** Converts the received milliseconds to seconds and hands them to [HeartbeatManager]. */
object SecondsTickAction : (Long) -> Unit {

    override fun invoke(p: Long) {
        HeartbeatManager.setSeconds(p / 1000L)
    }
}
