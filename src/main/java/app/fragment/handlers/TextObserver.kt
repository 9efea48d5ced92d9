/*
 * Copies each emitted text onto the ctaButton of the owning fragment's binding.
 */
package app.fragment.handlers

import androidx.lifecycle.Observer
import app.databinding2.FragmentBinding

class TextObserver(private val owner: CountdownFragment) : Observer<CharSequence> {
    override fun onChanged(value: CharSequence) {
        (owner.mBinding as FragmentBinding).ctaButton.setText(value)
    }
}
