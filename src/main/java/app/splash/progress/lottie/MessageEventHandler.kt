/*
 * Handles an optional ActionType result. It first logs a warning built from a restored prefix, the
 * action type and sendAllowed. For FIRST or SECOND, it then builds a parameter map and dispatches
 * an event through ReportProxy. THIRD and FOURTH only check that fragment is non-null, and null or
 * any other value does nothing.
 */
package app.splash.progress.lottie

import app.common.text.codec.bytes.ByteStrings
import app.common.util.values.ValueUtils
import app.feed.model.ResultConsumer
import app.ui.overlay.model.content.ActionType
import app.analytics.sink.ReportProxy
import app.countdown.ui.AppLog
import com.xc.strings.StringDecoder
import java.util.Objects

class MessageEventHandler(
  val sendAllowed: Boolean,
  val fragment: LottieDemoFragment
) : ResultConsumer<ActionType?> {
  override fun accept(actionType: ActionType?) {
    val tag = StringDecoder.decode(byteArrayOf(), 82)
    // The message prefix is stored chained: each byte is XORed with the one before it, the first one with a fixed key.
    val prefixBytes = byteArrayOf()
    // The loop walks backwards from index 5, so each byte is undone with its predecessor's
    // still-encoded value: byte 5 uses byte 4, and so on down to byte 1, which uses byte 0.
    var i = 5
    while (true) {
      val previous = i - 1
      prefixBytes[i] = (prefixBytes[i].toInt() xor prefixBytes[previous].toInt()).toByte()
      // Once byte 1 is handled, previous is 0, so this test passes, byte 0 gets the fixed key and
      // the loop ends.
      if (1 > previous) {
        prefixBytes[0] = (131 xor prefixBytes[0].toInt()).toByte()
        break
      }
      i = previous
    }
    // sendAllowed only appears in this message and never chooses a branch below.
    AppLog.logWarning(
        tag,
        String(prefixBytes, Charsets.UTF_8) +
            StringDecoder.decode(byteArrayOf(), 173) + actionType +
            StringDecoder.decode(byteArrayOf(), 101) + sendAllowed
    )
    when (actionType) {
      ActionType.FIRST -> {
        val eventName = ByteStrings.decode(byteArrayOf(), 174)
        val params = ValueUtils.buildEventMap(byteArrayOf(), 35, eventName)
        // The event name is also put into the map under a second key before the map is dispatched.
        params[ByteStrings.decode(byteArrayOf(), 204)] = eventName
        ValueUtils.dispatchEvent(ReportProxy.getInstance(), StringDecoder.decode(byteArrayOf(), 166), params)
      }
      
      ActionType.SECOND -> {
        val v = ByteStrings.decode(byteArrayOf(), 57)
        val m = ValueUtils.buildMap(byteArrayOf(), 168, v)
        m[StringDecoder.decode(byteArrayOf(), 127)] = v
        val key = StringDecoder.decode(byteArrayOf(), 32)
        ValueUtils.dispatchEvent(ReportProxy.getInstance(), key, m)
      }
      
      // requireNonNull throws NullPointerException if fragment is null; otherwise this branch has
      // no effect.
      ActionType.THIRD -> Objects.requireNonNull(fragment)
      
      ActionType.FOURTH -> Objects.requireNonNull(fragment)
      
      else -> {
      }
    }
  }
}
