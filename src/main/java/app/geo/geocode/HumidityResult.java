package app.geo.geocode;

/**
 * 实时数据结果封装
 */
public final class HumidityResult<T> extends ApiResult<RealtimeData<T>> {
}
