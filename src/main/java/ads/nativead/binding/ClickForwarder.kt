/*
 * Forwards each click to the holder's listener as it stands at click time.
 */
package ads.nativead.binding

import android.view.View

class ClickForwarder(val holder: ClickableBannerViewHolder): View.OnClickListener {
    override fun onClick(view: View?) {
        holder.clickListener?.onClick(view)
    }
}
