/*
 * Click handler that, if currentState is 1, cancels the helper and resets the state to 0. It then
 * always sets the model's state LiveData to 0.
 */
package app.splash.progress.lottie

import android.view.View
import androidx.lifecycle.MutableLiveData
import app.stats.viewmodel.SecondaryLiveDataHolder

class ToggleClickListener(
  val fragment: LottieDemoFragment
) : View.OnClickListener {
  override fun onClick(p0: View?) {
    if (fragment.currentState == 1) {
      fragment.helper.cancel()
      fragment.currentState = 0
    }
    ((fragment.mModel as SecondaryLiveDataHolder).stateData.value as MutableLiveData<Int>).value = 0
  }
}
