package androidx.databinding;

/**
 * The app's root binder mapper, which DataBindingUtil creates by this name (the data-binding
 * compiler writes it for every app). It hands lookups to the app module's mapper, which lists the
 * mappers of the other modules in its collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.xm.webapp.DataBinderMapperImpl());
  }
}
