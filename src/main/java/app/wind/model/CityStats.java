/*
 * Per-city counts read by Gson from JSON whose keys start with a capital letter, exposed through
 * read-only getters for the death, suspected, cured, confirmed and newly confirmed counts and the
 * city name.
 */
package app.wind.model;

import com.google.gson.annotations.SerializedName;

public final class CityStats {
    @SerializedName("AddSureCount")
    private long addSureCount;

    @SerializedName("City")
    private String city;

    @SerializedName("CleanDays")
    private String cleanDays;

    @SerializedName("CureCount")
    private long cureCount;

    @SerializedName("DeadCount")
    private long deadCount;

    @SerializedName("DoubtCount")
    private long doubtCount;

    /**
     * Unlike the other counts, this and CleanDays arrive as strings, so they are kept as text and
     * have no getter here.
     */
    @SerializedName("ExistSureCount")
    private String existSureCount;

    @SerializedName("ExtendInfo")
    private String extendInfo;

    @SerializedName("Id")
    private String id;

    @SerializedName("Province")
    private String province;

    @SerializedName("SureCount")
    private long sureCount;

    @SerializedName("UpdateTime")
    private String updateTime;

    public final long getDeadCount() {
        return deadCount;
    }

    public final long getDoubtCount() {
        return doubtCount;
    }

    public final long getCureCount() {
        return cureCount;
    }

    public final long getSureCount() {
        return sureCount;
    }

    public final long getAddSureCount() {
        return addSureCount;
    }

    public final String getCity() {
        return city;
    }
}
