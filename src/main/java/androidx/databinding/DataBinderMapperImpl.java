package androidx.databinding;

/**
 * The app's mapper registry, as the data-binding build step would generate it: DataBindingUtil asks
 * it, and it hands each layout on to the app's mapper and the mappers that one depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.lantario.iryaokong.DataBinderMapperImpl());
    }
}
