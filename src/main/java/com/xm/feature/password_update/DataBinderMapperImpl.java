/*
 * Data binding mapper for this module that binds no layouts itself and lists seven mappers from
 * other modules in collectDependencies. Both getDataBinder overloads look the layout id up in
 * viewTagRequirements, which is empty, so the tag check is skipped and null is returned.
 * getLayoutId returns 0 for every tag because layoutIds is empty, while convertBrIdToString maps
 * BR ids 0 through 9 to variable names.
 */
package com.xm.feature.password_update;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray viewTagRequirements;
  static {
    viewTagRequirements = new SparseIntArray(0);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.trading.common.ui.DataBinderMapperImpl());
    result.add(new com.trading.core.ui.DataBinderMapperImpl());
    result.add(new com.trading.feature.remoteform.DataBinderMapperImpl());
    result.add(new com.xm.feature.attribution.DataBinderMapperImpl());
    result.add(new com.xm.feature.orders.DataBinderMapperImpl());
    result.add(new com.xm.sharedui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so with the empty table localizedLayoutId is
    // 0 and no tag is demanded.
    int localizedLayoutId = DataBinderMapperImpl.viewTagRequirements.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that is not in the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before views[0] is read, which would otherwise throw an index
    // error.
    if (views.length == 0) {
      return null;
    }
    int localizedLayoutId = DataBinderMapperImpl.viewTagRequirements.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that was never put, e.g. 10, so callers get null
    // rather than an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * The static initializer fills this table once when the class loads, and the table stays in
     * this field for as long as the class is loaded.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Builds the BR id to variable name table; the table itself is not kept.
      sKeys.put(0, "_all");
      sKeys.put(1, "bindingModel");
      sKeys.put(2, "errorMessage");
      sKeys.put(3, "footerBindingModel");
      sKeys.put(4, "headerBindingModel");
      sKeys.put(5, "onClickButton");
      sKeys.put(6, "presenter");
      sKeys.put(7, "subtitle");
      sKeys.put(8, "title");
      sKeys.put(9, "viewModel");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }
}
