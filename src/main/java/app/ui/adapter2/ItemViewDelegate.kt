package app.ui.adapter2

import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.menu.model.StringPair
import app.ui.binding3.TitleItemBinding
import app.ui.mvvm.BaseBindingAdapter
import com.android.boykwgwa.zvaykwjoy.R

class ItemViewDelegate : BaseBindingAdapter<StringPair>() {

    override fun onCreateViewHolder(inflater: LayoutInflater,
                                    parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.pa, parent, false)
        return TitleViewHolder(view)
    }

    inner class TitleViewHolder(view: View) : BindingViewHolder<StringPair, ViewDataBinding>(view) {

        override fun bindData(item: StringPair) {
            item as StringPair
            (binding as TitleItemBinding).titleText.text = item.second
        }
    }

}
