// The per-app class the data-binding compiler generates (androidx.databinding.DataBinderMapperImpl), which the
// served databinding runtime's DataBindingUtil instantiates: it hands over to the app's own generated mapper.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.mibera.shanqing.DataBinderMapperImpl());
    }
}
