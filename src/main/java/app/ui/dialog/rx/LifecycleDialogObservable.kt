/*
 * A dialog observable whose createResult returns 0. The owner constructor disposes it
 * automatically when the owner is destroyed.
 */
package app.ui.dialog.rx

import androidx.lifecycle.LifecycleOwner

class LifecycleDialogObservable : FragmentDialogObservable<Any> {

    constructor(owner: LifecycleOwner) : super() {
        owner.lifecycle.addObserver(LifecycleDestroyObserver(this))
    }

    constructor() : super()

    override fun createResult(): Any = 0
}
