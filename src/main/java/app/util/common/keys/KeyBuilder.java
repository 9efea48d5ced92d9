package app.util.common.keys;

/**
 * Keys of the settings stores made of two parts.
 */
public final class KeyBuilder {

    /** The key of {@code second} within {@code first}: the two parts joined. */
    public static String build(String first, String second) {
        return first + second;
    }
}
