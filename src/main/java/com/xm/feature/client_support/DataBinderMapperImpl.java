/*
 * Maps this module's data binding variable ids to names and layout tags to layout ids, and lists
 * the mappers of the libraries it builds on so the binding framework can consult them as well. The
 * variable table holds ten names with ids 0 to 9, while the layout tables start empty. As long as
 * they stay empty, tag lookups resolve to 0 and both binder lookups return null, so binding for
 * any layout is left to the dependency mappers.
 */
package com.xm.feature.client_support;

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
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Ids are dense from 0 to 9, which is why the array is sized 10 up front; adding a variable
   * means adding a put here and raising the size is optional.
   */
  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Binding variable ids mapped to their names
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
    /**
     * Starts with no entries, so getLayoutId finds nothing here and falls back to 0 for every tag
     * until something is added.
     */
    public static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(0);
  }

  /**
   * SparseIntArray.get returns 0 for a missing key, so with this empty table the check below never
   * passes and no layout demands a tag.
   */
  public static final SparseIntArray layoutTagRequired = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Only a layout flagged above 0 needs a tag; a missing tag throws, a present one still yields
    // null because this module binds no layouts itself.
    if(layoutTagRequired.get(layoutId) > 0) {
      if(view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      } else {
        return null;
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before views[0] is read, which would otherwise throw an index
    // exception.
    if(views.length == 0) {
      return null;
    }
    if(layoutTagRequired.get(layoutId) > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      } else {
        return null;
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 at once, the same value an unknown tag gets from the map
    // lookup below.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.layoutIdMap.get(tag);
    // Unboxes the stored id, mapping a missing entry to 0 instead of letting a null unbox and
    // throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 8 matches the eight mappers added below; each is a fresh instance on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.trading.common.ui.DataBinderMapperImpl());
    result.add(new com.trading.core.ui.DataBinderMapperImpl());
    result.add(new com.trading.feature.remoteform.DataBinderMapperImpl());
    result.add(new com.xm.feature.attribution.DataBinderMapperImpl());
    result.add(new com.xm.feature.orders.DataBinderMapperImpl());
    result.add(new com.xm.feature.trading_central.DataBinderMapperImpl());
    result.add(new com.xm.sharedui.DataBinderMapperImpl());
    return result;
  }
}
