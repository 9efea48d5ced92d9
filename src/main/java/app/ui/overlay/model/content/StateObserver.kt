/*
 * Routes each observed ActionType to one of four empty open callbacks for subclasses to override,
 * with REFRESH going to onLoading and FAILED to onError; null and other values are ignored.
 */
package app.ui.overlay.model.content

import androidx.lifecycle.Observer

open class StateObserver: Observer<ActionType?>
{
    override fun onChanged(value: ActionType?) {
        when(value) {
            ActionType.FAILED  -> onError()
            ActionType.REFRESH -> onLoading()
            ActionType.SUCCESS -> onReady()
            ActionType.EMPTY   -> onEmpty()
             else -> return
        }
    }

    open fun onLoading() {}
    open fun onReady()   {}
    open fun onError()   {}
    open fun onEmpty()   {}
}
