package android.databinding;

/**
 * Mapper that DataBindingUtil loads: the app's own mapper, which brings in the customwidgets and
 * base adapters mappers through collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private constructor, so only code in the android.databinding package can create this
   * mapper.
   */
  DataBinderMapperImpl() {
    addMapper(new com.rallelin.app.DataBinderMapperImpl());
  }
}
