package app.wind.model;

import com.xc.tqh.StringDecoder;

import java.util.List;

import app.json.JsonKey;
import app.util.crypto.StringCipher;

public final class NewsFields {
    @JsonKey("id")
    private List<String> id;

    @JsonKey("date")
    private List<String> date;

    @JsonKey("title")
    private List<String> title;

    @JsonKey("abstract")
    private List<String> summary;

    @JsonKey("snap")
    private List<String> snap;

    public final List<String> getDate() {
        return date;
    }

    public final List<String> getTitle() {
        return title;
    }

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, 113) + this.date
                + StringDecoder.decode(new byte[]{}, 38) + this.id
                + StringCipher.decode(new byte[]{}, 109) + this.summary
                + StringDecoder.decode(new byte[]{}, 140) + this.title
                + StringCipher.decode(new byte[]{}, 148) + this.snap + ")";
    }
}
