/*
 * Gson model holding one LevelItem and four TextItems under their JSON keys.
 */
package com.app.client.main.lookup;

import com.google.gson.annotations.SerializedName;

public final class ConfigStore {
    /**
     * Fields start as empty objects; Gson builds the class through its no-argument constructor, so
     * a key absent from the JSON keeps this default and the getter returns non-null.
     */
    @SerializedName("ultraviolet")
    private LevelItem ultraviolet = new LevelItem();
    @SerializedName("comfort")
    private TextItem comfort = new TextItem();
    @SerializedName("cold")
    private TextItem cold = new TextItem();
    @SerializedName("dressing")
    private TextItem dressing = new TextItem();
    @SerializedName("carWash")
    private TextItem carWash = new TextItem();

    public final LevelItem getUltraviolet() { return this.ultraviolet; }
    public final TextItem getComfort() { return this.comfort; }
    public final TextItem getCold() { return this.cold; }
    public final TextItem getDressing() { return this.dressing; }
    public final TextItem getCarWash() { return this.carWash; }

    public static final class LevelItem {
        /**
         * level is 0 when its key is missing; text in TextItem stays null.
         */
        @SerializedName("level")
        private int level;

        public final int getLevel() { return this.level; }
    }

    public static final class TextItem {
        @SerializedName("text")
        private String text;

        public final String getText() { return this.text; }
    }
}
