/*
 * Enum with one constant, so every ItemKind is DEFAULT.
 */
package app.menu.model

enum class ItemKind {
    DEFAULT
}
