/*
 * Pairs a value of any type with an ActionType and label.
 */
package app.ui.overlay.model

import app.ui.overlay.model.content.ActionType

data class TaggedValue<T>(val value: T, val kind: ActionType, val label: String)
