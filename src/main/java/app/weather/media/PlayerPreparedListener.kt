/*
 * Starts the service's player, not the callback's argument, once preparation completes.
 */
package app.weather.media

import android.media.MediaPlayer
import com.app.media.MusicService

class PlayerPreparedListener(
    val video1: MusicService
) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) {
        video1.player!!.start()
    }
}
