/*
 * Holds one public static, non-final label that every class can read and reassign.
 */
package app.config;

public final class EventRouter {

    public static String label = "";
}
