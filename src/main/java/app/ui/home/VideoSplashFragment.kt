/*
 * Runs a splash screen that plays a video and leads to a store page. Data setup reads a configured
 * JSON list of strings and asks the shared SearchRepository to fetch each one. View setup picks a
 * video source, wires the loop, prepare and error listeners, and starts playback. The close icon
 * ends the activity, while the button and the video both open the store.
 */
package app.ui.home

import android.net.Uri
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.ads.splash.setThrottledClickListener
import app.cache.Reporter
import app.crypto2.ConfigReader2
import app.databinding2.VideoBinding
import app.databinding5.ActionHandler
import app.download.FileCache
import app.gallery.viewmodel.SearchRepository
import com.google.gson.reflect.TypeToken as GenericHolder
import app.log.Log2
import app.strings.builder.helper.TextAppender
import app.strings.codec.bytes.ByteStrings
import app.ui.mvvm.BaseBindingFragment
import app.ui.mvvm.BaseViewModel
import com.android.player.main.R
import com.google.gson.Gson
import com.xc.text.StringDecoder

class VideoSplashFragment : BaseBindingFragment<ViewDataBinding, BaseViewModel>() {
    override fun getLayoutId(): Int = R.layout.fragment_video_splash

    override fun getViewModel(): BaseViewModel {
        // The view model is scoped to the activity, so other fragments of that activity get the
        // same SearchRepository.
        return ViewModelProvider(requireActivity()).get(SearchRepository::class.java)
    }

    override fun initData() {
        try {
            val decode: String = ConfigReader2.getString(ByteStrings.decode(byteArrayOf(), 47))
            Log2.logFormattedWarn(ByteStrings.decode(byteArrayOf(), 88), ByteStrings.decode(byteArrayOf(), 110) + decode)
            val gSon = Gson()
            val type = ItemListType().type
            // The config value must be a JSON array of strings, so an array of two entries gives
            // two fetch calls.
            val str = gSon.fromJson<ArrayList<String>>(decode, type)
            Log2.logFormattedWarn(ByteStrings.decode(byteArrayOf(), 132), ByteStrings.decode(byteArrayOf(), 15) + str)
            for (anOne in str) {
                (mModel as SearchRepository).fetch(anOne)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initView() {
        Reporter.sendKeyValue(
            StringDecoder.decode(byteArrayOf(), 139),
            ByteStrings.decode(byteArrayOf(), 25)
        )
        val playable = FileCache.listCachedFiles()

        // With cached files present, one is picked at random each time the view is built;
        // otherwise the URI is built from the package name.
        if (!playable.isEmpty()) {
            val radomo: String = playable.random()
            (mBinding as VideoBinding).videoView.setVideoPath(radomo)
        } else {
            (mBinding as VideoBinding).videoView.setVideoURI(
                Uri.parse(
                    StringDecoder.decode(byteArrayOf(), 243) + requireActivity().packageName + ""
                )
            )
        }
        (mBinding as VideoBinding).videoView.setOnPreparedListener(PlayerPreparedListener.INSTANCE)
        (mBinding as VideoBinding).videoView.setOnCompletionListener(
            PlaybackCompletionListener(
                this
            )
        )
        (mBinding as VideoBinding).videoView.setOnErrorListener(VideoErrorListener(this))
        (mBinding as VideoBinding).videoView.start()

        (mBinding as VideoBinding).iconView.setThrottledClickListener {
            // Closing from the icon reports an event and finishes the activity without opening the
            // store.
            Reporter.sendKeyValue(
                ByteStrings.decode(byteArrayOf(), 255),
                StringDecoder.decode(byteArrayOf(), 10)
            )
            requireActivity().finish()
        }
        (mBinding as VideoBinding).button.setThrottledClickListener { openStore() }
        (mBinding as VideoBinding).videoView.setThrottledClickListener { openStore() }
    }

    /**
     * Playback is started again on each resume, so the video keeps playing after the fragment
     * returns to the foreground.
     */
    override fun onResume() {
        super.onResume()

        (mBinding as VideoBinding).videoView.start()
    }

    fun openStore() {

        Reporter.sendKeyValue(StringDecoder.decode(byteArrayOf(), 53), ByteStrings.decode(byteArrayOf(), 198))

        // The target URI joins a fixed prefix with this app's package name.
        val uri = TextAppender.decodeWithBuilder(byteArrayOf(), 15, StringBuilder().append(ByteStrings.decode(byteArrayOf(), 2)).append(requireContext().packageName))
        val menuHandler = ActionHandler(UriIgnoringConsumerD.INSTANCE)
        menuHandler.open(uri, null)
        // The activity is finished right after the open request, whatever the handler does with
        // it.
        requireActivity().finish()
    }


    companion object {
    }


    /**
     * Subclassing the token keeps the generic ArrayList<String> type at runtime, which Gson needs
     * to build a list of strings.
     */
    class ItemListType : GenericHolder<ArrayList<String>>()
}
