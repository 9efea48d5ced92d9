/*
 * Routes a tapped item to another screen through ARouter, passing the item and the fragment's
 * category key together in one bundle.
 */
package app.binding

import android.os.Bundle
import android.view.View
import app.recycle.entity.RecycledItem
import com.alibaba.android.arouter.launcher.ARouter as AppLifecycleOwner
import app.text.bytes.ByteStrings
import app.ui.base.AdapterHolderBase
import com.text.codec.StringDecoder

class ItemClickNavigator(private val argument: ItemListFragment) : AdapterHolderBase.ItemClickListener<Any> {

    override fun onItemClick(view: View, alpha: Int, item: Any) {
        // The cast throws ClassCastException if the adapter hands over anything other than a
        // RecycledItem.
        val holder = item as RecycledItem
        val extras = Bundle().apply {
            putParcelable(StringDecoder.decode(byteArrayOf(), 42), holder)
            putString(ByteStrings.decode(byteArrayOf(), 20), argument.categoryKey)
        }
        // Builds a route from a decoded path, attaches the extras under a decoded key, then
        // navigates.
        AppLifecycleOwner.getInstance()
            .build(StringDecoder.decode(byteArrayOf(), 182))
            .withBundle(ByteStrings.decode(byteArrayOf(), 116), extras)
            .navigation()
    }
}
