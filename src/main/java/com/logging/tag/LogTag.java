/*
 * Holds TAG, a constant string for log calls, and no other members.
 */
package com.logging.tag;

public final class LogTag {

    public static final String TAG = "LogTag";
}
