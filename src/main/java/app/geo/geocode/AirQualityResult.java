package app.geo.geocode;

/**
 * 逐分钟预报结果封装
 */
public final class AirQualityResult<T> extends ApiResult<MinutelyData<T>> {
}
