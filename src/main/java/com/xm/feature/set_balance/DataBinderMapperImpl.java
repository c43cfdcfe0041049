/*
 * Answers the data binding runtime's lookups for this module. Both getDataBinder overloads and
 * getLayoutId find no layouts, so they return null or 0. collectDependencies hands the runtime the
 * mappers of seven dependency modules to consult as well. InnerBrLookup is the only filled table;
 * it names binding variable ids 0 to 9.
 */
package com.xm.feature.set_balance;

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
   * Created with capacity 0 and never filled, so get returns the default 0 for any layout id and
   * the tag checks below never throw.
   */
  public static final SparseIntArray tagRequiredLayouts;

  static {
    tagRequiredLayouts = new android.util.SparseIntArray(0);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Seven mappers from modules this one depends on; the list and every mapper in it are created
    // anew on each call.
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
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    if(tagRequiredLayouts.get(layoutId) > 0) {
      if(view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The key map is empty, so every non-null tag also yields 0, the same result as a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Returning early keeps views[0] from throwing ArrayIndexOutOfBoundsException on an empty
    // array.
    if(views.length == 0) {
      return null;
    }
    if(tagRequiredLayouts.get(layoutId) > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }

  @Override
  public String convertBrIdToString(int localId) {
    // For example, id 6 gives "presenter", while an id outside 0 to 9, such as 10, is not in the
    // table and returns null.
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
