package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: the app's bindings (as data binding's compiler generates it).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Registers the app module's mapper, the only mapper merged here.
   */
  DataBinderMapperImpl() {
    addMapper(new com.telnemex.holidaywish.DataBinderMapperImpl());
  }
}
