package app.ui.listactions.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.lifecycle.util.AppContextHolder
import app.ui.mvvm.BaseBindingAdapter
import app.feature.sheet.databinding.ItemContentBinding
import app.storage.config.ContentItem
import app.text.display.metrics.TextAppender
import com.android.mainapp.core.R
import o00O00O.oOO00o0o.oO0OOo00.o00o0oOO
import o00O00O.oOO00o0o.oO0OOo00.oOOOO.oO000O0o_2
import o00O00O.oOO00o0o.oO0OOo00.ooo0o.ooOOo00O.o00o0oOO.oOO00o0o_2
import o00O00O.oOO00o0o.oO0OOo00.ooo0o.ooOOo00O.o00o0oOO.oo00OOoO

class ItemAdapter : BaseBindingAdapter<ContentItem>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.be, parent, false)
        return ItemViewHolder(view)
    }

    inner class ItemViewHolder(itemView: View) : BindingViewHolder(itemView) {
        override fun bindData(data: Any?) {
            val item = data as ContentItem

            // 8dp 转像素
            (oO000O0o_2().ooOO00(oOO00o0o_2(), oo00OOoO((TextAppender.getDisplayMetrics(byteArrayOf(), 202, AppContextHolder.component.context.resources).density * 8.0f + 0.5f).toInt())) as oO000O0o_2).let { options ->
                o00o0oOO.o00O00O((binding as ItemContentBinding).image).o00Oo00().oOOO00O0_3(options).ooO0Ooo0(item.description).oOoooo(0.5f).oo0OO0((binding as ItemContentBinding).image)
            }
        }
    }
}
