package ads.config;

import java.util.List;

import kotlin.text.StringsKt;
import ads.json.JsonKey;

public final class WakeConfig {

    @JsonKey("wkPakList")
    private List<String> pakList;

    @JsonKey("wkInterval")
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
