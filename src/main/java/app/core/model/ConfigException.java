/*
 * Unchecked exception whose constructor mask i replaces the message with an empty string (bit 1)
 * and drops the cause (bit 2); i = 3 clears both.
 */
package app.core.model;

public final class ConfigException extends RuntimeException {
    public ConfigException(String str, Throwable cause, int i) {
        super((i & 1) != 0 ? "" : str, (i & 2) != 0 ? null : cause);
    }
}
