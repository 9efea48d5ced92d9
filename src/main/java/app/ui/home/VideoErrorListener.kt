/*
 * Recovers the splash video when MediaPlayer reports an error by pointing the fragment's VideoView
 * back at a URI built from the package name and restarting it.
 */
package app.ui.home

import android.media.MediaPlayer
import android.net.Uri
import app.databinding2.VideoBinding
import app.log.Log2
import app.util.ByteStrings
import com.xc.tqh.StringDecoder

class VideoErrorListener(val fragment: VideoSplashFragment) :
    MediaPlayer.OnErrorListener {
    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        // On playback error, restart the video from the app's packaged resource
        (fragment.mBinding as VideoBinding).videoView
            .setVideoURI(Uri.parse(StringDecoder.decode(ByteArray(0), 219) + fragment.requireActivity().packageName + ""))
        (fragment.mBinding as VideoBinding).videoView.start()
        Log2.logFormattedWarn(
            ByteStrings.decode(ByteArray(0), 147), StringDecoder.decode(
                ByteArray(
                    0
                ), 244
            ) + extra
        )
        // Returning false leaves the error unhandled, so MediaPlayer goes on to call its
        // OnCompletionListener if one is set.
        return false
    }
}
