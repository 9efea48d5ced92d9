package app.fragment.handlers2

class FragmentFinisher(private val host: BaseBindingFragment) : Runnable {
    override fun run() {
        with(host) {
            requireActivity().finish()
            requireActivity().overridePendingTransition(
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )
        }
    }
}
