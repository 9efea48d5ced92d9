/*
 * Holds one downloadable resource read from a string map: its name, preview URL, title, label and
 * integer width, height and size. Each is read with a default when its key is absent. The ready
 * and completed flags are not read from the map; the click listeners set them as a download
 * progresses.
 */
package app.download.view.task;

import com.xc.tqh.StringDecoder;

import java.util.HashMap;

import app.util.text.codec.impl.ByteStringDecoder;

public class ResourceInfo {

    public String title;
    public String label;
    public String resourceName;
    public String previewUrl;
    public int width;
    public int height;
    public int sizeBytes;
    /**
     * ready is set by download progress callbacks, and completed by DownloadClickListener2 after
     * it checks the saved path.
     */
    public boolean ready;
    public boolean completed;

    public ResourceInfo(HashMap<String, String> networkDataMap) {
        // With a null map every field keeps the Java default: null strings, zero numbers and false
        // flags.
        if (networkDataMap != null) {
            // looked up but the value is not kept
            this.readString(networkDataMap, StringDecoder.decode(new byte[]{}, 51), "");
            this.resourceName = this.readString(networkDataMap, ByteStringDecoder.decode(new byte[]{}, 57), "");
            this.previewUrl = this.readString(networkDataMap, ByteStringDecoder.decode(new byte[]{}, 128), "");
            this.title = this.readString(networkDataMap, StringDecoder.decode(new byte[]{}, 140), "");
            this.label = this.readString(networkDataMap, ByteStringDecoder.decode(new byte[]{}, 21), "");
            // Integer.parseInt throws NumberFormatException for a value that is not a decimal int,
            // and also for a null value, so a key mapped to null fails construction.
            this.width = Integer.parseInt(this.readString(networkDataMap, ByteStringDecoder.decode(new byte[]{}, 244), ByteStringDecoder.decode(new byte[]{}, 200)));
            this.height = Integer.parseInt(this.readString(networkDataMap, StringDecoder.decode(new byte[]{}, 37), StringDecoder.decode(new byte[]{}, 179)));
            this.sizeBytes = Integer.parseInt(this.readString(networkDataMap, StringDecoder.decode(new byte[]{}, 80), StringDecoder.decode(new byte[]{}, 216)));
        }
    }

    public boolean isReady() {
        return ready;
    }

    public void setCompleted(boolean b) {
        completed = b;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    /**
     * containsKey is checked rather than the value, so a key present with a null value returns
     * null, not the placeholder.
     */
    public final String readString(HashMap<String, String> hashMap, String keyword, String placeholder) {
        return hashMap.containsKey(keyword) ? hashMap.get(keyword) : placeholder;
    }

    public String getResourceName() {
        return resourceName;
    }
}
