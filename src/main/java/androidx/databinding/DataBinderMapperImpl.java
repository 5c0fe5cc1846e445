/*
 * Entry-point mapper that hands every layout and variable lookup to the app's own
 * DataBinderMapperImpl through MergedDataBinderMapper.
 */
package androidx.databinding;

/** The root mapper that DataBindingUtil loads (`new androidx.databinding.DataBinderMapperImpl()`); the
 *  data-binding compiler would generate it. It chains to the app's mapper, which brings in its dependencies. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.altetec.sjhf.DataBinderMapperImpl());
  }
}
