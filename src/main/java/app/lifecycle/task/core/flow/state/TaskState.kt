package app.lifecycle.task.core.flow.state

enum class TaskState {
    MATCHED
}
