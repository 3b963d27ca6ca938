/*
 * Registers the app module's layout mapper with the merged mapper when constructed.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new cc.dranovik.app.DataBinderMapperImpl());
  }
}
