/*
 * Resolves the remote-form module's data binding layouts to their binding classes. A static table
 * turns each layout resource id into a small local code. getDataBinder switches on that code,
 * checks the root view's tag against the expected layout tag and builds the matching binding.
 * getLayoutId goes the other way, from a tag to a resource id. The two merge layouts are also
 * handled by the View-array overload, collectDependencies lists the mappers of other modules, and
 * convertBrIdToString names binding variable ids.
 */
package com.trading.feature.remoteform;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.trading.feature.remoteform.databinding.RemoteformFragmentAddressSelectorBindingImpl;
import com.trading.feature.remoteform.databinding.RemoteformFragmentCountrySelectorBindingImpl;
import com.trading.feature.remoteform.databinding.RemoteformFragmentFormContainerBindingImpl;
import com.trading.feature.remoteform.databinding.RemoteformFragmentSelectorBindingImpl;
import com.trading.feature.remoteform.databinding.RemoteformItemSelectBindingImpl;
import com.trading.feature.remoteform.databinding.RemoteformListitemAddressBindingImpl;
import com.trading.feature.remoteform.databinding.RemoteformMergeAddressViewBindingImpl;
import com.trading.feature.remoteform.databinding.RemoteformMergeAddressselectorviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 8 and must stay above zero, because getDataBinder treats 0, the
   * value SparseIntArray returns for an unknown key, as a layout this mapper does not handle.
   */
  private static final int LAYOUT_REMOTEFORMFRAGMENTADDRESSSELECTOR = 1;

  private static final int LAYOUT_REMOTEFORMFRAGMENTCOUNTRYSELECTOR = 2;

  private static final int LAYOUT_REMOTEFORMFRAGMENTFORMCONTAINER = 3;

  private static final int LAYOUT_REMOTEFORMFRAGMENTSELECTOR = 4;

  private static final int LAYOUT_REMOTEFORMITEMSELECT = 5;

  private static final int LAYOUT_REMOTEFORMLISTITEMADDRESS = 6;

  private static final int LAYOUT_REMOTEFORMMERGEADDRESSVIEW = 7;

  private static final int LAYOUT_REMOTEFORMMERGEADDRESSSELECTORVIEW = 8;

  /**
   * Keys are R.layout ids and values are the local codes that both getDataBinder overloads switch
   * on. The capacity of 8 matches the eight layouts put in the static block.
   */
  public static final SparseIntArray layoutIdToBindingCode = new SparseIntArray(8);

  static {
    layoutIdToBindingCode.put(R.layout.remoteform_fragment_address_selector, LAYOUT_REMOTEFORMFRAGMENTADDRESSSELECTOR);
    layoutIdToBindingCode.put(R.layout.remoteform_fragment_country_selector, LAYOUT_REMOTEFORMFRAGMENTCOUNTRYSELECTOR);
    layoutIdToBindingCode.put(R.layout.remoteform_fragment_form_container, LAYOUT_REMOTEFORMFRAGMENTFORMCONTAINER);
    layoutIdToBindingCode.put(R.layout.remoteform_fragment_selector, LAYOUT_REMOTEFORMFRAGMENTSELECTOR);
    layoutIdToBindingCode.put(R.layout.remoteform_item_select, LAYOUT_REMOTEFORMITEMSELECT);
    layoutIdToBindingCode.put(R.layout.remoteform_listitem_address, LAYOUT_REMOTEFORMLISTITEMADDRESS);
    layoutIdToBindingCode.put(R.layout.remoteform_merge_address_view, LAYOUT_REMOTEFORMMERGEADDRESSVIEW);
    layoutIdToBindingCode.put(R.layout.remoteform_merge_addressselectorview, LAYOUT_REMOTEFORMMERGEADDRESSSELECTORVIEW);
  }

  /**
   * Handles all eight layouts; the two merge layouts are wrapped into a one-element array before
   * their bindings are built.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.remoteform_item_select gives 5, so the LAYOUT_REMOTEFORMITEMSELECT case
    // runs. A layout from another module gives 0 and falls through to the null return.
    int localizedLayoutId = layoutIdToBindingCode.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      // Without a tag the view cannot be matched to a layout variant, so this is an error rather
      // than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_REMOTEFORMFRAGMENTADDRESSSELECTOR: {
          // Each case accepts only the _0 variant tag. Any other tag raises
          // IllegalArgumentException, naming the layout and the tag received.
          if ("layout/remoteform_fragment_address_selector_0".equals(tag)) {
            return new RemoteformFragmentAddressSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for remoteform_fragment_address_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_REMOTEFORMFRAGMENTCOUNTRYSELECTOR: {
          if ("layout/remoteform_fragment_country_selector_0".equals(tag)) {
            return new RemoteformFragmentCountrySelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for remoteform_fragment_country_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_REMOTEFORMFRAGMENTFORMCONTAINER: {
          if ("layout/remoteform_fragment_form_container_0".equals(tag)) {
            return new RemoteformFragmentFormContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for remoteform_fragment_form_container is invalid. Received: " + tag);
        }
        case  LAYOUT_REMOTEFORMFRAGMENTSELECTOR: {
          if ("layout/remoteform_fragment_selector_0".equals(tag)) {
            return new RemoteformFragmentSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for remoteform_fragment_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_REMOTEFORMITEMSELECT: {
          if ("layout/remoteform_item_select_0".equals(tag)) {
            return new RemoteformItemSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for remoteform_item_select is invalid. Received: " + tag);
        }
        case  LAYOUT_REMOTEFORMLISTITEMADDRESS: {
          if ("layout/remoteform_listitem_address_0".equals(tag)) {
            return new RemoteformListitemAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for remoteform_listitem_address is invalid. Received: " + tag);
        }
        case  LAYOUT_REMOTEFORMMERGEADDRESSVIEW: {
          if ("layout/remoteform_merge_address_view_0".equals(tag)) {
            // Merge-layout bindings take a View array because a merge layout has no single root,
            // so the one view is wrapped here.
            return new RemoteformMergeAddressViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for remoteform_merge_address_view is invalid. Received: " + tag);
        }
        case  LAYOUT_REMOTEFORMMERGEADDRESSSELECTORVIEW: {
          if ("layout/remoteform_merge_addressselectorview_0".equals(tag)) {
            return new RemoteformMergeAddressselectorviewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for remoteform_merge_addressselectorview is invalid. Received: " + tag);
        }
      }
    }
    // Reached when layoutId is not a key in layoutIdToBindingCode.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, meaning no layout;
    // "layout/remoteform_item_select_0" gives R.layout.remoteform_item_select.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array has no first view to read a tag from, so it yields null instead of indexing
    // past the end.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdToBindingCode.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and it decides the layout for the whole array.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only the two merge layouts have cases here. Codes 1 to 6 match no case and fall through to
      // the null return.
      switch(localizedLayoutId) {
        case  LAYOUT_REMOTEFORMMERGEADDRESSVIEW: {
          if ("layout/remoteform_merge_address_view_0".equals(tag)) {
            return new RemoteformMergeAddressViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for remoteform_merge_address_view is invalid. Received: " + tag);
        }
        case  LAYOUT_REMOTEFORMMERGEADDRESSSELECTORVIEW: {
          if ("layout/remoteform_merge_addressselectorview_0".equals(tag)) {
            return new RemoteformMergeAddressselectorviewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for remoteform_merge_addressselectorview is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The list names the mappers of the base adapters library and of the common.ui and core.ui
    // modules, whose layouts this mapper does not resolve itself.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.trading.common.ui.DataBinderMapperImpl());
    result.add(new com.trading.core.ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for a missing key, so ids outside 0 to 7 return null; for
    // example, 7 gives "viewModel".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Maps binding variable ids 0 to 7 to their names, with 0 as "_all".
   */
  public static class InnerBrLookup {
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

  /**
   * Maps each _0 tag string to its R.layout id for getLayoutId; these strings must match the ones
   * getDataBinder compares against.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/remoteform_fragment_address_selector_0", R.layout.remoteform_fragment_address_selector);
      sKeys.put("layout/remoteform_fragment_country_selector_0", R.layout.remoteform_fragment_country_selector);
      sKeys.put("layout/remoteform_fragment_form_container_0", R.layout.remoteform_fragment_form_container);
      sKeys.put("layout/remoteform_fragment_selector_0", R.layout.remoteform_fragment_selector);
      sKeys.put("layout/remoteform_item_select_0", R.layout.remoteform_item_select);
      sKeys.put("layout/remoteform_listitem_address_0", R.layout.remoteform_listitem_address);
      sKeys.put("layout/remoteform_merge_address_view_0", R.layout.remoteform_merge_address_view);
      sKeys.put("layout/remoteform_merge_addressselectorview_0", R.layout.remoteform_merge_addressselectorview);
    }
  }
}
