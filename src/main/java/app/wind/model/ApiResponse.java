/*
 * Generic envelope that Gson fills from a JSON reply: a status code, message, timestamp and typed
 * payload, with checks for success and payload presence and a debug string built from decoded
 * labels.
 */
package app.wind.model;

import com.xc.tqh.StringDecoder;

import com.google.gson.annotations.SerializedName;
import app.util.crypto.StringCipher;
import app.util.text.StringBuilders;

public final class ApiResponse<T> {
    @SerializedName("code")
    private int code;

    @SerializedName("message")
    private String message = "";

    @SerializedName("timestamp")
    private String timestamp = "";

    @SerializedName("data")
    private T data;

    /**
     * Only a code of exactly 200 counts as success; a reply without a code leaves it at 0 and
     * fails.
     */
    public final boolean isSuccess() {
        return this.code == 200;
    }

    public final T getData() {
        return this.data;
    }

    public final boolean hasData() {
        return this.data != null;
    }

    @Override
    public String toString() {
        return StringBuilders.appendAndBuild(new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, 153)).append(this.code)
                .append(StringCipher.decode(new byte[]{}, 186)).append(this.message)
                .append(StringDecoder.decode(new byte[]{}, 77)), this.data, ')');
    }
}
