package androidx.databinding;

/**
 * The application's data binding mapper, which DataBindingUtil loads: it merges the mappers of
 * the app's modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zalnezo.common.DataBinderMapperImpl());
    addMapper(new com.zalnezo.family.DataBinderMapperImpl());
    addMapper(new com.zalnezo.main.DataBinderMapperImpl());
    addMapper(new com.zalnezo.mine.DataBinderMapperImpl());
    addMapper(new com.zalnezo.news.DataBinderMapperImpl());
    addMapper(new com.zalnezo.service.DataBinderMapperImpl());
  }
}
