package androidx.databinding;

/** Hand-written stand-in for the generated class; DataBindingUtil instantiates it by this exact name. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.soldeto.spartan.DataBinderMapperImpl());
  }
}
