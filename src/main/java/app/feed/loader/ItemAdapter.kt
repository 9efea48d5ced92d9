package app.feed.loader

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.base.adapter.AdapterBase
import app.databinding2.ContentHolder
import app.feed.model.ResultConsumer
import app.ui.adapter3.DataBindingViewHolder
import com.android.main.app.R

class ItemAdapter(val onItemClick: ResultConsumer<TextItem>) : AdapterBase() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ContentHolder>(
            inflater, R.layout.vkk, parent, false
        )
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        val itemViewHolder = holder as ItemViewHolder
        val textItem = item as TextItem

        // 포지션 조회 (반환값은 사용하지 않습니다)
        getPosition(itemViewHolder)

        itemViewHolder.bind(textItem)
    }

    inner class ItemViewHolder(private val binding: ContentHolder) : DataBindingViewHolder(binding),
        View.OnClickListener {

        override fun bind(item: Any, position: Int) {
            bind(item as TextItem)
        }

        fun bind(item: TextItem) {
            // DataBinding을 사용하여 XML에 데이터를 바인딩합니다.
            binding.setItem(item)
            // 뷰 전체에 클릭 리스너 설정
            binding.root.setOnClickListener(this)
            binding.executePendingBindings()
        }

        override fun onClick(v: View?) {
            val item = binding.getItem()
            if (item != null) {
                // 외부에서 전달된 콜백 호출
                onItemClick.accept(item)
            }
        }
    }
}
