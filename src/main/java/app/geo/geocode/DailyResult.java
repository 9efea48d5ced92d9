package app.geo.geocode;

/**
 * 每日预报结果封装
 */
public final class DailyResult<T> extends ApiResult<DailyData<T>> {
}
