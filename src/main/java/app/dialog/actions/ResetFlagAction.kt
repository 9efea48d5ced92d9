/*
 * RxJava Action that sets the action dialog's isLoading value to false when it runs.
 */
package app.dialog.actions

import io.reactivex.rxjava3.functions.Action

class ResetFlagAction(private val fragment: ActionDialogFragment2) : Action {
    override fun run() {
        fragment.isLoading.value = false
    }
}
