/*
 * Five levels in declaration order, so ordinals run from 0 for LevelDebug to 4 for LevelNone.
 */
package app.log2;

public enum LogLevel {
    LevelDebug,
    LevelInfo,
    LevelWarning,
    LevelError,
    LevelNone,
}
