package app.ui.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ads.splash.setThrottledClickListener
import app.binding.views.FragmentHost
import app.storage.config.PathRule
import app.system.DensityUtil
import app.ui.mvvm.BaseBindingAdapter
import com.android.boykwgwa.zvaykwjoy.R
import o00O00O.oOO00o0o.oO0OOo00.O0OO_2
import o00O00O.oOO00o0o.oO0OOo00.o00o0oOO
import o00O00O.oOO00o0o.oO0OOo00.ooo0o.ooOOo00O.o00o0oOO.oo00OOoO
import o00O00O.oOO00o0o.oO0OOo00.oOOOO.oO000O0o_2

class ImageItemBinder : BaseBindingAdapter<PathRule>() {

    override fun onCreateViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        return ViewHolder(layoutInflater.inflate(R.layout.opj, parent, false))
    }

    inner class ViewHolder(itemView: View) : BindingViewHolder(itemView) {

        init {
            itemView.setThrottledClickListener {
                itemClickListener?.onItemClick(
                    it,
                    layoutPosition,
                    adapter.items[layoutPosition] as PathRule
                )
            }
        }

        override fun bindData(item: Any) {
            item as PathRule
            val transformation = oo00OOoO(DensityUtil.dpToPx(8f))
            val requestOptions = oO000O0o_2()
                .oOOOoOoO(transformation, true) as oO000O0o_2
            val requestOptions2 = requestOptions.oO0oO0O0(
                DensityUtil.dpToPx(300f),
                DensityUtil.dpToPx(300f)
            ) as oO000O0o_2

            if (item.parent.isNullOrEmpty()) {
                (binding as FragmentHost).emptyView.visibility = View.VISIBLE
                (binding as FragmentHost).coverContainer.visibility = View.GONE
            } else {
                (binding as FragmentHost).emptyView.visibility = View.GONE
                (binding as FragmentHost).coverContainer.visibility = View.VISIBLE

                ((o00o0oOO.o00O00O(
                    (binding as FragmentHost).coverImage
                ).o00Oo00().ooO0Ooo0(
                    item.parent!!
                ).oOOO00O0_3(requestOptions2)
                    .oO0o0o00(R.drawable.tq1) as O0OO_2)
                    .o00Oo00(R.drawable.tq1) as O0OO_2)
                    .oo0OO0((binding as FragmentHost).coverImage)
            }
            (binding as FragmentHost).titleView.text = item.label

            if (!item.startsWithPrefix()) {
                (binding as FragmentHost).badgeIcon.visibility = View.GONE
            } else {
                (binding as FragmentHost).badgeIcon.visibility = View.VISIBLE
            }
        }
    }
}
