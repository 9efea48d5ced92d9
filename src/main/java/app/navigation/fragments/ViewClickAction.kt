package app.navigation.fragments

import android.view.View

internal class ViewClickAction(
    private val owner: ActivityFinisher
) : (View) -> Unit {
    override fun invoke(v: View) {
        // Touches the companion object so it is initialized
        ActivityFinisher
        owner.finishHostActivity()
    }
}
