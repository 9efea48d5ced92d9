/*
 * Shows a non-cancellable dialog with a transparent background that plays a video and gives its
 * close icon, call-to-action button and video view separate click handlers. On view creation it
 * reads a JSON list of URLs from ConfigReader2 and asks the activity-scoped SearchRepository to
 * fetch each one. It then reports an event and plays a random file from FileCache, or a URI built
 * from the package name when the cache is empty. Playback starts there and again in onResume, and
 * errors go to VideoErrorListener, which switches to another package-based URI.
 */
package app.fontscale.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.ads.splash.setThrottledClickListener
import app.cache.Reporter
import app.codec.TextDecoder
import app.crypto2.ConfigReader2
import app.databinding2.VideoDialogBinding
import app.dialog.VideoPreparedListener
import app.download.FileCache
import app.gallery.viewmodel.SearchRepository
import app.log.Log2
import app.ui.dialog.rx.BaseDialogFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.xc.tqh.StringDecoder

class VideoDialogFragment : BaseDialogFragment() {
    /**
     * Lazy, so the ViewModelProvider lookup waits until first use in onViewCreated, when
     * requireActivity has an activity; scoping it to the activity shares one repository with other
     * fragments of that activity.
     */
    val viewModel: Lazy<SearchRepository> = lazy { ViewModelProvider(requireActivity()).get(SearchRepository::class.java) }
    var onDismiss: (() -> Unit?)? = null

    /**
     * Assigned in createBinding; reading it before then throws because it is lateinit.
     */
    lateinit var binding: VideoDialogBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? {
        binding = VideoDialogBinding.inflate(inflater, container, false)
        return binding
    }
    override fun getBackgroundDrawable(): Drawable = ColorDrawable(Color.TRANSPARENT)


    /**
     * Disabling cancel and outside-touch dismissal leaves the click handlers and BackKeyListener
     * to decide how the dialog closes.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener())
        super.onActivityCreated(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Restarts playback whenever the fragment resumes, such as after the app returns from the
        // background.
        binding.videoView.start()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any exception while reading, parsing or fetching is printed and skipped, so the report
        // and video setup below still run.
        try {
            val links =
                ConfigReader2.getString(TextDecoder.decode(byteArrayOf(), 233))
            Log2.logFormattedWarn(StringDecoder.decode(byteArrayOf(), 97), StringDecoder.decode(byteArrayOf(), 149) + links)

            // The TypeToken keeps the generic list type, so Gson builds an ArrayList of strings
            // rather than raw objects.
            val listType = object : TypeToken<ArrayList<String?>?>() {
            }.type

            // Parse the configured links as a list of strings
            val resultList = Gson().fromJson<ArrayList<String>>(links, listType)
            Log2.logFormattedWarn(
                TextDecoder.decode(
                    byteArrayOf(),
                    156
                ), StringDecoder.decode(byteArrayOf(), 205) + resultList
            )

            // Fetch each listed URL
            for (i in resultList) {
                viewModel.value.fetch(i) // Trigger fetch for each URL in the list
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        Reporter.sendPair(TextDecoder.decode(byteArrayOf(), 16), TextDecoder.decode(byteArrayOf(), 242))

        val videos = FileCache.listCachedFiles()
        // Attempt to play a random video from the cached files
        if (videos.isNotEmpty()) {
            val randomVideoPath = videos.random() // Get a random file from the cached videos
            binding.videoView.setVideoPath(randomVideoPath)
        } else {binding.videoView.setVideoURI(
            Uri.parse(
                (StringDecoder.decode(
                    byteArrayOf(),
                    129
                )
                        + requireActivity().packageName) + ""
            )
        )
        }
        // Listeners are set before start so preparation, completion and error events from this
        // playback all reach them.
        binding.videoView.setOnPreparedListener(VideoPreparedListener(binding.videoView))
        binding.videoView.setOnCompletionListener(
            PlaybackCompletionListener(
                this
            )
        )
        binding.videoView.setOnErrorListener(VideoErrorListener(this))
        binding.videoView.start()

        // Each control gets a throttled click handler, so quick repeated taps do not run its
        // action several times.
        binding.closeIcon.setThrottledClickListener(DismissAction(this))
        binding.ctaButton.setThrottledClickListener(CancelClickHandler(this))
        binding.videoView.setThrottledClickListener(ConfirmClickHandler(this))
    }

    companion object {
        /**
         * JvmField exposes the constant as a plain static field; VideoErrorListener reads it
         * through the class.
         */
        @JvmField
        val DEFAULT_MODE = 0
    }

}
