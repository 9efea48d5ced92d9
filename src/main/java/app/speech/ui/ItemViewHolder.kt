/*
 * Fills one list row from a WallpaperItem: the item's url and title go into two text views, and
 * its size value is used as the image resource id.
 */
package app.speech.ui

import android.view.View
import app.ui.recycler.BindingViewHolder
import app.speech.home.databinding.ItemBinding

class ItemViewHolder(itemView: View) : BindingViewHolder<WallpaperItem, ItemBinding>(itemView) {
    override fun bindingData(value: WallpaperItem) {
        val wallpaper = value as WallpaperItem

        (mBinding as ItemBinding).also { binding ->
            binding.urlView.text = wallpaper.url
            binding.titleView.text = wallpaper.title
            binding.imageView.setImageResource(wallpaper.size)
        }
    }
}
