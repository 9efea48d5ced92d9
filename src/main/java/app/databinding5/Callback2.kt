/*
 * A single-method hook: implementers put the action to run in onTrigger.
 */
package app.databinding5

interface Callback2 {
    fun onTrigger()
}
