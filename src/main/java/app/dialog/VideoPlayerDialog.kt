package app.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.lifecycle.util.ScreenUtils2
import app.ui.dialog.rx.BaseDialogFragment
import app.media.gallery.databinding.FinishAction
import com.android.mediaplayer.gallery.R

class VideoPlayerDialog(val videoPath: String) : BaseDialogFragment() {
    lateinit var binding: FinishAction

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_video_player,
            parent,
            false
        )

        binding.videoView.apply {
            setVideoPath(videoPath)
            setOnPreparedListener(VideoPreparedListener(this))
            setOnErrorListener(ErrorDismissListener(this@VideoPlayerDialog))
            setOnClickListener(DismissClickListener(this@VideoPlayerDialog))
            setOnCompletionListener(PlayerCompletionListener(this@VideoPlayerDialog))
        }

        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.videoView.stopPlayback()
        binding.videoView.suspend()
    }

    override fun onPause() {
        super.onPause()
        if (binding.videoView.isPlaying) {
            binding.videoView.pause()
        }
    }

    override fun getDialogWidth(): Int {
            return  ScreenUtils2.screenHeight
    }

    override fun getDialogHeight(): Int {
            return ScreenUtils2.screenWidth
    }

    companion object {
        fun newInstance(videoPath: String) = VideoPlayerDialog(videoPath)
    }
}
