/*
 * Maps this module's layouts to their generated data-binding classes for the data-binding runtime.
 * A layout resource id is first turned into a small local id through layoutIds. The root view's
 * tag must then match the expected layout tag before ContractDataBindingViewHolderBindingImpl is
 * built. getLayoutId and convertBrIdToString are the reverse lookups, by tag and by
 * binding-variable id. collectDependencies adds the base adapters mapper so its layouts are
 * resolved too.
 */
package com.trading.core.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.trading.core.ui.databinding.ContractDataBindingViewHolderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 stands for
   * an unmapped layout.
   */
  private static final int LAYOUT_CONTRACTDATABINDINGVIEWHOLDER = 1;

  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(R.layout.contract_data_binding_view_holder, LAYOUT_CONTRACTDATABINDINGVIEWHOLDER);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // For example, a layout id from another module gives 0 and falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CONTRACTDATABINDINGVIEWHOLDER: {
          // Only the tag this layout expects on its root view is accepted; any other tag throws
          // rather than binding the wrong layout.
          if ("layout/contract_data_binding_view_holder_0".equals(tag)) {
            return new ContractDataBindingViewHolderBindingImpl(component, view, 0);
          }
          throw new IllegalArgumentException("The tag for contract_data_binding_view_holder is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gives 0, the same marker used for unmapped layouts.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bindingModel");
      sKeys.put(2, "presenter");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/contract_data_binding_view_holder_0", R.layout.contract_data_binding_view_holder);
    }
  }
}
