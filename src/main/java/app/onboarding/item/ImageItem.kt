/*
 * Wraps a drawable chosen by the caller in a FrameLayout as an onboarding item without a click
 * handler, placed at the top with span 4 and offsets -20 and 0.
 */
package app.onboarding.item

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.onboarding.api.OnboardingItem

class ImageItem(private val imageResId: Int) : OnboardingItem {

    override val gravity: Int
        get() = Gravity.TOP
    override val spanSize: Int
        get() = 4

    override val offsetX: Int
        get() = -20
    override val offsetY: Int
        get() = 0

    override fun createView(inflater: LayoutInflater): View {
        // 创建 FrameLayout 容器
        val container = FrameLayout(inflater.context)

        // 创建 ImageView 并设置图片
        val imageView = ImageView(inflater.context)
        imageView.setImageResource(imageResId)  // 使用传入的drawable资源
        // No layout params are passed, so FrameLayout gives the image default ones; callers
        // receive the container.
        container.addView(imageView)

        return container
    }

}
