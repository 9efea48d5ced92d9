package ads.config;

import com.xc.tqh.StringDecoder;

import java.util.List;

import ads.json.JsonKey;
import ads.text.TextDecoder;

public final class AdStyleConfig {
    @JsonKey("highAdStyle")
    private List<AdConfig.AdScene> highAdStyles;

    @JsonKey("minInterval")
    private String minInterval = StringDecoder.decode(new byte[]{0x42}, 0x29);

    @JsonKey("maxInterval")
    private String maxInterval = "";

    @JsonKey("highAdFas")
    private String highAdFrequency = TextDecoder.decode(new byte[]{}, 0x95);
}
