/*
 * Shows the history screen, sharing HomeViewModel with the host activity and placing a feed with
 * an ad host inside its layout. initData sizes the container from a mapped resource id when one
 * exists. initView preloads and then creates the feed, whose action handler logs each action and
 * switches the container's visibility by action kind.
 */
package app.ui.history.fragment

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.ads.host.AdViewHost
import app.core.util.LogLevel
import app.databinding.content.HistoryBinding
import app.feed.callback.setDimen
import app.home.viewmodel.HomeViewModel
import app.logging.log
import app.session.store.NewsFeedType
import app.text.cipher.StringCipher
import app.ui.binding.ids.ResourceIdMap
import app.ui.mvvm.BaseBindingFragment
import app.weather.card.WeatherCard
import com.android.weather.app.R
import com.text.decode.StringDecoder

class HistoryFragment: BaseBindingFragment<HistoryBinding, HomeViewModel>() {

  override fun getLayoutId(): Int = R.layout.fragment_history

  /**
   * Because the model is scoped to the activity, fragments that ask for it the same way get one
   * instance, and calling this before attach throws IllegalStateException.
   */
  override fun getViewModel(): HomeViewModel =
    ViewModelProvider(requireActivity()).get(HomeViewModel::class.java)

  override fun initData() {
    // If no id is mapped, the container keeps the size set by its layout.
    ResourceIdMap.getMappedId(202)?.let { height ->
      mBinding.container.setDimen(height.toInt())
    }
  }

  override fun initView() {
    NewsFeedType.getInstance().preload(StringDecoder.decode(byteArrayOf(), 229))
    // The ad view is hosted in resizeFrame, and this fragment is passed to the feed along with a
    // new WeatherCard.
    NewsFeedType.getInstance().create(
      StringCipher.decrypt(byteArrayOf(), 69), AdViewHost(mBinding.resizeFrame), this,
      WeatherCard(),
      actionHandler = { action ->
        LogLevel.INFO.log(StringCipher.decrypt(byteArrayOf(), 40), StringDecoder.decode(byteArrayOf(), 37) + action)
        // the container is shown for the event kind at ordinal 1 and hidden for the one at ordinal 7
        when (action.kind.ordinal) {
          // Any other kind falls through the when and leaves visibility unchanged.
          1 -> mBinding.container.visibility = View.VISIBLE
          7 -> mBinding.container.visibility = View.GONE
        }
      }
    )
  }
}
