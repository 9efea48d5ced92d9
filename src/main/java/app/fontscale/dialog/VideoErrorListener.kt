/*
 * On a playback error, points the fragment's video view at a URI built from the package name,
 * restarts playback and logs the extra error code.
 */
package app.fontscale.dialog

import android.media.MediaPlayer
import android.net.Uri
import app.codec.TextDecoder
import app.log.Log2
import com.xc.tqh.StringDecoder

class VideoErrorListener(private val fragment: VideoDialogFragment) :
    MediaPlayer.OnErrorListener {
    override fun onError(player: MediaPlayer, what: Int, extra: Int): Boolean {
        val fragment = fragment
        val VIDEO_PATH = VideoDialogFragment.DEFAULT_MODE
        fragment.binding.videoView.setVideoURI(
            Uri.parse(
                (TextDecoder.decode(
                    byteArrayOf(),
                    133
                )
                        + fragment.requireActivity().getPackageName()) + ""
            )
        )
        fragment.binding.videoView.start()
        Log2.logFormattedWarn(
            StringDecoder.decode(byteArrayOf(), 160),
            StringDecoder.decode(byteArrayOf(), 205) + extra
        )
        // Returning false marks the error as not handled, so the player's default error handling
        // still runs.
        return false
    }
}
