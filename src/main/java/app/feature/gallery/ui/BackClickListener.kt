package app.feature.gallery.ui

import android.view.View

class BackClickListener(
    private val fragment: CameraGridFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.activity?.onBackPressed()
    }
}
