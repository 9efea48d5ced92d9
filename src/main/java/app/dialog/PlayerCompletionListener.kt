/*
 * Completion listener that releases the video view's playback and then closes the dialog.
 */
package app.dialog

import android.media.MediaPlayer

class PlayerCompletionListener(private val dialog: VideoPlayerDialog) : MediaPlayer.OnCompletionListener {

    override fun onCompletion(mp: MediaPlayer?) {
        // 当播放完成时，调用播放器的 suspend
        dialog.binding.videoView.suspend()
        // 关闭对话框
        dialog.dismiss()
    }
}
