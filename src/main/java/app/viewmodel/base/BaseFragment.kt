/*
 * Defers setup until the fragment resumes. onViewCreated sets a flag, and the next onResume clears
 * it and runs initData, initView and initObserver in that order, once per created view.
 */
package app.viewmodel.base

import android.os.Bundle
import android.view.View
import app.ui.dialog2.LoadingDialog2 as LoadingDialog
import androidx.fragment.app.Fragment

/*******************************************
 * 类名: BaseFragment
 * 功能: fragment基类
 *******************************************/
abstract class BaseFragment : Fragment() {
    /**
     * True between view creation and the next resume, which keeps the init hooks from rerunning on
     * later resumes.
     */
    private var lazy: Boolean = false
    private val loading: LoadingDialog by lazy { LoadingDialog(requireContext()) }

    abstract fun initData()

    abstract fun initObserver()

    abstract fun initView()

    override fun onDestroyView() {
        super.onDestroyView()
        if (loading.isShowing) loading.dismiss()
    }

    override fun onResume() {
        super.onResume()
        if (lazy) {
            lazy = false
            initData()
            initView()
            initObserver()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lazy = true
    }
}
