package app.ui.adapter3

interface ItemBinder<Data> {
    fun bind(data: Data?, position: Int)
}
