package ads.config;

import com.google.gson.annotations.SerializedName;
import ads.text.TextDecoder;

public final class JumpConfig {
    @SerializedName("lotteUrl")
    private final String lotteUrl;

    @SerializedName("deepLinkUrl")
    private final String deepLinkUrl;

    @SerializedName("openDelay")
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
