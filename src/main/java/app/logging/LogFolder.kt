/*
 * Enum whose only constant is CPU_AD.
 */
package app.logging

enum class LogFolder {
    CPU_AD
}
