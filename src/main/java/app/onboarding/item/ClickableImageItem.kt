/*
 * Builds an onboarding item that wraps a fixed drawable in a FrameLayout and places it at the top
 * with span 4 and offsets -35 and -300. Clicks on the image reach this item's optional listener
 * through ItemClickForwarder.
 */
package app.onboarding.item

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.onboarding.api.OnboardingItem
import com.android.boykwgwa.zvaykwjoy.R

class ClickableImageItem(
    index: Int,
    val clickListener: View.OnClickListener?
) : OnboardingItem {

    override val offsetX: Int
        get() = -35
    override val offsetY: Int
        get() = -300
    override val gravity: Int
        get() = Gravity.TOP
    override val spanSize: Int
        get() = 4

    override fun createView(inflater: LayoutInflater): View {
        // 创建 FrameLayout 容器
        val container = FrameLayout(inflater.context)

        // 创建 ImageView 并设置图片
        val imageView = ImageView(inflater.context)
        imageView.setImageResource(R.drawable.mb5)
        container.addView(imageView)

        // The forwarder reads clickListener when each click arrives, so a null listener makes
        // clicks do nothing.
        imageView.setOnClickListener(ItemClickForwarder(this))
        return container
    }

}
