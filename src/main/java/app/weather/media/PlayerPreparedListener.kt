package app.weather.media

import android.media.MediaPlayer
import com.media.playback.MediaPlayerHost

class PlayerPreparedListener(
    val video1: MediaPlayerHost
) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) {
        video1.player!!.start()
    }
}
