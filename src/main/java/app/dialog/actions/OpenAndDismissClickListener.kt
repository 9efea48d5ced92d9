/*
 * Click handler that navigates to a route from the action dialog's context, sets result -3, and
 * then dismisses the dialog.
 */
package app.dialog.actions

import android.view.View
import app.ads.splash.RouteNavigator
import com.xc.tqh.StringDecoder

class OpenAndDismissClickListener(private val fragment: ActionDialogFragment2) : View.OnClickListener {
    override fun onClick(v: View) {
        // requireContext is called before dismissal, and it throws if the fragment is not
        // attached.
        RouteNavigator.navigate(fragment.requireContext(), StringDecoder.decode(byteArrayOf(), 205))
        fragment.setResult(-3)
        fragment.dismissAllowingStateLoss()
    }
}
