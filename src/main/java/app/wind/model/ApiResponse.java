package app.wind.model;

import com.xc.tqh.StringDecoder;

import app.json.JsonKey;
import app.util.crypto.StringCipher;
import app.util.text.StringBuilders;

public final class ApiResponse<T> {
    @JsonKey("code")
    private int code;

    @JsonKey("message")
    private String message = "";

    @JsonKey("timestamp")
    private String timestamp = "";

    @JsonKey("data")
    private T data;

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
