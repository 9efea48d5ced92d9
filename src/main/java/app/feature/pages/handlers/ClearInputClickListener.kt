/*
 * Clears the search keyword field and hides the soft keyboard for the fragment's window.
 */
package app.feature.pages.handlers

import android.view.View
import android.view.inputmethod.InputMethodManager
import app.common.text.codec.strings.ByteStrings
import app.databinding.content.FragmentSearchBinding

class ClearInputClickListener(val fragment: SearchFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        (fragment.mBinding as FragmentSearchBinding).keywordInput.setText("")
        // The service is looked up by a decoded name and cast to a nullable InputMethodManager. A
        // null result just skips hiding. HIDE_NOT_ALWAYS leaves a keyboard shown with SHOW_FORCED
        // visible.
        val inputMethodManager =
            fragment.requireContext().getSystemService(
                ByteStrings.decode(
                    byteArrayOf(),
                    138
                )
            ) as InputMethodManager?
        inputMethodManager?.hideSoftInputFromWindow(
            fragment.requireView().windowToken,
            InputMethodManager.HIDE_NOT_ALWAYS
        )
    }
}
