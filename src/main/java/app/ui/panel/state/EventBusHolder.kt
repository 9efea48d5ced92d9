package app.ui.panel.state

class EventBusHolder {
    companion object {
        val InstanceFactory = {
            EventBusHolder()
        }
    }
}
