/*
 * An abstract ViewModel that lazily creates a LifecycleDisposable and passes it, wrapped in
 * AutoDisposable, to bindRxLifecycleTrigger together with this view model; application() reads the
 * app from AppContextHolder.
 */
package app.viewmodel.base2

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.bindRxLifecycleTrigger

import app.lifecycle.binding.rx.LifecycleDisposable
import app.lifecycle.util.AppContextHolder

abstract class BaseViewModel : ViewModel() {
    private val viewModelLazy = lazy {
        LifecycleDisposable().also {
            bindRxLifecycleTrigger(this, AutoDisposable(it))
        }
    }

    fun application(): Application {
        return AppContextHolder.component.getApplication()
    }

}
