package ads.config;

import java.util.List;

import kotlin.text.StringsKt;
import com.google.gson.annotations.SerializedName;

public final class WakeConfig {

    @SerializedName("wkPakList")
    private List<String> pakList;

    @SerializedName("wkInterval")
    private String intervalText = "";

    public transient long cachedInterval = -1L;

    public final String getIntervalText() {
        return this.intervalText;
    }

    public final long getIntervalSeconds() {
        if (this.cachedInterval < 0L) {
            Long l = StringsKt.toLongOrNull(this.intervalText);
            this.cachedInterval = l == null ? 0L : l;
        }
        if (this.cachedInterval <= 0) {
            this.cachedInterval = 300;
        }
        return this.cachedInterval;
    }

    public final List<String> getPakList() {
        return this.pakList;
    }
}
