/*
 * Links the statefulview_flipper_error layout to StatefulviewFlipperErrorBindingImpl and keeps the
 * table of binding variable names. getLayoutId turns a root view tag into a layout id.
 * getDataBinder checks the view's tag against that layout and then builds the binding.
 * collectDependencies lists three further mappers that this one depends on.
 */
package com.xm.sharedui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xm.sharedui.databinding.StatefulviewFlipperErrorBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Layout resource id -> index of the binding created for it.
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(1);

  static {
    LAYOUT_IDS.put(R.layout.statefulview_flipper_error, 1);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> list = new ArrayList<>(3);
    list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    list.add(new com.trading.common.ui.DataBinderMapperImpl());
    list.add(new com.trading.core.ui.DataBinderMapperImpl());
    return list;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id it lacks, so any layout other than
    // statefulview_flipper_error skips the tag checks and gets null.
    int bindingIndex = LAYOUT_IDS.get(layoutId);
    if (bindingIndex > 0) {
      Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if (bindingIndex == 1) {
        // A missing tag has already thrown; here only the exact tag
        // "layout/statefulview_flipper_error_0" passes, and any other tag throws even when the
        // layout id is right.
        if (!"layout/statefulview_flipper_error_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for statefulview_flipper_error is invalid. Received: " + tag);
        }
        return new StatefulviewFlipperErrorBindingImpl(component, view);
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The only key is "layout/statefulview_flipper_error_0", so any other tag yields 0, the same
    // as a null tag.
    Integer layoutId = InnerLayoutIdLookup.KEYS.get(tag);
    return layoutId != null ? layoutId : 0;
  }

  /**
   * This form never builds a binding: an empty array returns null at once, and for a known layout
   * it only requires the first view to have a tag before returning null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views.length == 0) {
      return null;
    }
    if (LAYOUT_IDS.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> KEYS = new HashMap<>(1);

    static {
      KEYS.put("layout/statefulview_flipper_error_0", R.layout.statefulview_flipper_error);
    }
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 9.
    return InnerBrLookup.sKeys.get(localId);
  }

  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    // Binding variable ids and their names.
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
