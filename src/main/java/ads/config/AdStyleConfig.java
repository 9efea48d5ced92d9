package ads.config;

import com.xc.tqh.StringDecoder;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import ads.text.TextDecoder;

public final class AdStyleConfig {
    @SerializedName("highAdStyle")
    private List<AdConfig.AdScene> highAdStyles;

    @SerializedName("minInterval")
    private String minInterval = StringDecoder.decode(new byte[]{0x42}, 0x29);

    @SerializedName("maxInterval")
    private String maxInterval = "";

    @SerializedName("highAdFas")
    private String highAdFrequency = TextDecoder.decode(new byte[]{}, 0x95);
}
