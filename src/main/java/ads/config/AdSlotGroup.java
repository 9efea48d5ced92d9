package ads.config;

import java.util.List;

public final class AdSlotGroup {
    @ConfigKey("q1")
    private List<AdItem> items;

    @ConfigKey("r1")
    private String title = "";
    public final boolean hasItems() {
        return !(items == null || items.isEmpty());
    }

    public final List<AdItem> getItems() {
        return this.items;
    }
}
