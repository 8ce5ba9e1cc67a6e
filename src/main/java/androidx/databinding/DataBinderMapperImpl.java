package androidx.databinding;

/**
 * DataBindingUtil instantiates this class by name; the data binding compiler would generate it.
 * It merges the app's mapper, which names the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.zalsarix.server.ctselves.DataBinderMapperImpl());
    }
}
