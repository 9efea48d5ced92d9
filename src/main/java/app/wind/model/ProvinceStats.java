/*
 * Per-province totals deserialized by Gson, holding the same kinds of counts as CityStats plus a
 * severe count and a nested list of CityStats for the province's cities. Getters expose the
 * counts, the province name and the city list, and toString assembles a debug description by
 * appending each field after a decoded label and handing the builder to StringBuilders for the
 * closing part.
 */
package app.wind.model;

import com.xc.tqh.StringDecoder;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import app.util.crypto.StringCipher;
import app.util.text.StringBuilders;

public final class ProvinceStats {
    /**
     * Count fields are long, so a key missing from the JSON leaves 0 rather than null.
     */
    @SerializedName("addSureCount")
    private long addSureCount;

    /**
     * Gson builds each element as a CityStats using that class's capitalized keys, while this
     * class uses lowercase keys.
     */
    @SerializedName("cities")
    private List<CityStats> cities;

    @SerializedName("cureCount")
    private long cureCount;

    @SerializedName("deadCount")
    private long deadCount;

    @SerializedName("doubtCount")
    private long doubtCount;

    @SerializedName("id")
    private String id;

    @SerializedName("province")
    private String province;

    @SerializedName("severeCount")
    private long severeCount;

    @SerializedName("sureCount")
    private long sureCount;

    public final long getSevereCount() {
        return severeCount;
    }

    public final long getDeadCount() {
        return deadCount;
    }

    public final long getDoubtCount() {
        return doubtCount;
    }

    public final long getCureCount() {
        return cureCount;
    }

    public final String getProvince() {
        return province;
    }

    public final long getAddSureCount() {
        return addSureCount;
    }

    public final List<CityStats> getCities() {
        return cities;
    }

    public final long getSureCount() {
        return sureCount;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, 13)).append(this.addSureCount)
                .append(StringDecoder.decode(new byte[]{}, 77)).append(this.cureCount)
                .append(StringDecoder.decode(new byte[]{}, 29)).append(this.deadCount)
                .append(StringDecoder.decode(new byte[]{}, 116)).append(this.doubtCount)
                .append(StringDecoder.decode(new byte[]{}, 138)).append(this.id)
                .append(StringCipher.decode(new byte[]{}, 112)).append(this.province)
                .append(StringDecoder.decode(new byte[]{}, 173)).append(this.severeCount)
                .append(StringCipher.decode(new byte[]{}, 51)).append(this.sureCount);
        return StringBuilders.appendDecodedAndBuild(new byte[]{}, 186, builder);
    }
}
