/*
 * An image view that checks a stored config string against an expected decoded value when it is
 * constructed. On a match it becomes visible and shows the application's own icon, read through
 * PackageManager; otherwise it is hidden with GONE. If the icon lookup fails, the stack trace is
 * printed and no icon is set.
 */
package com.talmetec

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.crypto2.ConfigReader2 as ConfigStore
import app.res.text.codec.bytes.ByteStringDecoder
import com.xc.tqh.StringDecoder

class AppIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        // Visible with the app icon only when the stored config value matches the expected one
        if (ConfigStore.getString(ByteStringDecoder.decode(byteArrayOf(), 103))==StringDecoder.decode(
            byteArrayOf(), 123
        )) {
            visibility = VISIBLE
            // Initialize AppIcon

            val icon: Drawable? = getAppIcon()
            // A null icon keeps any image already applied from the layout attributes by the
            // superclass constructor.
            if (icon != null) {
                setImageDrawable(icon)
            }}else{
            // GONE removes the view from layout as well as from drawing.
            visibility = GONE
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun getAppIcon(): Drawable? {
        val context: Context = context
        try {
            val pm = context.packageManager
            // Flags 0 asks for no extra metadata; a NameNotFoundException or any other exception
            // is caught below.
            val info = pm.getApplicationInfo(context.packageName, 0)
            return info.loadIcon(pm)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}
