/*
 * Maps this module's layout resource ids to their binding classes for the data binding library.
 * getDataBinder first turns a resource id into a local code through INTERNAL_LAYOUT_ID_LOOKUP,
 * then checks the view's tag against the expected layout tag before building the matching binding.
 * getLayoutId goes the other way, from tag to resource id, through InnerLayoutIdLookup.
 * convertBrIdToString turns bindable ids into names, and collectDependencies returns further
 * mappers for layouts this one does not handle.
 */
package com.elvivik.socialcloud.uikit.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.common.databinding.AmityComponentAvatarBindingImpl;
import com.elvivik.socialcloud.uikit.common.databinding.AmityViewAvatarBindingImpl;
import com.elvivik.socialcloud.uikit.common.databinding.AmityViewReadMoreBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

  /**
   * These local codes serve only as switch labels; they must stay positive, because 0 from the
   * lookup means the layout is not known here.
   */
  private static final int LAYOUT_AMITYCOMPONENTAVATAR = 4;

  private static final int LAYOUT_AMITYVIEWAVATAR = 14;

  private static final int LAYOUT_AMITYVIEWREADMORE = 15;

  /**
   * Capacity 3 matches the three layouts put below (the kit layouts of this module that the app builds). Each layout needs a put here, a case in
   * getDataBinder and a tag in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivik.socialcloud.uikit.common.R.layout.amity_component_avatar, LAYOUT_AMITYCOMPONENTAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivik.socialcloud.uikit.common.R.layout.amity_view_avatar, LAYOUT_AMITYVIEWAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivik.socialcloud.uikit.common.R.layout.amity_view_read_more, LAYOUT_AMITYVIEWREADMORE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for an unknown key, so a layout from another module skips the
    // switch and gets null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view of a known layout that has no tag cannot be matched to a layout variant, so this
      // throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_AMITYCOMPONENTAVATAR: {
          // The tag must match exactly; for example, under the component avatar resource id a view
          // tagged "layout/amity_component_avatar_0" gets its binding, and any other tag throws
          // with the received tag in the message.
          if ("layout/amity_component_avatar_0".equals(tag)) {
            // This binding's constructor takes an array of root views, so the single view is
            // wrapped in a one-element array.
            return new AmityComponentAvatarBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for amity_component_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_AMITYVIEWAVATAR: {
          if ("layout/amity_view_avatar_0".equals(tag)) {
            return new AmityViewAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for amity_view_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_AMITYVIEWREADMORE: {
          if ("layout/amity_view_read_more_0".equals(tag)) {
            return new AmityViewReadMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for amity_view_read_more is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, since the tag is read from the first
    // view.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Only the component avatar layout is handled for multiple root views; the other two codes
        // leave the switch and return null.
        case  LAYOUT_AMITYCOMPONENTAVATAR: {
          if ("layout/amity_component_avatar_0".equals(tag)) {
            return new AmityComponentAvatarBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for amity_component_avatar is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag returns 0, the same result as a tag that is not in the table.
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public String convertBrIdToString(int localId) {
    // An id that is not in the table returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.xm.community.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Holds 14 entries, keyed 0 to 13 by bindable id; for example, id 13 returns "viewModel".
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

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

  public static class InnerLayoutIdLookup {
    /**
     * Keys are the same tags that getDataBinder checks, and values are the resource ids; if the
     * two tables disagree, getLayoutId would return an id that getDataBinder rejects.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/amity_component_avatar_0", com.elvivik.socialcloud.uikit.common.R.layout.amity_component_avatar);
      sKeys.put("layout/amity_view_avatar_0", com.elvivik.socialcloud.uikit.common.R.layout.amity_view_avatar);
      sKeys.put("layout/amity_view_read_more_0", com.elvivik.socialcloud.uikit.common.R.layout.amity_view_read_more);
    }

    private InnerLayoutIdLookup() {}
  }
}
