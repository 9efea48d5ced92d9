package app.ads.holder

/**
 * Eighteen named states; ordinal() and compareTo follow declaration order, so reordering changes
 * them.
 */
enum class ActivityInfo2 {
    INITIALIZED,
    QUEUED,
    REQUESTED,
    RESUMED,
    READY,
    STOPPED,
    FINISHED,
    ERROR,
    FILTERED,
    ON_RESUME,
    DISMISSED,
    FAILED,
    DESTROYED,
    BUILD,
    SHOWN,
    LOADING,
    COMPLETE,
    IDLE
}
