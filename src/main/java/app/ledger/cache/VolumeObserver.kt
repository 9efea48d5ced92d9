/*
 * Wraps the music audio stream so callers can set its volume as a fraction of the maximum, fade it
 * down to silence, or be told its level as a percentage. A lifecycle owner drives it: it watches
 * system settings from onStart, and in onDestroy it stops both the watching and any fade in
 * progress. Fades and settings callbacks run on the main thread.
 */
package app.ledger.cache

import android.content.Context
import android.database.ContentObserver
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.log.Log2
import app.text.TextAppender
import app.text.TextDecoder
import com.xc.tqh.StringDecoder
import kotlin.math.roundToInt

class VolumeObserver(val context: Context) : DefaultLifecycleObserver {
    /**
     * The service name comes from the "app.audio.service" system property, with a fixed fallback
     * when that property is unset.
     */
    private val audioManager = context.getSystemService(System.getProperty("app.audio.service") ?: StringDecoder.decode(byteArrayOf(), 172)) as AudioManager
    val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
    /**
     * Lazy, so the observer is first created when onStart registers it.
     */
    private val settingsObserver by lazy { SettingsObserver() }
    var volumeListener: (Int) -> Unit = {}

    /**
     * Queried from the AudioManager on every read rather than cached.
     */
    val currentVolume get() = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)

    private val handler = Handler(Looper.getMainLooper())
    private val decreaseStep = object : Runnable {
        override fun run() {
            // The chain stops once the volume reaches 0, because no further step is posted.
            if (currentVolume > 0) {
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER,
                    AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE)
                // Reposts itself to lower the volume again one step every 100 ms.
                handler.postDelayed(this, 100)
            }
        }
    }

    // Lowers the music volume one step at a time until it is off
    fun startVolumeDecrease() {
        // Clearing pending steps first keeps only one fade chain running when this is called
        // repeatedly.
        handler.removeCallbacks(decreaseStep)
        handler.post(decreaseStep)
    }

    /**
     * The fraction is scaled to a stream index: with maxVolume 15 and fraction 0.5, 7.5 rounds to
     * 8.
     */
    fun setVolumeFraction(fraction: Float) {
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,(maxVolume * fraction).roundToInt(),
            AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE)
        Log2.logFormattedInfo(StringDecoder.decode(byteArrayOf(), 205) , StringDecoder.decode(byteArrayOf(), 163) + maxVolume + StringDecoder.decode(byteArrayOf(), 52) + maxVolume * fraction + StringDecoder.decode(byteArrayOf(), 139) + (maxVolume * fraction).roundToInt())
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        handler.removeCallbacks(decreaseStep)

        // Matches the registration made in onStart.
        context.contentResolver.unregisterContentObserver(settingsObserver)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // With descendants included, any system setting change triggers onChange, not only volume
        // changes.
        context.contentResolver.registerContentObserver(Settings.System.CONTENT_URI, true, settingsObserver)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    @Suppress("PropertyName")
    inner class SettingsObserver : ContentObserver(Handler(Looper.getMainLooper())) {

        override fun onChange(selfChange: Boolean) {
            super.onChange(selfChange)

            val currentVolume = this@VolumeObserver.currentVolume.toFloat()
            // Volume becomes a percentage: 5 of 15 gives 33.33, which is passed on as 33.
            val progress = (currentVolume / maxVolume) * 100
            volumeListener(progress.roundToInt())

            val tag = TextDecoder.decode(byteArrayOf(), 241)
            val builder = StringBuilder()
            TextAppender.appendDecoded(byteArrayOf(), 223, builder, selfChange)
            Log2.logFormattedInfo(tag,
                builder.append(StringDecoder.decode(byteArrayOf(), 27)).append(maxVolume)
                    .append(TextDecoder.decode(byteArrayOf(), 106)).append(this@VolumeObserver.currentVolume)
                    .append(StringDecoder.decode(byteArrayOf(), 174)).append(progress).toString())
        }
    }

    companion object {
        const val ZERO = 0
    }
}
