package ads.config;

import com.xc.tqh.StringDecoder;

import ads.json.JsonKey;
import ads.text.TextDecoder;

public final class AdItem {
    @JsonKey("dpId")
    private String dpId = "";

    @JsonKey("url")
    private String url = "";

    @JsonKey("taskid")
    private String taskId = "";

    @JsonKey("model")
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
