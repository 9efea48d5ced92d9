package ads.config;

import com.xc.tqh.StringDecoder;

import java.io.Serializable;

import kotlin.text.Charsets;
import com.google.gson.annotations.SerializedName;
import ads.text.TextDecoder;

public final  class DialogMessage implements Serializable {
    @SerializedName("msgId")
    private String msgId = "";

    @SerializedName("msgType")
    private String msgType = "";

    @SerializedName("icon1")
    private String icon1 = "";

    @SerializedName("text1")
    private String text1 = "";

    @SerializedName("icon2")
    private String icon2 = "";

    @SerializedName("text2")
    private String text2 = "";

    @SerializedName("btnText")
    private String btnText = "";

    @SerializedName("per")
    private String per = StringDecoder.decode(new byte[]{0x20}, 0xc2);

    @SerializedName("loadingMsg")
    private String loadingMsg;

    @SerializedName("finshMsg")
    private String finishMsg;

    public final String getMsgType() {
        return this.msgType;
    }

    static {
        // inline XOR string decoding; the result is discarded
        byte[] bytes = {};
        int i = bytes.length - 1;
        if (1 <= i) {
            while (true) {
                int next = i - 1;
                bytes[i] ^= bytes[i - 1];
                if (1 > next) {
                    break;
                }
                i = next;
            }
        }
        bytes[0] = (byte) ((byte) 155 ^ bytes[0]);
        new String(bytes, Charsets.UTF_8);
        TextDecoder.decode(new byte[]{}, 70);
    }
}
