/*
 * Base for list adapters over Bootstrap items whose holders expose a set of optional subviews.
 * Holder subclasses must supply container and may override the title, subtitle, icon and action
 * accessors, which return null by default.
 */
package app.news.holder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.ui.overlay.model.Bootstrap
import app.viewmodel.base.binding.BindingListAdapter
import com.xc.tqh.StringDecoder
import kotlin.jvm.internal.Intrinsics

abstract class BaseBindingAdapter :

    BindingListAdapter<Bootstrap>() {


    abstract class BaseBindingHolder<DB : ViewDataBinding>(

        view: View

    ) : BindingViewHolder<Bootstrap, DB>(view) {


        override fun bindData(data: Bootstrap?) {

            // Always throws UninitializedPropertyAccessException.
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(byteArrayOf(), 177))

        }


        abstract fun container(): ViewGroup?

        open fun titleView(): TextView? = null

        open fun subtitleView(): TextView? = null

        open fun iconView(): ImageView? = null

        open fun actionView(): View? = null


        /**
         * Computed once, on first access, from whichever accessors return non-null, in the order
         * container, title, subtitle, icon, action. For example, a holder returning only a
         * container and an icon yields a list of two. Values the accessors return after that first
         * read are not picked up.
         */
        val views: List<View> by lazy {

            ArrayList<View>().also { list ->

                container()?.let { list.add(it as ViewGroup) }
                titleView()?.let { list.add(it as TextView) }
                subtitleView()?.let { list.add(it as TextView) }
                iconView()?.let { list.add(it as ImageView) }
                actionView()?.let { list.add(it as View) }

            }

        }

    }

}
