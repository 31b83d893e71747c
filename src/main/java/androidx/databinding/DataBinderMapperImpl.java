package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil looks up by this name. The data-binding compiler
 * generates it per app; the app's mapper brings in the mappers it depends on (the pay library's
 * and the base adapters').
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.dorritor.ja.catalogue.DataBinderMapperImpl());
    }
}
