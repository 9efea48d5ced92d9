package app.ui.fragment.click

import android.view.View
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.config.AnimationOverlay
import app.lifecycle2.LayoutHolder

/**
 * Once the view is laid out, shows the animation overlay anchored to the
 * button inside the constraint layout, then stops listening.
 * */
class ButtonLayoutListener(@JvmField val holder: FragmentHolder) : View.OnLayoutChangeListener {

    override fun onLayoutChange(

      view: View,
      leftIndex: Int, topIndex: Int, rightIndex: Int, bottomIndex: Int,
      lIndex: Int, tIndex: Int, rIndex: Int, bIndex: Int) {

      if (holder.isVisible) {
        val binding = holder.binding as LayoutHolder
        val constraintLayout: ConstraintLayout = binding.constraintLayout
        val button: Button = binding.button

        holder.overlay = (holder.animationLazy.value as AnimationOverlay).show(
          constraintLayout, button,
          dp = 130F)
      }

      view.removeOnLayoutChangeListener(this)

    }

}
