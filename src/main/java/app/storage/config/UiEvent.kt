/*
 * Enumerates two UI event kinds, DELETED and PERMISSION_REQUIRED, in declaration order.
 */
package app.storage.config

enum class UiEvent {
    DELETED,
    PERMISSION_REQUIRED
}
