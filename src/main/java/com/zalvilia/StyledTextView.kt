package com.zalvilia

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.cache2.AppManager
import com.xc.text.ByteStrings

class StyledTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        // 读取 AppManager 的 clientId
        val clientId = AppManager.imei

        // 设置文本
        text = clientId

        // 设置文本颜色
        val color = Color.parseColor(ByteStrings.decode(byteArrayOf(), 86))
        setTextColor(color)
    }
}
