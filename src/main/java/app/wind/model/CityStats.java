package app.wind.model;

import app.json.JsonKey;

public final class CityStats {
    @JsonKey("AddSureCount")
    private long addSureCount;

    @JsonKey("City")
    private String city;

    @JsonKey("CleanDays")
    private String cleanDays;

    @JsonKey("CureCount")
    private long cureCount;

    @JsonKey("DeadCount")
    private long deadCount;

    @JsonKey("DoubtCount")
    private long doubtCount;

    @JsonKey("ExistSureCount")
    private String existSureCount;

    @JsonKey("ExtendInfo")
    private String extendInfo;

    @JsonKey("Id")
    private String id;

    @JsonKey("Province")
    private String province;

    @JsonKey("SureCount")
    private long sureCount;

    @JsonKey("UpdateTime")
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
