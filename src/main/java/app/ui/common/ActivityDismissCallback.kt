package app.ui.common

interface ActivityDismissCallback {
    fun dismiss(animate: Boolean)
}
