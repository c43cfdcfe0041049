/*
 * Answers Android data binding lookups for this module. Layout ids and tags resolve through tables
 * that start empty, and binding-variable ids map to names through a fixed ten-entry table.
 * collectDependencies returns the dependent modules' mappers so their layouts bind too. Neither
 * getDataBinder overload creates a binding: each only enforces the tag rule and returns null.
 */
package com.xm.feature.change_leverage;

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
  /**
   * SparseIntArray.get returns 0 for an absent key, so a layout id not listed here reads as 0 and
   * skips the tag check.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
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
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Throws only for a listed layout whose root view has no tag.
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    int fallback = 0;
    // A null tag and a tag missing from KEYS both give 0; with KEYS empty, any tag returns the
    // fallback.
    if (tag == null) {
      return 0;
    }
    Integer layoutId = InnerLayoutIdLookup.KEYS.get(tag);
    return layoutId != null ? layoutId.intValue() : fallback;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early on an empty array keeps views[0] below from throwing.
    if (views.length == 0) {
      return null;
    }
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> KEYS = new HashMap<>(0);
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for ids outside 0..9, so localId 9 gives "viewModel" and 10
    // gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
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
}
