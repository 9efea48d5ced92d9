package app.util.common.keys;

public final class KeyBuilder {

    public static String build(String first, String second) {
        return first + second;
    }
}
