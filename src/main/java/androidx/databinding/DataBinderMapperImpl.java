package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new app.config.lazy.LayoutBinderMapper());
    addMapper(new app.DataBinderMapperImpl());
  }
}
