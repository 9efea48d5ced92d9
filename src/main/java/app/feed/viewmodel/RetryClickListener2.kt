package app.feed.viewmodel

import android.view.View

class RetryClickListener2(@JvmField val fragment: AdViewModel) : View.OnClickListener {
    override fun onClick(view: View?) {
        this.fragment.reload()
    }
}
