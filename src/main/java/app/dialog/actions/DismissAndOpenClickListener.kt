/*
 * Click handler for the prompt dialog that puts one argument into the shared ArgumentStore,
 * navigates to a route from the dialog's context, and then dismisses the dialog.
 */
package app.dialog.actions

import android.view.View
import app.ads.splash.RouteNavigator
import app.lifecycle.store.ArgumentStore
import app.strings.codec.ByteStrings
import com.xc.tqh.StringDecoder

class DismissAndOpenClickListener(private val fragment: PromptDialogFragment2) : View.OnClickListener {
    override fun onClick(v: View) {
        ArgumentStore.getInstance().put(ByteStrings.decode(byteArrayOf(), 134), StringDecoder.decode(byteArrayOf(), 18))
        RouteNavigator.navigate(fragment.requireContext(), ByteStrings.decode(byteArrayOf(), 216))
        // dismissAllowingStateLoss lets the dismissal go ahead even if the fragment's state has
        // already been saved.
        fragment.dismissAllowingStateLoss()
    }
}
