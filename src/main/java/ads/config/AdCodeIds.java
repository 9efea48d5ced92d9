package ads.config;

import com.google.gson.annotations.SerializedName;

public final class AdCodeIds {
    // 插屏
    @SerializedName("interstitialCodeId")
    private String interstitialCodeId = "";
    @SerializedName("preAdCodeId")
    private String preAdCodeId = "";
    // 激励
    @SerializedName("excitingAdCodeId")
    private String excitingAdCodeId = "";
    // banner
    @SerializedName("bannerCodeId")
    private String bannerCodeId = "";
    @SerializedName("minAdCodeId")
    private String minAdCodeId = "";
    // sdk appid
    @SerializedName("sdkAppid")
    private String sdkAppid = "";
}
