package app.lifecycle.util

abstract class ActionDialogFragment2 : FlowController() {

    abstract fun setLayout()

    override fun initContent() {
        setLayout()
    }
}
