/*
 * Listener that runs once a MediaPlayer finishes preparing. It references the VideoSplashFragment
 * companion and writes one fixed log entry through Log2, without starting or otherwise touching
 * the player.
 */
package app.ui.home;

import android.media.MediaPlayer;

import app.log.Log2;
import com.xc.tqh.StringDecoder;

public final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    public static final PlayerPreparedListener INSTANCE = new PlayerPreparedListener();

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        VideoSplashFragment.Companion.getClass();
        Log2.log(StringDecoder.decode(new byte[]{}, 247),
                StringDecoder.decode(new byte[]{}, 255));
    }
}
