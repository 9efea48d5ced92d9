package app.autosize.lifecycle;

/**
 * Screen adaptation state. {@link SettingsHolder} keeps whether the settings were set up.
 */
public final class ScreenAdaptManager {

    public static final class SettingsHolder {
        private static final SettingsHolder INSTANCE = new SettingsHolder();

        public volatile boolean initialized;

        public static SettingsHolder getInstance() {
            return INSTANCE;
        }
    }
}
