/*
 * Handles text-to-speech progress callbacks for a weather widget and logs each event. On start, it
 * shows a toast, starts the speech helper and plays the widget's animation. On done or error, it
 * stops the helper, sets the animation back to frame 0 and then stops it. The speech engine may
 * call these methods off the main thread, so each view change runs at once on the main looper and
 * is posted to it otherwise.
 */
package app.ui.history.adapter

import android.os.Handler
import android.os.Looper
import android.speech.tts.UtteranceProgressListener
import app.log.Log2
import app.text.codec.TextDecoder
import com.app.speech.SpeechHelper
import com.evvetor.weather.WeatherWidget
import com.xc.tqh.StringDecoder
import ui.toast.ToastUtil

class SpeechProgressListener(val host: WeatherWidget) :
    UtteranceProgressListener() {
    override fun onStart(utteranceId: String?) {
        Log2.logVerbose(StringDecoder.decode(byteArrayOf(), 206))
        ToastUtil.show(StringDecoder.decode(byteArrayOf(), 52))
        SpeechHelper.start(host.context)
        // Views must only be touched on the main thread, and posting is needed only when the
        // callback arrives on another thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            host.binding.animView.startPlaying()
        } else {
            Handler(Looper.getMainLooper()).post { host.binding.animView.startPlaying() }
        }
    }

    override fun onDone(utteranceId: String?) {
        Log2.logVerbose(TextDecoder.decode(byteArrayOf(), 92))
        SpeechHelper.stop(host.context)
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // The frame is reset before stopping, so the idle animation rests on its first frame.
            host.binding.animView.setFrame(0)
            host.binding.animView.stopPlaying()
        } else {
            Handler(Looper.getMainLooper()).post {
                host.binding.animView.setFrame(0)
                host.binding.animView.stopPlaying()
            }
        }
    }

    /**
     * A failed utterance gets the same cleanup as a finished one, so the animation and speech
     * helper do not stay active.
     */
    override fun onError(utteranceId: String?) {
        Log2.logVerbose(StringDecoder.decode(byteArrayOf(), 11))
        SpeechHelper.stop(host.context)
        if (Looper.myLooper() == Looper.getMainLooper()) {
            host.binding.animView.setFrame(0)
            host.binding.animView.stopPlaying()
        } else {
            Handler(Looper.getMainLooper()).post {
                host.binding.animView.setFrame(0)
                host.binding.animView.stopPlaying()
            }
        }
    }
}
