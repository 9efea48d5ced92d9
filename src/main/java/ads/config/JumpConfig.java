package ads.config;

import ads.json.JsonKey;
import ads.text.TextDecoder;

public final class JumpConfig {
    @JsonKey("lotteUrl")
    private final String lotteUrl;

    @JsonKey("deepLinkUrl")
    private final String deepLinkUrl;

    @JsonKey("openDelay")
    private final String openDelay;
    public final String getOpenDelay() {
        return this.openDelay;
    }

    public final String getDeepLinkUrl() {
        return this.deepLinkUrl;
    }

    public final String getLotteUrl() {
        return this.lotteUrl;
    }

    public JumpConfig() {
        this.lotteUrl = "";
        this.deepLinkUrl = "";
        this.openDelay = TextDecoder.decode(new byte[]{}, 0x83);
    }
}
