/*
 * Casts its input to WeatherSnapshot, logs it, stores it as the owner's current item and then
 * reapplies the selection.
 */
package app.home.viewmodel

import app.calendar.text.WeatherData as WeatherSnapshot
import app.log.Log2 as Logger
import com.xc.tqh.StringDecoder

class ResultUpdateAction(
    private val owner: HomeViewModel,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        p1 as WeatherSnapshot
        Logger.logVerbose(StringDecoder.decode(byteArrayOf(), 177) + p1)
        owner.currentItem.value = p1
        HomeViewModel.applySelection(owner)
    }
}
