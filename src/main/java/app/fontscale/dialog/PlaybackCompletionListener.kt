/*
 * Restarts the owner's video view each time playback completes, logging a warning built from two
 * decoded strings first, so the video plays in a loop.
 */
package app.fontscale.dialog

import android.media.MediaPlayer
import app.log.Log2
import com.xc.tqh.StringDecoder

class PlaybackCompletionListener(val owner: VideoDialogFragment) :
    MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) {
        Log2.logFormattedWarn(
            StringDecoder.decode(byteArrayOf(), 59),
            StringDecoder.decode(byteArrayOf(), 155)
        )
        owner.binding.videoView.start()
    }
}
