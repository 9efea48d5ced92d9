/*
 * Turns layout attributes into view backgrounds through data binding. For each of seven view
 * states (normal, checked, checkable, focused, pressed, selected, enabled), setShape hands that
 * state's eighteen values to createDrawable, which returns a GradientDrawable with corners, fill
 * and stroke, or null when every value is zero. A shared StateCounter tallies the non-null
 * results. setShape uses the tally to choose between leaving the background alone, using the
 * normal drawable directly, or building a StateListDrawable whose entries are tried in the order
 * they are added. Every length passes through dpToPx and DimenUtils.toPx with the view's context.
 */
package app.ui.binding

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import androidx.annotation.ColorInt
import androidx.databinding.BindingAdapter
import app.feed.callback.DimenUtils

object ShapeBindingAdapter {
    /**
     * With requireAll = false the binding runs when any one of these attributes is set. Every
     * attribute left out arrives as its type's default: 0 for the Float and Int values, null for
     * the Drawable ones. Attributes map to the parameters after view by position, so adding an
     * attribute means adding a parameter at the same place.
     */
    @BindingAdapter(
        value = ["god_normal_radius", "god_normal_radiusLT",
                "god_normal_radiusLB", "god_normal_radiusRB", "god_normal_radiusRT",
                "god_normal_solidColor", "god_normal_strokeColor",
                "god_normal_strokeWidth", "god_normal_strokeDash", "god_normal_strokeDashWidth",
                "god_normal_gradient_angle", "god_normal_gradient_type", "god_normal_gradient_startColor",
                "god_normal_gradient_centerColor", "god_normal_gradient_endColor",
                "god_normal_gradient_centerX", "god_normal_gradient_centerY", "god_normal_gradient_radius",

                "god_checked_radius", "god_checked_radiusLT",
                "god_checked_radiusLB", "god_checked_radiusRB", "god_checked_radiusRT",
                "god_checked_solidColor", "god_checked_strokeColor",
                "god_checked_strokeWidth", "god_checked_strokeDash", "god_checked_strokeDashWidth",
                "god_checked_gradient_angle", "god_checked_gradient_type", "god_checked_gradient_startColor",
                "god_checked_gradient_centerColor", "god_checked_gradient_endColor",
                "god_checked_gradient_centerX", "god_checked_gradient_centerY", "god_checked_gradient_radius",

                "god_checkable_radius", "god_checkable_radiusLT",
                "god_checkable_radiusLB", "god_checkable_radiusRB", "god_checkable_radiusRT",
                "god_checkable_solidColor", "god_checkable_strokeColor",
                "god_checkable_strokeWidth", "god_checkable_strokeDash", "god_checkable_strokeDashWidth",
                "god_checkable_gradient_angle", "god_checkable_gradient_type", "god_checkable_gradient_startColor",
                "god_checkable_gradient_centerColor", "god_checkable_gradient_endColor",
                "god_checkable_gradient_centerX", "god_checkable_gradient_centerY", "god_checkable_gradient_radius",

                "god_focused_radius", "god_focused_radiusLT",
                "god_focused_radiusLB", "god_focused_radiusRB", "god_focused_radiusRT",
                "god_focused_solidColor", "god_focused_strokeColor",
                "god_focused_strokeWidth", "god_focused_strokeDash", "god_focused_strokeDashWidth",
                "god_focused_gradient_angle", "god_focused_gradient_type", "god_focused_gradient_startColor",
                "god_focused_gradient_centerColor", "god_focused_gradient_endColor",
                "god_focused_gradient_centerX", "god_focused_gradient_centerY", "god_focused_gradient_radius",

                "god_pressed_radius", "god_pressed_radiusLT",
                "god_pressed_radiusLB", "god_pressed_radiusRB", "god_pressed_radiusRT",
                "god_pressed_solidColor", "god_pressed_strokeColor",
                "god_pressed_strokeWidth", "god_pressed_strokeDash", "god_pressed_strokeDashWidth",
                "god_pressed_gradient_angle", "god_pressed_gradient_type", "god_pressed_gradient_startColor",
                "god_pressed_gradient_centerColor", "god_pressed_gradient_endColor",
                "god_pressed_gradient_centerX", "god_pressed_gradient_centerY", "god_pressed_gradient_radius",

                "god_selected_radius", "god_selected_radiusLT",
                "god_selected_radiusLB", "god_selected_radiusRB", "god_selected_radiusRT",
                "god_selected_solidColor", "god_selected_strokeColor",
                "god_selected_strokeWidth", "god_selected_strokeDash", "god_selected_strokeDashWidth",
                "god_selected_gradient_angle", "god_selected_gradient_type", "god_selected_gradient_startColor",
                "god_selected_gradient_centerColor", "god_selected_gradient_endColor",
                "god_selected_gradient_centerX", "god_selected_gradient_centerY", "god_selected_gradient_radius",

                "god_enabled_radius", "god_enabled_radiusLT",
                "god_enabled_radiusLB", "god_enabled_radiusRB", "god_enabled_radiusRT",
                "god_enabled_solidColor", "god_enabled_strokeColor",
                "god_enabled_strokeWidth", "god_enabled_strokeDash", "god_enabled_strokeDashWidth",
                "god_enabled_gradient_angle", "god_enabled_gradient_type", "god_enabled_gradient_startColor",
                "god_enabled_gradient_centerColor", "god_enabled_gradient_endColor",
                "god_enabled_gradient_centerX", "god_enabled_gradient_centerY", "god_enabled_gradient_radius",

                "god_normal_drawable", "god_checked_drawable",
                "god_checkable_drawable", "god_focused_drawable",
                "god_pressed_drawable", "god_selected_drawable",
                "god_enabled_drawable"], requireAll = false
    )
    /**
     * Each state takes the same eighteen values in the same order that createDrawable expects, so
     * each state's block is forwarded to it unchanged.
     */
    @JvmStatic
    fun setShape(
        view: View, normalRadius: Float, normalRadiusLT: Float,
        normalRadiusLB: Float, normalRadiusRB: Float, normalRadiusRT: Float,
        @ColorInt normalSolidColor: Int, @ColorInt normalStrokeColor: Int,
        normalStrokeWidth: Float, normalStrokeDash: Float, normalStrokeDashWidth: Float,
        normalGradientAngle: Int, normalGradientType: Int, @ColorInt normalGradientStartColor: Int,
        @ColorInt normalGradientCenterColor: Int, @ColorInt normalGradientEndColor: Int,
        normalGradientCenterX: Float, normalGradientCenterY: Float, normalGradientRadius: Float,

        checkedRadius: Float, checkedRadiusLT: Float,
        checkedRadiusLB: Float, checkedRadiusRB: Float, checkedRadiusRT: Float,
        @ColorInt checkedSolidColor: Int, @ColorInt checkedStrokeColor: Int,
        checkedStrokeWidth: Float, checkedStrokeDash: Float, checkedStrokeDashWidth: Float,
        checkedGradientAngle: Int, checkedGradientType: Int, @ColorInt checkedGradientStartColor: Int,
        @ColorInt checkedGradientCenterColor: Int, @ColorInt checkedGradientEndColor: Int,
        checkedGradientCenterX: Float, checkedGradientCenterY: Float, checkedGradientRadius: Float,

        checkableRadius: Float, checkableRadiusLT: Float,
        checkableRadiusLB: Float, checkableRadiusRB: Float, checkableRadiusRT: Float,
        @ColorInt checkableSolidColor: Int, @ColorInt checkableStrokeColor: Int,
        checkableStrokeWidth: Float, checkableStrokeDash: Float, checkableStrokeDashWidth: Float,
        checkableGradientAngle: Int, checkableGradientType: Int, @ColorInt checkableGradientStartColor: Int,
        @ColorInt checkableGradientCenterColor: Int, @ColorInt checkableGradientEndColor: Int,
        checkableGradientCenterX: Float, checkableGradientCenterY: Float, checkableGradientRadius: Float,

        focusedRadius: Float, focusedRadiusLT: Float,
        focusedRadiusLB: Float, focusedRadiusRB: Float, focusedRadiusRT: Float,
        @ColorInt focusedSolidColor: Int, @ColorInt focusedStrokeColor: Int,
        focusedStrokeWidth: Float, focusedStrokeDash: Float, focusedStrokeDashWidth: Float,
        focusedGradientAngle: Int, focusedGradientType: Int, @ColorInt focusedGradientStartColor: Int,
        @ColorInt focusedGradientCenterColor: Int, @ColorInt focusedGradientEndColor: Int,
        focusedGradientCenterX: Float, focusedGradientCenterY: Float, focusedGradientRadius: Float,

        pressedRadius: Float, pressedRadiusLT: Float,
        pressedRadiusLB: Float, pressedRadiusRB: Float, pressedRadiusRT: Float,
        @ColorInt pressedSolidColor: Int, @ColorInt pressedStrokeColor: Int,
        pressedStrokeWidth: Float, pressedStrokeDash: Float, pressedStrokeDashWidth: Float,
        pressedGradientAngle: Int, pressedGradientType: Int, @ColorInt pressedGradientStartColor: Int,
        @ColorInt pressedGradientCenterColor: Int, @ColorInt pressedGradientEndColor: Int,
        pressedGradientCenterX: Float, pressedGradientCenterY: Float, pressedGradientRadius: Float,

        selectedRadius: Float, selectedRadiusLT: Float,
        selectedRadiusLB: Float, selectedRadiusRB: Float, selectedRadiusRT: Float,
        @ColorInt selectedSolidColor: Int, @ColorInt selectedStrokeColor: Int,
        selectedStrokeWidth: Float, selectedStrokeDash: Float, selectedStrokeDashWidth: Float,
        selectedGradientAngle: Int, selectedGradientType: Int, @ColorInt selectedGradientStartColor: Int,
        @ColorInt selectedGradientCenterColor: Int, @ColorInt selectedGradientEndColor: Int,
        selectedGradientCenterX: Float, selectedGradientCenterY: Float, selectedGradientRadius: Float,

        enabledRadius: Float, enabledRadiusLT: Float,
        enabledRadiusLB: Float, enabledRadiusRB: Float, enabledRadiusRT: Float,
        @ColorInt enabledSolidColor: Int, @ColorInt enabledStrokeColor: Int,
        enabledStrokeWidth: Float, enabledStrokeDash: Float, enabledStrokeDashWidth: Float,
        enabledGradientAngle: Int, enabledGradientType: Int, @ColorInt enabledGradientStartColor: Int,
        @ColorInt enabledGradientCenterColor: Int, @ColorInt enabledGradientEndColor: Int,
        enabledGradientCenterX: Float, enabledGradientCenterY: Float, enabledGradientRadius: Float,

        normalDrawable: Drawable?, checkedDrawable: Drawable?,
        checkableDrawable: Drawable?, focusedDrawable: Drawable?,
        pressedDrawable: Drawable?, selectedDrawable: Drawable?, enabledDrawable: Drawable?
    ) {
        // One counter is shared by all seven createDrawable calls, and each call that returns a
        // drawable increments it. After the last call it holds how many states have at least one
        // non-zero attribute.
        val count = StateCounter(0)
        val nd = createDrawable(
            view, count, normalRadius, normalRadiusLT, normalRadiusLB,
            normalRadiusRB, normalRadiusRT, normalSolidColor,
            normalStrokeColor, normalStrokeWidth, normalStrokeDash,
            normalStrokeDashWidth, normalGradientAngle, normalGradientType,
            normalGradientStartColor, normalGradientCenterColor, normalGradientEndColor,
            normalGradientCenterX, normalGradientCenterY, normalGradientRadius
        )
        val cd = createDrawable(
            view, count, checkedRadius, checkedRadiusLT,
            checkedRadiusLB, checkedRadiusRB, checkedRadiusRT, checkedSolidColor, checkedStrokeColor,
            checkedStrokeWidth, checkedStrokeDash, checkedStrokeDashWidth,
            checkedGradientAngle, checkedGradientType, checkedGradientStartColor,
            checkedGradientCenterColor, checkedGradientEndColor,
            checkedGradientCenterX, checkedGradientCenterY, checkedGradientRadius
        )
        val cad = createDrawable(
            view, count, checkableRadius, checkableRadiusLT, checkableRadiusLB,
            checkableRadiusRB, checkableRadiusRT, checkableSolidColor, checkableStrokeColor,
            checkableStrokeWidth, checkableStrokeDash, checkableStrokeDashWidth,
            checkableGradientAngle, checkableGradientType, checkableGradientStartColor,
            checkableGradientCenterColor, checkableGradientEndColor,
            checkableGradientCenterX, checkableGradientCenterY, checkableGradientRadius
        )
        val fd = createDrawable(
            view, count, focusedRadius, focusedRadiusLT, focusedRadiusLB,
            focusedRadiusRB, focusedRadiusRT, focusedSolidColor, focusedStrokeColor,
            focusedStrokeWidth, focusedStrokeDash, focusedStrokeDashWidth,
            focusedGradientAngle, focusedGradientType, focusedGradientStartColor,
            focusedGradientCenterColor, focusedGradientEndColor, focusedGradientCenterX,
            focusedGradientCenterY, focusedGradientRadius
        )
        val pd = createDrawable(
            view, count, pressedRadius, pressedRadiusLT, pressedRadiusLB,
            pressedRadiusRB, pressedRadiusRT, pressedSolidColor, pressedStrokeColor,
            pressedStrokeWidth, pressedStrokeDash, pressedStrokeDashWidth,
            pressedGradientAngle, pressedGradientType, pressedGradientStartColor,
            pressedGradientCenterColor, pressedGradientEndColor,
            pressedGradientCenterX, pressedGradientCenterY, pressedGradientRadius
        )
        val sd = createDrawable(
            view, count, selectedRadius, selectedRadiusLT,
            selectedRadiusLB, selectedRadiusRB, selectedRadiusRT, selectedSolidColor,
            selectedStrokeColor, selectedStrokeWidth, selectedStrokeDash,
            selectedStrokeDashWidth, selectedGradientAngle, selectedGradientType,
            selectedGradientStartColor, selectedGradientCenterColor,
            selectedGradientEndColor, selectedGradientCenterX, selectedGradientCenterY,
            selectedGradientRadius
        )
        val ed = createDrawable(
            view, count, enabledRadius, enabledRadiusLT,
            enabledRadiusLB, enabledRadiusRB, enabledRadiusRT,
            enabledSolidColor, enabledStrokeColor, enabledStrokeWidth,
            enabledStrokeDash, enabledStrokeDashWidth,
            enabledGradientAngle, enabledGradientType, enabledGradientStartColor,
            enabledGradientCenterColor, enabledGradientEndColor,
            enabledGradientCenterX, enabledGradientCenterY, enabledGradientRadius
        )
        // No state was configured, so the view keeps whatever background it already had.
        if (count.count == 0) {
            return
        }
        // Only the normal state is configured: use its drawable directly
        if (count.count == 1 && nd != null) {
            // A count of 1 with nd non-null means the normal drawable is the only one, so no state
            // list is needed.
            view.background = nd
            return
        }
        // Reached when two or more states are set, or exactly one state that is not normal.
        // Example: only pressed attributes set gives count 1 and nd null, so the list gets the
        // pressed entry plus the existing background as fallback.
        val background = StateListDrawable()
        // StateListDrawable uses the first entry whose state set matches, so this order is a
        // priority. A view that is both checked and pressed shows cd, not pd.
        if (cd != null) background.addState(intArrayOf(android.R.attr.state_checked), cd)
        if (cad != null) background.addState(intArrayOf(android.R.attr.state_checkable), cad)
        if (fd != null) background.addState(intArrayOf(android.R.attr.state_focused), fd)
        if (pd != null) background.addState(intArrayOf(android.R.attr.state_pressed), pd)
        if (sd != null) background.addState(intArrayOf(android.R.attr.state_selected), sd)
        // An enabled view that matched none of the earlier entries shows ed. So when ed is set,
        // the fallback below is reached only while the view is disabled.
        if (ed != null) background.addState(intArrayOf(android.R.attr.state_enabled), ed)
        // Fallback for every other state
        if (nd != null) background.addState(intArrayOf(0), nd) else if (view.background != null) background.addState(
            intArrayOf(0),
            view.background
        )
        // view.background was read above before this assignment, so without a normal drawable the
        // fallback entry holds the background the view had before this call.
        view.background = background
    }

    /**
     * Mutable box for the tally: createDrawable increments count on the shared instance, which a
     * plain Int argument could not do because Kotlin passes it by value.
     */
    class StateCounter(var count: Int)

    // Returns null when no attribute of the state is set; otherwise counts the state
    @JvmStatic
    fun createDrawable(
        view: View, count: StateCounter, radius: Float,
        radiusLT: Float, radiusLB: Float, radiusRB: Float, radiusRT: Float,
        @ColorInt solidColor: Int, strokeColor: Int, strokeWidth: Float,
        strokeDash: Float, strokeDashWidth: Float, gradientAngle: Int,
        gradientType: Int, @ColorInt gradientStartColor: Int, @ColorInt gradientCenterColor: Int,
        @ColorInt gradientEndColor: Int, gradientCenterX: Float, gradientCenterY: Float,
        gradientRadius: Float
    ): Drawable? {
        /**
         * An attribute counts as set only when its value is non-zero. So an explicit 0 in the
         * layout, such as color 0 or radius 0, looks the same as leaving the attribute out.
         */
        if (isZeroFloat(radius) && isZeroFloat(radiusLT)
            && isZeroFloat(radiusLB) && isZeroFloat(radiusRB)
            && isZeroFloat(radiusRT) && isZeroInt(solidColor)
            && isZeroInt(strokeColor) && isZeroFloat(strokeWidth)
            && isZeroFloat(strokeDash) && isZeroFloat(strokeDashWidth)
            && isZeroInt(gradientAngle) && isZeroInt(gradientType)
            && isZeroInt(gradientStartColor) && isZeroInt(gradientCenterColor)
            && isZeroInt(gradientEndColor) && isZeroFloat(gradientCenterX)
            && isZeroFloat(gradientCenterY) && isZeroFloat(gradientRadius)
        ) {
            return null
        }
        /**
         * Each call creates its own GradientDrawable, so no two states share a drawable.
         */
        val drawable = GradientDrawable()
        /**
         * cornerRadii takes eight values, an x and y radius per corner, in the order top-left,
         * top-right, bottom-right, bottom-left; that is why radiusRT comes second and radiusLB
         * last. A non-zero radius overrides all four corners. Example: radius 0 and radiusLT 8
         * rounds only the top-left corner, while radius 4 and radiusLT 8 rounds every corner by
         * the converted 4.
         */
        drawable.cornerRadii = if (radius == 0f) floatArrayOf(
            dpToPx(view, radiusLT), dpToPx(view, radiusLT),
            dpToPx(view, radiusRT), dpToPx(view, radiusRT),
            dpToPx(view, radiusRB), dpToPx(view, radiusRB),
            dpToPx(view, radiusLB), dpToPx(view, radiusLB)
        ) else {
            floatArrayOf(
                dpToPx(view, radius), dpToPx(view, radius),
                dpToPx(view, radius), dpToPx(view, radius),
                dpToPx(view, radius), dpToPx(view, radius),
                dpToPx(view, radius), dpToPx(view, radius)
            )
        }
        /**
         * A solid color takes precedence: when solidColor is non-zero, every gradient value is
         * ignored. When it is zero and no gradient color is set, neither fill is applied.
         */
        if (solidColor != 0) {
            drawable.setColor(solidColor)
        } else if (gradientStartColor != 0 || gradientCenterColor != 0 || gradientEndColor != 0) {
            // All three colors go in as given, so the gradient always has three stops, with the
            // center color at the midpoint.
            drawable.colors = intArrayOf(
                gradientStartColor,
                gradientCenterColor,
                gradientEndColor
            )
            // Type values follow GradientDrawable's constants (LINEAR_GRADIENT 0, RADIAL_GRADIENT
            // 1, SWEEP_GRADIENT 2), so an unset type gives a linear gradient.
            drawable.gradientType = gradientType
            // gradientAngle is an index from 0 to 7, not degrees. Each step moves the starting
            // side one eighth of the way round clockwise: top (0), top-right, right, and so on to
            // top-left (7). Any other value, e.g. 90, falls back to top-to-bottom like 0.
            when (gradientAngle) {
                0 -> drawable.orientation =
                    GradientDrawable.Orientation.TOP_BOTTOM

                1 -> drawable.orientation =
                    GradientDrawable.Orientation.TR_BL

                2 -> drawable.orientation =
                    GradientDrawable.Orientation.RIGHT_LEFT

                3 -> drawable.orientation =
                    GradientDrawable.Orientation.BR_TL

                4 -> drawable.orientation =
                    GradientDrawable.Orientation.BOTTOM_TOP

                5 -> drawable.orientation =
                    GradientDrawable.Orientation.BL_TR

                6 -> drawable.orientation =
                    GradientDrawable.Orientation.LEFT_RIGHT

                7 -> drawable.orientation =
                    GradientDrawable.Orientation.TL_BR

                else -> drawable.orientation =
                    GradientDrawable.Orientation.TOP_BOTTOM
            }
            // Center and radius are applied only to radial gradients. A center coordinate of 0 is
            // treated as unset and becomes 0.5, the middle of the bounds, so a center exactly on
            // the left or top edge cannot be requested.
            if (gradientType == GradientDrawable.RADIAL_GRADIENT) {
                drawable.setGradientCenter(
                    if (gradientCenterX == 0f) 0.5f else gradientCenterX,
                    if (gradientCenterY == 0f) 0.5f else gradientCenterY
                )
                // The radius goes through the same dpToPx conversion as the corners; when left at
                // 0 it is passed on as 0.
                drawable.gradientRadius = dpToPx(view, gradientRadius)
            }
        }
        /**
         * Counting happens only on this path, after the all-zero check, so every non-null return
         * is counted exactly once. The stroke is always set, even with width 0. strokeDash becomes
         * setStroke's dash length and strokeDashWidth its gap between dashes, and the width is
         * DimenUtils.toPx's result passed straight in as the Int width.
         */
        count.count++
        drawable.setStroke(
            DimenUtils.toPx(view.context, strokeWidth),
            strokeColor, dpToPx(view, strokeDash), dpToPx(view, strokeDashWidth)
        )
        return drawable
    }

    /**
     * Uses the view only to reach its context. toPx yields the same Int that setStroke takes as
     * its width, and toFloat widens it, so radii and dash lengths built here are whole pixel
     * values.
     */
    @JvmStatic
    fun dpToPx(view: View, radius: Float): Float {
        return DimenUtils.toPx(view.context, radius).toFloat()
    }

    /**
     * Exact comparison: any non-zero value, however small, counts as set, and -0f equals 0f, so it
     * counts as unset.
     */
    @JvmStatic
    fun isZeroFloat(f: Float): Boolean {
        return f == 0f
    }

    /**
     * Used for the color, angle and type values, whose default is 0 when the attribute is left
     * out.
     */
    @JvmStatic
    fun isZeroInt(c: Int): Boolean {
        return c == 0
    }
}
