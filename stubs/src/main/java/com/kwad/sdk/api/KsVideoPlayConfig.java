// Stand-in for the Kuaishou ad SDK's play options (com.kwad.sdk.api.KsVideoPlayConfig).
package com.kwad.sdk.api;

public class KsVideoPlayConfig {
    private boolean videoSoundEnable;
    private boolean showLandscape;

    public static class Builder {
        private final KsVideoPlayConfig config = new KsVideoPlayConfig();

        public Builder videoSoundEnable(boolean enable) {
            config.videoSoundEnable = enable;
            return this;
        }

        public Builder showLandscape(boolean landscape) {
            config.showLandscape = landscape;
            return this;
        }

        public KsVideoPlayConfig build() {
            return config;
        }
    }
}
