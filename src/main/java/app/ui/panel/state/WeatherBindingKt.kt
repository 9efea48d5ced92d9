/*
 * Sets weather icons on image views from weather objects. One function picks a drawable either
 * through the resolver's symbol lookup or by matching a decoded name against a fixed table. Two
 * data-binding adapters resolve the drawable through the resolver. Each function logs the weather
 * class, stores the chosen resource id in a field of the data object when that field is still
 * zero, and then shows the image.
 */
package app.ui.panel.state

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import app.calendar.text.DrawableResolver
import app.calendar.text.WeatherData
import app.calendar.text.WeatherInfo
import app.log.Log2
import app.text.codec.ByteStrings
import com.android.weather.app.R
import com.xc.text.StringDecoder

/**
 * With showSymbol true, the id comes from the symbol resolver, keyed by windClass; otherwise
 * windClassName is compared with decoded strings in order, the first match wins, and unmatched
 * names fall back to kzr.
 */
fun ImageView.setWeatherIconFromData(data: WeatherInfo, showSymbol: Boolean) {
    val resId = if (showSymbol) {
        DrawableResolver.resolveSymbolIcon(data.windClass.toString())
    } else {
        when (data.windClassName.toString()) {
            StringDecoder.decode(byteArrayOf(), 65) -> R.drawable.sfz
            ByteStrings.decode(byteArrayOf(), 252) -> R.drawable.m0w
            ByteStrings.decode(byteArrayOf(), 126) -> R.drawable.f0_
            ByteStrings.decode(byteArrayOf(), 37) -> R.drawable.env
            StringDecoder.decode(byteArrayOf(), 252) -> R.drawable.dng
            ByteStrings.decode(byteArrayOf(), 40) -> R.drawable.e2u
            ByteStrings.decode(byteArrayOf(), 20) -> R.drawable.xq5
            StringDecoder.decode(byteArrayOf(), 102) -> R.drawable.j5e
            StringDecoder.decode(byteArrayOf(), 65) -> R.drawable.j5e
            ByteStrings.decode(byteArrayOf(), 4) -> R.drawable.i9v
            StringDecoder.decode(byteArrayOf(), 88) -> R.drawable.qmj
            StringDecoder.decode(byteArrayOf(), 66) -> R.drawable.bbf
            StringDecoder.decode(byteArrayOf(), 11) -> R.drawable.dj0
            StringDecoder.decode(byteArrayOf(), 233) -> R.drawable.jg4
            ByteStrings.decode(byteArrayOf(), 165) -> R.drawable.wvk
            StringDecoder.decode(byteArrayOf(), 164) -> R.drawable.dj0
            StringDecoder.decode(byteArrayOf(), 172) -> R.drawable.lzc
            ByteStrings.decode(byteArrayOf(), 120) -> R.drawable.b4u
            StringDecoder.decode(byteArrayOf(), 132) -> R.drawable.rjp
            StringDecoder.decode(byteArrayOf(), 32) -> R.drawable.n20
            else -> R.drawable.kzr
        }
    }
    Log2.logVerbose(StringDecoder.decode(byteArrayOf(), 1) + data.windClass)
    // Only a zero count is overwritten, so the first id stored on this data object persists across
    // later calls.
    if (data.count == 0) data.count = resId
    setImageResource(resId)
}

@BindingAdapter("weatherIcon")
fun ImageView.setWeatherIconByCode(info: WeatherData?) {
    info?.let {
        // Uses the badge lookup, unlike the symbol lookup in the adapter below.
        val resId = DrawableResolver.resolveBadgeIcon(it.windClass.toString())
        Log2.logVerbose(StringDecoder.decode(byteArrayOf(), 211) + it.windClass)
        if (it.currentTemp == 0) it.currentTemp = resId
        setImageResource(resId)
    }
}


@BindingAdapter("weatherIcon")
fun ImageView.setWeatherIconByName(info: WeatherData?) {
    info?.let {
        val resId = DrawableResolver.resolveSymbolIcon(it.windClass.toString())
        Log2.logVerbose(StringDecoder.decode(byteArrayOf(), 67) + it.windClass)
        if (it.currentTemp == 0) it.currentTemp = resId
        setImageResource(resId)
    }
}
