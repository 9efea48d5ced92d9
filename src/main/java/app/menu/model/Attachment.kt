package app.menu.model

data class Attachment(
    val startFrame: Int,
    val endFrame: Int
)
