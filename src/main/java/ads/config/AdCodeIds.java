package ads.config;

import ads.json.JsonKey;

public final class AdCodeIds {
    // 插屏
    @JsonKey("interstitialCodeId")
    private String interstitialCodeId = "";
    @JsonKey("preAdCodeId")
    private String preAdCodeId = "";
    // 激励
    @JsonKey("excitingAdCodeId")
    private String excitingAdCodeId = "";
    // banner
    @JsonKey("bannerCodeId")
    private String bannerCodeId = "";
    @JsonKey("minAdCodeId")
    private String minAdCodeId = "";
    // sdk appid
    @JsonKey("sdkAppid")
    private String sdkAppid = "";
}
