/*
 * Builds a long-duration Toast that shows the given text in a custom view, which is inflated from
 * a binding and placed at the top center of the screen.
 */
package app.ui.toast

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import com.android.boykwgwa.zvaykwjoy.R

import app.lifecycle2.databinding.ToastBinding

object ToastFactory {
    @JvmStatic
    fun createToast(context: Context, text: String): Toast {
        val layoutInflater = LayoutInflater.from(context)
        // The view is inflated with no parent and not attached, so it can become the toast's own
        // view.
        val binding = ToastBinding.inflate(layoutInflater, null, false)
        val layout: ViewGroup = binding.toastContainer
        layout.findViewById<TextView>(R.id.q0h).text = text
        val toast = Toast(context)
        toast.view = layout
        toast.duration = Toast.LENGTH_LONG
        // The y offset of 70 is in pixels, measured down from the top edge.
        toast.setGravity(Gravity.CENTER_HORIZONTAL or Gravity.TOP, 0, 70)
        return toast
    }
}
