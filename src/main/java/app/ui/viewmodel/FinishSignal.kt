/*
 * One LiveData shared by the whole process, holding no value until something sets it.
 */
package app.ui.viewmodel

import androidx.lifecycle.MutableLiveData

object FinishSignal {
    val finishEvent = MutableLiveData<Boolean>()
}
