/*
 * Sets the gallery's status to one decoded string for the first page and to another for every
 * later page; the scroll callbacks do nothing.
 */
package app.binding

import androidx.viewpager.widget.ViewPager
import com.daldavel.stats.GalleryActivity
import com.text.codec.StringDecoder

class PageSelectionListener(private val owner: GalleryActivity) : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // no-op
    }

    override fun onPageSelected(position: Int) {
        // Only index 0 is special, so pages 1 and 5, for example, yield the same status.
        owner.status = if (position == 0) {
            StringDecoder.decode(byteArrayOf(), 124)
        } else {
            StringDecoder.decode(byteArrayOf(), 68)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        // no-op
    }
}
