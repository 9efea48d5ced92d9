/*
 * Reacts to each new weather list by scanning it once for the highest and lowest values of both
 * the high and low temperature levels. It logs these values and gives range bounds to the owner
 * fragment's adapter when they form a valid span. It then replaces the owner's item list with the
 * new list and asks the adapter to redraw every row.
 */
package app.speech.ui

import androidx.lifecycle.Observer
import app.log.Log2 as Logger
import app.calendar.text.WeatherInfo
import app.support.crypto.codec.strings.StringCipher
import app.support.text.format.DecodedAppender
import com.xc.tqh.StringDecoder

class ListRangeObserver(private val owner: SplashFragment) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        val list = value as List<WeatherInfo>?
        if (list.isNullOrEmpty()) return

        var maxHighTemp = Int.MIN_VALUE
        var minHighTemp = Int.MAX_VALUE
        var higherTemp = Int.MIN_VALUE
        var lowerTemp = Int.MAX_VALUE

        list.forEach {
            if (maxHighTemp <= it.highTempLevel) maxHighTemp = it.highTempLevel
            if (minHighTemp >= it.highTempLevel) minHighTemp = it.highTempLevel
            if (higherTemp <= it.lowTempLevel) higherTemp = it.lowTempLevel
            if (lowerTemp >= it.lowTempLevel) lowerTemp = it.lowTempLevel
        }

        Logger.logVerbose(StringBuilder().apply {
            DecodedAppender.appendLabeled(byteArrayOf(), 31, this, maxHighTemp)
            DecodedAppender.appendLabeled(byteArrayOf(), 133, this, minHighTemp)
            DecodedAppender.appendField(byteArrayOf(), 27, this, higherTemp)
            DecodedAppender.appendField(byteArrayOf(), 65, this, lowerTemp)
            append(StringDecoder.decode(byteArrayOf(), 56))
        }.toString())

        val adapter = owner.getAdapter()
        when {
            // Because this is a when, the second range is checked only once the first passes. For
            // highs 30, 25 and lows 18, 12, both checks pass and the else branch runs.
            lowerTemp == Int.MAX_VALUE || maxHighTemp == Int.MIN_VALUE || lowerTemp == maxHighTemp || lowerTemp > maxHighTemp -> {
                Logger.logVerbose(StringBuilder().apply {
                    DecodedAppender.appendLabeled(byteArrayOf(), 125, this, lowerTemp)
                    append(StringCipher.decode(byteArrayOf(), 194))
                    append(lowerTemp)
                }.toString())
            }

            // Low levels that are all equal, such as 15 and 15, make lowerTemp equal higherTemp
            // and land here, so the adapter keeps its previous bounds.
            lowerTemp == Int.MAX_VALUE || higherTemp == Int.MIN_VALUE || lowerTemp == higherTemp || lowerTemp > higherTemp -> {
                Logger.logVerbose(StringBuilder().apply {
                    DecodedAppender.appendLabeled(byteArrayOf(), 223, this, lowerTemp)
                    append(StringCipher.decode(byteArrayOf(), 138))
                    append(higherTemp)
                }.toString())
            }

            else -> {
                // Both ranges use lowerTemp as their minimum, and minHighTemp is only logged.
                adapter.firstMaxValue = maxHighTemp
                adapter.firstMinValue = lowerTemp
                adapter.secondMaxValue = higherTemp
                adapter.secondMinValue = lowerTemp
            }
        }

        if (owner.items.size != 0) owner.items.clear()
        owner.items.addAll(list)

        owner.getAdapter().notifyDataSetChanged()
    }
}
