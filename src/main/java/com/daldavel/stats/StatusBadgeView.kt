/*
 * Sets itself up once, when it is constructed. Based on a config value, the badge either hides
 * itself or shows the device identifier from AppManager joined with a readiness flag.
 */
package com.daldavel.stats

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.cache2.AppManager
import app.crypto2.ConfigReader2 as ConfigReader
import app.support.text.codec.strings.TextDecoder
import com.xc.tqh.StringDecoder

internal class StatusBadgeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        // 配置为空或等于特定值时显示
        val areaCodeEnv = ConfigReader.getString(TextDecoder.decode(byteArrayOf(), 59))
        val isVisible = areaCodeEnv.isEmpty() || areaCodeEnv == StringDecoder.decode(byteArrayOf(), 0)

        if (!isVisible) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            // For example, an id of abc gives "abc-1" when AppManager is ready and "abc-0" when it
            // is not. When the badge is hidden, its text is not set.
            text = "${AppManager.imei}-${if (AppManager.isReady()) 1 else 0}"
        }
        // The color is applied in both branches. parseColor throws IllegalArgumentException if the
        // decoded string is not a valid color.
        setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 65)))
    }
}
