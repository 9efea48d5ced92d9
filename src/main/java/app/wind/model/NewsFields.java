/*
 * News record deserialized by Gson in which every field is a list of strings, with getters for
 * dates and titles and a debug string joining decoded labels with all five lists.
 */
package app.wind.model;

import com.xc.tqh.StringDecoder;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import app.util.crypto.StringCipher;

public final class NewsFields {
    @SerializedName("id")
    private List<String> id;

    @SerializedName("date")
    private List<String> date;

    @SerializedName("title")
    private List<String> title;

    /**
     * The JSON key abstract is a Java keyword, so the field is named summary and bound to that key
     * through the annotation.
     */
    @SerializedName("abstract")
    private List<String> summary;

    @SerializedName("snap")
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
