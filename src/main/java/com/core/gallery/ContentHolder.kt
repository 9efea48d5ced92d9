package com.core.gallery

import androidx.viewpager2.widget.ViewPager2
import com.app.gallery.GalleryActivity

/** Keeps the gallery's current index and its counter in step with the shown page. */
class ContentHolder(private val activity: GalleryActivity) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        activity.currentIndex = position
        activity.updateCounter()
    }
}
