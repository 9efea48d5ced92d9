package app.core.data.model

data class ConfigStore(
    val label: String,
    val code: Int,
    val primary: Attachment?,
    val secondary: Attachment?,
    val tertiary: Attachment?
)
