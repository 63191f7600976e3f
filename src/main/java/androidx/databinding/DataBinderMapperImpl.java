/*
 * The package-private constructor adds one mapper, so binding lookups resolve through the app's
 * generated mapper.
 */
package androidx.databinding;

/** The mapper DataBindingUtil loads: the app's layouts and, through it, the library's. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.jallatix.happymagic.DataBinderMapperImpl());
  }
}
