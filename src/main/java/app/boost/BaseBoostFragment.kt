package app.boost

import androidx.databinding.ViewDataBinding
import app.feed.model.ResultConsumer
import app.ui.mvvm.BaseBindingFragment
import app.ui.mvvm.BaseViewModel

abstract class BaseBoostFragment : BaseBindingFragment<ViewDataBinding, BaseViewModel>() {

    abstract fun recordStartMemory(callback: ResultConsumer<Boolean>)

    abstract fun startScan(callback: ResultConsumer<Boolean>)

    abstract fun cleanMemory(callback: ResultConsumer<Boolean>)

    abstract fun setResult(result: Boolean)

    override fun initData() {
        recordStartMemory { recorded ->
            if (!recorded) {
                setResult(false)
                return@recordStartMemory
            }
            startScan { scanned ->
                if (!scanned) {
                    setResult(false)
                    return@startScan
                }
                cleanMemory { cleaned -> setResult(cleaned) }
            }
        }
    }
}
