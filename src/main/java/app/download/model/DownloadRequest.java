/*
 * A Parcelable description of one download. id, key0, source and target are fixed at construction;
 * everything else is a plain property, plus a header map and a Bundle of extras. Parcel reads are
 * positional, so writeToParcel and the Parcel constructor must visit the fields in the same order.
 * CREATOR is how the platform rebuilds an instance.
 */
package app.download.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.HashMap;
import java.util.Map;

public final class DownloadRequest implements Parcelable {
    /**
     * These four final fields come from the public constructor or from the parcel, and never
     * change afterwards.
     */
    private final int id;
    private final String key0;
    private final String source;
    private final String target;
    /**
     * An optional override for key0; while it is null, getKey falls back to the constructor's
     * value.
     */
    private String key;
    private String title;
    private String subtitle;
    private String url;
    private String userAgent;
    private String referer;
    private String mimeType;
    private String fileName;
    private String savePath;
    private String label;
    private String displayName;
    private String summary;
    private String firstValue;
    private String secondValue;
    private String thirdValue;
    private String fourthValue;
    private int maxDepth;
    private int flags;
    /**
     * Defaults to 1.0f only for requests built by the public constructor; a parceled copy takes
     * whatever value was written.
     */
    private float scale = 1.0f;
    private boolean resumable;
    /**
     * Both containers start empty and non-null, so applyOptions and applyExtras work on a new
     * request without setup.
     */
    private Map<String, String> headers = new HashMap<>();
    private Bundle extras = new Bundle();

    public DownloadRequest(int id, String key, String source, String target) {
        this.id = id;
        this.key0 = key;
        this.source = source;
        this.target = target;
    }

    /**
     * Reads in exactly the order writeToParcel writes. Adding or moving a field on only one side
     * shifts every later value onto the wrong field.
     */
    private DownloadRequest(Parcel in) {
        id = in.readInt();
        key0 = in.readString();
        source = in.readString();
        target = in.readString();
        key = in.readString();
        title = in.readString();
        subtitle = in.readString();
        url = in.readString();
        userAgent = in.readString();
        referer = in.readString();
        mimeType = in.readString();
        fileName = in.readString();
        savePath = in.readString();
        label = in.readString();
        displayName = in.readString();
        summary = in.readString();
        firstValue = in.readString();
        secondValue = in.readString();
        thirdValue = in.readString();
        fourthValue = in.readString();
        maxDepth = in.readInt();
        flags = in.readInt();
        scale = in.readFloat();
        // The boolean travels as an int (1 or 0), and any non-zero value reads back as true.
        resumable = in.readInt() != 0;
        // Fills the map the field initializer already created; a null map is written as length -1,
        // which leaves this map empty.
        in.readMap(headers, String.class.getClassLoader());
        // Replaces the initial Bundle with the one that was written, and becomes null if a null
        // Bundle was written.
        extras = in.readBundle(DownloadRequest.class.getClassLoader());
    }

    public int getId() { return id; }
    public String getSource() { return source; }
    public String getTarget() { return target; }
    /**
     * Example: built with key "a", this returns "a"; after setKey("b") it returns "b", and
     * setKey(null) brings back "a".
     */
    public String getKey() { return key != null ? key : key0; }
    public void setKey(String key) { this.key = key; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getSubtitle() { return subtitle; }
    public void setSubtitle(String subtitle) { this.subtitle = subtitle; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getUserAgent() { return userAgent; }
    public void setUserAgent(String userAgent) { this.userAgent = userAgent; }
    public String getReferer() { return referer; }
    public void setReferer(String referer) { this.referer = referer; }
    public String getMimeType() { return mimeType; }
    public void setMimeType(String mimeType) { this.mimeType = mimeType; }
    public String getFileName() { return fileName; }
    public void setFileName(String fileName) { this.fileName = fileName; }
    public String getSavePath() { return savePath; }
    public void setSavePath(String savePath) { this.savePath = savePath; }
    public String getLabel() { return label; }
    public void setLabel(String label) { this.label = label; }
    public String getDisplayName() { return displayName; }
    public void setDisplayName(String displayName) { this.displayName = displayName; }
    public String getSummary() { return summary; }
    public void setSummary(String summary) { this.summary = summary; }
    public String getFirstValue() { return firstValue; }
    public void setFirstValue(String value) { this.firstValue = value; }
    public String getSecondValue() { return secondValue; }
    public void setSecondValue(String value) { this.secondValue = value; }
    public String getThirdValue() { return thirdValue; }
    public void setThirdValue(String value) { this.thirdValue = value; }
    public String getFourthValue() { return fourthValue; }
    public void setFourthValue(String value) { this.fourthValue = value; }
    public int getMaxDepth() { return maxDepth; }
    public void setMaxDepth(int maxDepth) { this.maxDepth = maxDepth; }
    public int getFlags() { return flags; }
    public void setFlags(int flags) { this.flags = flags; }
    public float getScale() { return scale; }
    public void setScale(float scale) { this.scale = scale; }
    public boolean getResumable() { return resumable; }
    public void setResumable(boolean resumable) { this.resumable = resumable; }
    /**
     * Returns the live map, not a copy, so changes made by the caller change what gets parceled.
     */
    public Map<String, String> getHeaders() { return headers; }
    /**
     * Stores the given reference as is, so later changes to that map show up in this request.
     */
    public void setHeaders(Map<String, String> headers) { this.headers = headers; }
    public Bundle getExtras() { return extras; }
    public void setExtras(Bundle extras) { this.extras = extras; }

    /**
     * Copies each entry into extras as a string, overwriting any value already stored under the
     * same key. A null map is ignored, but extras itself must be non-null here.
     */
    public void applyExtras(Map<String, String> values) {
        if (values == null) return;
        for (Map.Entry<String, String> e : values.entrySet()) extras.putString(e.getKey(), e.getValue());
    }

    public void applyExtra(Map<String, String> values) { applyExtras(values); }

    /**
     * Merges into headers with putAll, so a name already present takes the new value; keys are
     * case-sensitive, so "Accept" and "accept" stay as two entries. Null input is ignored.
     */
    public void applyOptions(Map<String, String> values) {
        if (values != null) headers.putAll(values);
    }

    @Override
    public int describeContents() { return 0; }

    /**
     * Write order: id, key0, source, target, then the sixteen optional strings from key through
     * fourthValue, maxDepth, flags, scale, resumable as an int, headers and extras.
     */
    @Override
    public void writeToParcel(Parcel dest, int f) {
        dest.writeInt(id);
        dest.writeString(key0);
        dest.writeString(source);
        dest.writeString(target);
        dest.writeString(key);
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeString(url);
        dest.writeString(userAgent);
        dest.writeString(referer);
        dest.writeString(mimeType);
        dest.writeString(fileName);
        dest.writeString(savePath);
        dest.writeString(label);
        dest.writeString(displayName);
        dest.writeString(summary);
        dest.writeString(firstValue);
        dest.writeString(secondValue);
        dest.writeString(thirdValue);
        dest.writeString(fourthValue);
        dest.writeInt(maxDepth);
        dest.writeInt(flags);
        dest.writeFloat(scale);
        dest.writeInt(resumable ? 1 : 0);
        dest.writeMap(headers);
        dest.writeBundle(extras);
    }

    /**
     * Android finds this static field by its name, CREATOR, to rebuild instances; newArray
     * allocates typed arrays of them.
     */
    public static final Creator<DownloadRequest> CREATOR = new Creator<DownloadRequest>() {
        @Override
        public DownloadRequest createFromParcel(Parcel in) { return new DownloadRequest(in); }

        @Override
        public DownloadRequest[] newArray(int size) { return new DownloadRequest[size]; }
    };
}
