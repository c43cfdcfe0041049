/*
 * Supplies the data binding mapper for a module that maps no layouts of its own. It lists three
 * dependency mappers so that layout lookups reach those modules. It reports no layout ids and
 * creates no bindings. It also turns BR ids into names through a fixed table of fourteen entries.
 */
package com.elvivik.socialcloud.uikit.community.compose;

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
   * The table is empty, so get returns 0 for every id and the tag checks below never throw.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of three matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.elvivik.socialcloud.uikit.common.DataBinderMapperImpl());
    result.add(new com.xm.community.DataBinderMapperImpl());
    return result;
  }

  public String convertBrIdToString(int localId) {
    // Example: 5 gives "isSender", while an id outside 0 to 13 gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // With the empty table this method always returns null, which leaves the layout to the
    // dependency mappers.
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag gives 0, meaning no layout. The tag map is empty, so every tag gives
    // 0.
    if (tag == null) {
      return 0;
    }
    Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
    return layoutId != null ? layoutId.intValue() : 0;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checks for a null or empty array before it reads the first view.
    if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0
        && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<>(0);

    private InnerLayoutIdLookup() {}
  }

  public static class InnerBrLookup {
    /**
     * Index 0 is the catch-all id, and the remaining ids follow the names in alphabetical order.
     */
    static final SparseArray<String> sKeys = new SparseArray<>(14);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "avatarUrl");
      sKeys.put(2, "clickListener");
      sKeys.put(3, "delete");
      sKeys.put(4, "disable");
      sKeys.put(5, "isSender");
      sKeys.put(6, "leftDrawable");
      sKeys.put(7, "leftString");
      sKeys.put(8, "listener");
      sKeys.put(9, "menuItem");
      sKeys.put(10, "rightDrawable");
      sKeys.put(11, "rightString");
      sKeys.put(12, "rightStringActive");
      sKeys.put(13, "viewModel");
    }

    private InnerBrLookup() {}
  }
}
