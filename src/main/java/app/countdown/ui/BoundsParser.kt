/*
 * Parses a text string into an IndexedPair for the given app name. firstIndex marks whether any
 * text came in, and secondIndex takes the rounded second number of a list cut out between two
 * markers near the end of the text. A value between two other markers is only checked and logged,
 * and parse failures are logged as warnings, never thrown.
 */
package app.countdown.ui

import app.menu.model.IndexedPair
import app.log.Log2
import app.util.analytics.event.AdHelper
import app.util.text.codec.core.TextDecoder
import com.xc.tqh.StringDecoder
import kotlin.math.roundToInt

object BoundsParser 
{
    private val TAG = StringDecoder.decode(byteArrayOf(), 48);

    @JvmStatic
    fun parseBounds(appName: String, str: String?): IndexedPair
    {
        val indexPair = IndexedPair(appName, "");
        // Null or empty input returns at once with firstIndex -1; any other input sets it to 0,
        // even if nothing below matches.
        if (str == null || str.isEmpty())
        {
            indexPair.firstIndex = -1
            return indexPair;
        }

        indexPair.firstIndex = 0;

        var temp = str.lastIndexOf(StringDecoder.decode(byteArrayOf(), 242), ignoreCase = true);
        // A match past position 0 moves the start 10 characters beyond it, so a match at 5 gives
        // 15. A match at 0 stays 0 and a miss stays -1, and the check below then skips both.
        var lastIndex = if (temp > 0) temp + 10 else temp;

        temp = str.lastIndexOf(StringDecoder.decode(byteArrayOf(), 68), ignoreCase = true);
        val secondLastIndex = temp;

        // Runs only when both markers were found past position 0 and the start comes first; with
        // 15 and 20, ccx is the 5 characters between them.
        if (lastIndex > 0 && secondLastIndex > 0 && lastIndex < secondLastIndex)
        {
            val ccx = str.substring(lastIndex, secondLastIndex);
            Log2.defaultLog.debugTagged(StringDecoder.decode(byteArrayOf(), 75), TextDecoder.decode(byteArrayOf(), 248) + ccx);
            try
            {
                // The parsed value is thrown away, so this only checks that ccx is an integer and
                // logs it if not.
                Integer.parseInt(ccx);
            }
            catch (err: Exception)
            {
                val builder = StringBuilder()
                AdHelper.appendParts(byteArrayOf(), 61, builder, ccx)
                Log2.logFormattedWarn(TextDecoder.decode(byteArrayOf(), 54), builder.append(TextDecoder.decode(byteArrayOf(), 246)).toString());
            }
        }

        val startIndex = str.lastIndexOf(TextDecoder.decode(byteArrayOf(), 170));
        // A match at position 0 counts as not found, and secondIndex keeps its default.
        if (startIndex > 0)
        {
            lastIndex = startIndex + 8;
            val endIndex = str.lastIndexOf(StringDecoder.decode(byteArrayOf(), 193));
            val cc = str.substring(lastIndex, endIndex);
            val words = cc.split(StringDecoder.decode(byteArrayOf(), 36));

            try
            {
                // Each of the first four parts must parse as a float or the warning path runs.
                // Only words[1] is kept, rounded half up, so "12.5" gives 13. If words[2] or
                // words[3] fails, secondIndex is already set.
                val f = words[0].toFloat().roundToInt();
                indexPair.secondIndex = words[1].toFloat().roundToInt();
                val r = words[2].toFloat().roundToInt();
                val b = words[3].toFloat().roundToInt();

            }
            catch (err: java.lang.Exception)
            {
                val builder = StringBuilder()
                AdHelper.appendParts(byteArrayOf(), 85, builder, cc)
                Log2.logFormattedWarn(StringDecoder.decode(byteArrayOf(), 183), builder.append(StringDecoder.decode(byteArrayOf(), 83)).toString());
            }
        }

        return indexPair;
    }
}
