/*
 * Builds a BadgeView from a Context in the first argument and a BaseTab in the third, ignoring the
 * second. The tab's icon and label go straight into fields, which attach then applies.
 */
package app.badge.view

import android.content.Context
import app.feed.model.TriFunction
import app.ui.tab.base.BaseTab

object BadgeViewFactory : TriFunction<Any?, Any?, Any?, BadgeView2> {

    override fun apply(t: Any?, u: Any?, r: Any?): BadgeView2 {
        val context = t as Context
        val tab = r as BaseTab
        val badgeView = BadgeView(context, null, 0)
        badgeView.mResId = tab.getIconRes()
        badgeView.mName = tab.label
        return badgeView
    }

}
