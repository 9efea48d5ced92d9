package ads.config;

import com.xc.tqh.StringDecoder;

import com.google.gson.annotations.SerializedName;
import ads.text.TextDecoder;

public final class AdItem {
    @SerializedName("dpId")
    private String dpId = "";

    @SerializedName("url")
    private String url = "";

    @SerializedName("taskid")
    private String taskId = "";

    @SerializedName("model")
    private String model = TextDecoder.decode(new byte[]{}, 0x0e);

    static {
        StringDecoder.decode(new byte[]{-74}, 187);
        TextDecoder.decode(new byte[]{}, 100);
        StringDecoder.decode(new byte[]{50}, 176);
    }

    public final String getDpId() {
        return this.dpId;
    }

    public final String getModel() {
        return this.model;
    }
}
