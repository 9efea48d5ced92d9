package app.countdown.ui

import app.animation.AnimationViewModel

// Sets the view model's visibility flag when invoked with true.
internal class VisibilityFlagSetter(
    val viewModel: AnimationViewModel,
) : (Boolean) -> Unit {
    override fun invoke(forceVisible: Boolean) {
        if (forceVisible) {
            viewModel.visibility.value = true
        }
    }
}
