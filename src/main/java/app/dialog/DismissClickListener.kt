package app.dialog

import android.view.View

class DismissClickListener(val dialog: VideoPlayerDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.binding.videoView.stopPlayback()
        dialog.binding.videoView.suspend()
        dialog.dismiss()
    }
}
