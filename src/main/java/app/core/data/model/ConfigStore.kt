/*
 * Immutable record pairing a label and code with three optional attachments.
 */
package app.core.data.model

import app.menu.model.Attachment

data class ConfigStore(
    val label: String,
    val code: Int,
    val primary: Attachment?,
    val secondary: Attachment?,
    val tertiary: Attachment?
)
