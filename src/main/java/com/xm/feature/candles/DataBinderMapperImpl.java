/*
 * Data-binding mapper for the candles module that has no layouts of its own. Both getDataBinder
 * overloads only check tags and then return null. getLayoutId resolves names through an empty
 * table, and convertBrIdToString maps binding-variable ids to names. Other bindings come from the
 * three mappers that collectDependencies returns.
 */
package com.xm.feature.candles;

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
   * The table is empty, so get returns the default 0 for every layout id.
   */
  public static final SparseIntArray tagRequiredByView = new SparseIntArray(0);

  public DataBinderMapperImpl() {
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.trading.common.ui.DataBinderMapperImpl());
    result.add(new com.trading.core.ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int previousFlag = tagRequiredByView.get(layoutId);
    // A positive flag would require the root view to carry a tag. With the empty table,
    // previousFlag is always 0, so this branch is never taken.
    if (previousFlag > 0)  {
    final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag gives 0, which is the same result as an unknown tag, meaning no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
      int layoutId) {
    // Returning null for an empty array keeps the check below from reading view[0] out of bounds.
    if(view.length == 0) {
      return null;
    }
    int previousFlag = tagRequiredByView.get(layoutId);
    if (previousFlag > 0)  {
    if(view[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 through 7 map to names. Any other id returns null, the SparseArray default.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * The initial capacity of 8 matches the eight entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bindingModel");
      sKeys.put(2, "footerBindingModel");
      sKeys.put(3, "headerBindingModel");
      sKeys.put(4, "presenter");
      sKeys.put(5, "subtitle");
      sKeys.put(6, "title");
      sKeys.put(7, "viewModel");
    }
  }

}
