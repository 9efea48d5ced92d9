/*
 * Error listener that closes the video dialog as soon as playback fails.
 */
package app.dialog

import android.media.MediaPlayer

class ErrorDismissListener(private val dialog: VideoPlayerDialog) : MediaPlayer.OnErrorListener {

    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        // 在播放错误时关闭对话框
        dialog.dismiss()
        // Returning false marks the error as unhandled, so MediaPlayer then calls its completion
        // listener.
        return false
    }
}
