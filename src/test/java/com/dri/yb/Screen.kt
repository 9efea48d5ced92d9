/*
 * Renders an activity's view tree as indented text by a depth-first walk from the window's decor
 * view.
 */
package com.dri.yb

import android.app.Activity
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

// The screen as a user sees it: each visible view's class, id name and text, indented by depth.
fun screenOf(activity: Activity): String {
    val out = StringBuilder()
    fun walk(view: View, depth: Int) {
        // A view that is not visible is skipped together with its whole subtree.
        if (view.visibility != View.VISIBLE) return
        // A view without an id prints no "#" part. An id that has no resource entry name falls
        // back to its number.
        val id = if (view.id != View.NO_ID) try {
            view.resources.getResourceEntryName(view.id)
        } catch (e: Resources.NotFoundException) {
            view.id.toString()
        } else ""
        val text = (view as? TextView)?.text?.let { " \"$it\"" } ?: ""
        // Example: a visible TextView with id title and text Hi at depth 2 prints four spaces and
        // then TextView #title "Hi".
        out.append("  ".repeat(depth)).append(view.javaClass.simpleName)
        if (id.isNotEmpty()) out.append(" #").append(id)
        out.append(text).append('\n')
        if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i), depth + 1)
    }
    walk(activity.window.decorView, 0)
    return out.toString()
}
