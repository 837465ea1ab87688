package androidx.databinding;

/**
 * The mapper DataBindingUtil loads. It hands every lookup on to the app's mapper and the mappers
 * that one depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.normelia.base.pdf_scanner.DataBinderMapperImpl());
  }
}
