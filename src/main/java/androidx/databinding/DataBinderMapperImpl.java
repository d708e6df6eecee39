package androidx.databinding;

/**
 * What the data-binding compiler generates for the app module: the mapper that DataBindingUtil
 * loads. It hands every layout to the app's own mapper, which adds its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new cn.cd.gfdz.smartconstruction.DataBinderMapperImpl());
  }
}
