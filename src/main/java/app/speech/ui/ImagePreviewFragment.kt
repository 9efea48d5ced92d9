/*
 * Shows an image chosen by the wind class of each WeatherData that the activity-scoped
 * HomeViewModel emits, and refreshes the status view whenever the connection flag changes.
 * initLayout sets a default drawable, then registers both observers and tints the container. Each
 * new value picks a drawable, loads it into closeButton, sets it as the background and keeps its
 * id in itemCount.
 */
package app.speech.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.calendar.text.WeatherData
import app.common.text.ByteStrings
import app.databinding.content.ChartBinding
import app.feed.callback.DimenUtils
import app.feed.state.BaseListFragment
import app.home.viewmodel.HomeViewModel
import com.bumptech.glide.Glide as ImageLoader
import com.android.weather.app.R
import com.xc.tqh.StringDecoder

class ImagePreviewFragment : BaseListFragment<ChartBinding>() {

    override fun createFragment(): Fragment {
        // A new ActionDialogFragment is built on each call and shares this fragment's viewModel.
        return ActionDialogFragment(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun initLayout() {
        super.initLayout()
        // itemCount holds a drawable resource id here, and lkp is the image shown until the first
        // value arrives.
        itemCount = R.drawable.lkp
        binding.closeButton.setBackgroundResource(R.drawable.lkp)
        binding.closeButton.scaleType = ImageView.ScaleType.FIT_XY
        // The activity is the lifecycle owner, so this observer stays active as long as the
        // activity and not just this fragment's view.
        viewModel.mergedItems.observe(requireActivity(), object : Observer<Any> {
            override fun onChanged(value: Any?) {
                // A non-null value that is not a WeatherData throws ClassCastException here, while
                // null skips the update.
                val data = value?.let { it as WeatherData }
                if (data != null) {
                    // Image chosen by the wind class; unknown classes fall back to nuf
                    val imageRes = when (data.windClass.toString()) {
                        // Branches are tried in order, so if two decoded strings are equal the
                        // earlier branch wins, and several keys share the same drawable.
                        StringDecoder.decode(byteArrayOf(), 20) -> R.drawable.q5z
                        ByteStrings.decode(byteArrayOf(), 184) -> R.drawable.q5z
                        StringDecoder.decode(byteArrayOf(), 189) -> R.drawable.q5z
                        ByteStrings.decode(byteArrayOf(), 10) -> R.drawable.nuf
                        ByteStrings.decode(byteArrayOf(), 83) -> R.drawable.q5z
                        StringDecoder.decode(byteArrayOf(), 221) -> R.drawable.w8g
                        ByteStrings.decode(byteArrayOf(), 8) -> R.drawable.pf9
                        StringDecoder.decode(byteArrayOf(), 166) -> R.drawable.nuf
                        StringDecoder.decode(byteArrayOf(), 67) -> R.drawable.nuf
                        StringDecoder.decode(byteArrayOf(), 87) -> R.drawable.q5z
                        StringDecoder.decode(byteArrayOf(), 113) -> R.drawable.w8g
                        StringDecoder.decode(byteArrayOf(), 244) -> R.drawable.pf9
                        StringDecoder.decode(byteArrayOf(), 150) -> R.drawable.lkp
                        ByteStrings.decode(byteArrayOf(), 255) -> R.drawable.w8g
                        ByteStrings.decode(byteArrayOf(), 169) -> R.drawable.pf9
                        StringDecoder.decode(byteArrayOf(), 147) -> R.drawable.lkp
                        StringDecoder.decode(byteArrayOf(), 187) -> R.drawable.q5z
                        ByteStrings.decode(byteArrayOf(), 173) -> R.drawable.w8g
                        StringDecoder.decode(byteArrayOf(), 36) -> R.drawable.pf9
                        StringDecoder.decode(byteArrayOf(), 216) -> R.drawable.nuf
                        else -> R.drawable.nuf
                    }
                    // The same resource goes both into the image through Glide and into the
                    // background.
                    ImageLoader.with(binding.closeButton).asDrawable().load(imageRes).into(binding.closeButton)
                    itemCount = imageRes
                    binding.closeButton.setBackgroundResource(itemCount)
                }
            }
        })
        // This observer is tied to the fragment's lifecycle, and any change of the flag triggers a
        // refresh whatever its value.
        viewModel.isConnected.observe(this, object : Observer<Boolean> {
            override fun onChanged(value: Boolean) {
                binding.statusView.refresh()
            }
        })
        DimenUtils.applyColor(
            binding.container,
            Color.parseColor(StringDecoder.decode(byteArrayOf(), 155))
        )
    }

    override fun createViewModel(): HomeViewModel {
        // Because the scope is the activity, fragments of the same activity get one shared
        // HomeViewModel, and NewInstanceFactory needs its no-argument constructor.
        val viewModel = ViewModelProvider(
            requireActivity(), ViewModelProvider.NewInstanceFactory()
        )[HomeViewModel::class.java]
        return viewModel
    }

    override fun createChildFragment(): Fragment {
        // Each call returns a fresh TabHostFragment.
        return TabHostFragment()
    }
}
