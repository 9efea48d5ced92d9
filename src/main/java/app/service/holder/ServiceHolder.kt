/*
 * Lazily created shared holder for an optional event tracker whose track call takes an integer
 * code and string parameters and returns a boolean.
 */
package app.service.holder

class ServiceHolder {

    var eventTracker: EventTracker? = null

    interface EventTracker {
        fun track(eventCode: Int, params: HashMap<String, String>): Boolean
    }

    companion object {
        val instance: ServiceHolder by lazy { ServiceHolder() }
    }
}
