/*
 * Holds a single shared padding level and label as public mutable fields, which start at 0 and
 * null.
 */
package app.config2;

public final class BannerConfig {

    private static final BannerConfig INSTANCE = new BannerConfig();

    public int paddingLevel;

    public String label;

    public static BannerConfig getInstance() {
        return INSTANCE;
    }

    public int getPaddingLevel() {
        return paddingLevel;
    }
}
