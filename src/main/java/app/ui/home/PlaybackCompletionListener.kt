/*
 * Loops the splash video: when playback completes, a warning is logged and the fragment's video
 * view is started again.
 */
package app.ui.home

import android.media.MediaPlayer
import app.databinding2.VideoBinding
import app.log.Log2
import com.xc.text.StringDecoder

class PlaybackCompletionListener(val fragment: VideoSplashFragment) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) {
        Log2.logFormattedWarn(
            StringDecoder.decode(byteArrayOf(), 71),
            StringDecoder.decode(byteArrayOf(), 218)
        )
        (fragment.mBinding as VideoBinding).videoView.start()
    }
}
