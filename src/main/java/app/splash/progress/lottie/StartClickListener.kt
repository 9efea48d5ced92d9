/*
 * Click handler that starts the helper while pageIndex is 0, then sets the model's nested
 * MutableLiveData to 1 on every click, throwing if either cast fails.
 */
package app.splash.progress.lottie

import android.view.View
import androidx.lifecycle.MutableLiveData
import app.stats.viewmodel.SecondaryLiveDataHolder

class StartClickListener(private val fragment: LottieDemoFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        // The helper is started only on the first click
        if (fragment.pageIndex == 0) {
            fragment.helper.start()
            fragment.pageIndex = 1
        }
        ((fragment.mModel as SecondaryLiveDataHolder).liveData.value as MutableLiveData<Int>).value = 1
    }
}
