/*
 * Turns an inflated view into its binding class in two steps: the app-wide layout resource id maps
 * to a local constant, 1 or 2, and then the view's root tag must match the expected layout tag
 * before a binding is built. getLayoutId goes the other way, from tag to resource id, and
 * convertBrIdToString names the bindable variable ids. Unknown ids and tags yield 0 or null.
 */
package com.xm.feature.authentication;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xm.feature.authentication.databinding.BottomsheetEligibleBrandsBindingImpl;
import com.xm.feature.authentication.databinding.ItemEligibleBrandBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Binder mapper of the authentication module: its two binding layouts (the eligible brands bottom
 * sheet and its rows). The app's mapper lists it in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_BOTTOMSHEETELIGIBLEBRANDS = 1;

  private static final int LAYOUT_ITEMELIGIBLEBRAND = 2;

  /**
   * SparseIntArray.get returns 0 for a missing key, which is why the local constants start at 1
   * and 0 means the layout is not one of this module's.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xm.feature.authentication.R.layout.bottomsheet_eligible_brands, LAYOUT_BOTTOMSHEETELIGIBLEBRANDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xm.feature.authentication.R.layout.item_eligible_brand, LAYOUT_ITEMELIGIBLEBRAND);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // A view inflated from one of these layouts but carrying no tag is rejected here rather than
      // bound.
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_BOTTOMSHEETELIGIBLEBRANDS: {
          // Only an exact match is accepted: a sheet view whose tag is any other string throws,
          // naming the received tag.
          if ("layout/bottomsheet_eligible_brands_0".equals(tag)) {
            return new BottomsheetEligibleBrandsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_eligible_brands is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMELIGIBLEBRAND: {
          if ("layout/item_eligible_brand_0".equals(tag)) {
            return new ItemEligibleBrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_eligible_brand is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For a view array only the first view's tag is checked, and this method returns null for
    // every layout, including the two mapped ones.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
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
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      // Keys are bindable variable ids and values are their names; an id not in this table returns
      // null.
      sKeys.put(17, "bindingModel");
      sKeys.put(19, "brandDetails");
      sKeys.put(147, "presenter");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      // This is the inverse of the layout lookup above: the same tag strings map to the R.layout
      // ids, so "layout/item_eligible_brand_0" gives R.layout.item_eligible_brand.
      sKeys.put("layout/bottomsheet_eligible_brands_0", com.xm.feature.authentication.R.layout.bottomsheet_eligible_brands);
      sKeys.put("layout/item_eligible_brand_0", com.xm.feature.authentication.R.layout.item_eligible_brand);
    }
  }
}
