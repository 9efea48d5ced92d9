package app.geo.geocode;

/**
 * 逐小时预报结果封装
 */
public final class ForecastResult<T> extends ApiResult<HourlyData<T>> {
}
