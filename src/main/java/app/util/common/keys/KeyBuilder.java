package app.util.common.keys;

/**
 * Builds a preference key from its two parts (PrefsStore's combined keys).
 */
public class KeyBuilder {

    public static String build(String first, String second) {
        return first + "_" + second;
    }
}
