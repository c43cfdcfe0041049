package com.elvivik.socialcloud.uikit.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.common.databinding.AmityActivityBaseToolbarFragmentContainerBindingImpl;
import com.elvivik.socialcloud.uikit.common.databinding.AmityActivityPickMemberListBindingImpl;
import com.elvivik.socialcloud.uikit.common.databinding.AmityActivitySelectMembersListBindingImpl;
import com.elvivik.socialcloud.uikit.common.databinding.AmityComponentAvatarBindingImpl;
import com.elvivik.socialcloud.uikit.common.databinding.AmityFragmentSelectMembersListBindingImpl;
import com.elvivik.socialcloud.uikit.common.databinding.AmityItemAddedMemberBindingImpl;
import com.elvivik.socialcloud.uikit.common.databinding.AmityItemBottomSheetBindingImpl;
import com.elvivik.socialcloud.uikit.common.databinding.AmityItemHeaderSelectMemberBindingImpl;
import com.elvivik.socialcloud.uikit.common.databinding.AmityItemSelectMemberBindingImpl;
import com.elvivik.socialcloud.uikit.common.databinding.AmityItemSelectedMemberBindingImpl;
import com.elvivik.socialcloud.uikit.common.databinding.AmityToolbarBindingImpl;
import com.elvivik.socialcloud.uikit.common.databinding.AmityViewAddedMemberWithCountBindingImpl;
import com.elvivik.socialcloud.uikit.common.databinding.AmityViewAudioRecorderBindingImpl;
import com.elvivik.socialcloud.uikit.common.databinding.AmityViewAvatarBindingImpl;
import com.elvivik.socialcloud.uikit.common.databinding.AmityViewReadMoreBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout ids to binding classes and tag strings to layout ids. Layouts it
 * doesn't know give null or 0; collectDependencies lists further mappers.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
  /**
   * Indices start at 1 because SparseIntArray.get returns 0 for a missing key. A lookup result of
   * 0 therefore means the layout is not from this module.
   */
  private static final int LAYOUT_AMITYACTIVITYBASETOOLBARFRAGMENTCONTAINER = 1;

  private static final int LAYOUT_AMITYACTIVITYPICKMEMBERLIST = 2;

  private static final int LAYOUT_AMITYACTIVITYSELECTMEMBERSLIST = 3;

  private static final int LAYOUT_AMITYCOMPONENTAVATAR = 4;

  private static final int LAYOUT_AMITYFRAGMENTSELECTMEMBERSLIST = 5;

  private static final int LAYOUT_AMITYITEMADDEDMEMBER = 6;

  private static final int LAYOUT_AMITYITEMBOTTOMSHEET = 7;

  private static final int LAYOUT_AMITYITEMHEADERSELECTMEMBER = 8;

  private static final int LAYOUT_AMITYITEMSELECTMEMBER = 9;

  private static final int LAYOUT_AMITYITEMSELECTEDMEMBER = 10;

  private static final int LAYOUT_AMITYTOOLBAR = 11;

  private static final int LAYOUT_AMITYVIEWADDEDMEMBERWITHCOUNT = 12;

  private static final int LAYOUT_AMITYVIEWAUDIORECORDER = 13;

  private static final int LAYOUT_AMITYVIEWAVATAR = 14;

  private static final int LAYOUT_AMITYVIEWREADMORE = 15;

  /**
   * Capacity 15 matches the fifteen layouts put below. Each layout needs a put here, a case in
   * getDataBinder and a tag in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivik.socialcloud.uikit.common.R.layout.amity_activity_base_toolbar_fragment_container, LAYOUT_AMITYACTIVITYBASETOOLBARFRAGMENTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivik.socialcloud.uikit.common.R.layout.amity_activity_pick_member_list, LAYOUT_AMITYACTIVITYPICKMEMBERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivik.socialcloud.uikit.common.R.layout.amity_activity_select_members_list, LAYOUT_AMITYACTIVITYSELECTMEMBERSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivik.socialcloud.uikit.common.R.layout.amity_component_avatar, LAYOUT_AMITYCOMPONENTAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivik.socialcloud.uikit.common.R.layout.amity_fragment_select_members_list, LAYOUT_AMITYFRAGMENTSELECTMEMBERSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivik.socialcloud.uikit.common.R.layout.amity_item_added_member, LAYOUT_AMITYITEMADDEDMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivik.socialcloud.uikit.common.R.layout.amity_item_bottom_sheet, LAYOUT_AMITYITEMBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivik.socialcloud.uikit.common.R.layout.amity_item_header_select_member, LAYOUT_AMITYITEMHEADERSELECTMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivik.socialcloud.uikit.common.R.layout.amity_item_select_member, LAYOUT_AMITYITEMSELECTMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivik.socialcloud.uikit.common.R.layout.amity_item_selected_member, LAYOUT_AMITYITEMSELECTEDMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivik.socialcloud.uikit.common.R.layout.amity_toolbar, LAYOUT_AMITYTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivik.socialcloud.uikit.common.R.layout.amity_view_added_member_with_count, LAYOUT_AMITYVIEWADDEDMEMBERWITHCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivik.socialcloud.uikit.common.R.layout.amity_view_audio_recorder, LAYOUT_AMITYVIEWAUDIORECORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivik.socialcloud.uikit.common.R.layout.amity_view_avatar, LAYOUT_AMITYVIEWAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivik.socialcloud.uikit.common.R.layout.amity_view_read_more, LAYOUT_AMITYVIEWREADMORE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown layouts skip the switch and return null instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout's root must carry a tag of the form "layout/<name>_0". A missing tag is
      // treated as an error.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_AMITYACTIVITYBASETOOLBARFRAGMENTCONTAINER: {
          // The tag must match exactly. A known layout with any other tag throws rather than
          // returning null.
          if ("layout/amity_activity_base_toolbar_fragment_container_0".equals(tag)) {
            return new AmityActivityBaseToolbarFragmentContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for amity_activity_base_toolbar_fragment_container is invalid. Received: " + tag);
        }
        case  LAYOUT_AMITYACTIVITYPICKMEMBERLIST: {
          if ("layout/amity_activity_pick_member_list_0".equals(tag)) {
            return new AmityActivityPickMemberListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for amity_activity_pick_member_list is invalid. Received: " + tag);
        }
        case  LAYOUT_AMITYACTIVITYSELECTMEMBERSLIST: {
          if ("layout/amity_activity_select_members_list_0".equals(tag)) {
            return new AmityActivitySelectMembersListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for amity_activity_select_members_list is invalid. Received: " + tag);
        }
        case  LAYOUT_AMITYCOMPONENTAVATAR: {
          if ("layout/amity_component_avatar_0".equals(tag)) {
            // This binding takes a view array, so the single root is wrapped in a one-element
            // array.
            return new AmityComponentAvatarBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for amity_component_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_AMITYFRAGMENTSELECTMEMBERSLIST: {
          if ("layout/amity_fragment_select_members_list_0".equals(tag)) {
            return new AmityFragmentSelectMembersListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for amity_fragment_select_members_list is invalid. Received: " + tag);
        }
        case  LAYOUT_AMITYITEMADDEDMEMBER: {
          if ("layout/amity_item_added_member_0".equals(tag)) {
            return new AmityItemAddedMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for amity_item_added_member is invalid. Received: " + tag);
        }
        case  LAYOUT_AMITYITEMBOTTOMSHEET: {
          if ("layout/amity_item_bottom_sheet_0".equals(tag)) {
            return new AmityItemBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for amity_item_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_AMITYITEMHEADERSELECTMEMBER: {
          if ("layout/amity_item_header_select_member_0".equals(tag)) {
            return new AmityItemHeaderSelectMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for amity_item_header_select_member is invalid. Received: " + tag);
        }
        case  LAYOUT_AMITYITEMSELECTMEMBER: {
          if ("layout/amity_item_select_member_0".equals(tag)) {
            return new AmityItemSelectMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for amity_item_select_member is invalid. Received: " + tag);
        }
        case  LAYOUT_AMITYITEMSELECTEDMEMBER: {
          if ("layout/amity_item_selected_member_0".equals(tag)) {
            return new AmityItemSelectedMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for amity_item_selected_member is invalid. Received: " + tag);
        }
        case  LAYOUT_AMITYTOOLBAR: {
          if ("layout/amity_toolbar_0".equals(tag)) {
            return new AmityToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for amity_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_AMITYVIEWADDEDMEMBERWITHCOUNT: {
          if ("layout/amity_view_added_member_with_count_0".equals(tag)) {
            return new AmityViewAddedMemberWithCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for amity_view_added_member_with_count is invalid. Received: " + tag);
        }
        case  LAYOUT_AMITYVIEWAUDIORECORDER: {
          if ("layout/amity_view_audio_recorder_0".equals(tag)) {
            return new AmityViewAudioRecorderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for amity_view_audio_recorder is invalid. Received: " + tag);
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
    // A null or empty array gives null before any lookup, so views[0] is never read out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and it must not be null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // amity_component_avatar is the only layout handled for a view array. Every other known
        // layout falls through to null.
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
    // A null tag and an unknown tag both give 0, the same "no layout" value as the lookup above.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Ids missing from InnerBrLookup give null.
   */
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.xm.community.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Id 0 is "_all". Ids 1 to 13 follow the variable names in alphabetical order.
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
     * The keys are the same tag strings that getDataBinder compares against. The two must change
     * together, or a tag found here would fail there.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/amity_activity_base_toolbar_fragment_container_0", com.elvivik.socialcloud.uikit.common.R.layout.amity_activity_base_toolbar_fragment_container);
      sKeys.put("layout/amity_activity_pick_member_list_0", com.elvivik.socialcloud.uikit.common.R.layout.amity_activity_pick_member_list);
      sKeys.put("layout/amity_activity_select_members_list_0", com.elvivik.socialcloud.uikit.common.R.layout.amity_activity_select_members_list);
      sKeys.put("layout/amity_component_avatar_0", com.elvivik.socialcloud.uikit.common.R.layout.amity_component_avatar);
      sKeys.put("layout/amity_fragment_select_members_list_0", com.elvivik.socialcloud.uikit.common.R.layout.amity_fragment_select_members_list);
      sKeys.put("layout/amity_item_added_member_0", com.elvivik.socialcloud.uikit.common.R.layout.amity_item_added_member);
      sKeys.put("layout/amity_item_bottom_sheet_0", com.elvivik.socialcloud.uikit.common.R.layout.amity_item_bottom_sheet);
      sKeys.put("layout/amity_item_header_select_member_0", com.elvivik.socialcloud.uikit.common.R.layout.amity_item_header_select_member);
      sKeys.put("layout/amity_item_select_member_0", com.elvivik.socialcloud.uikit.common.R.layout.amity_item_select_member);
      sKeys.put("layout/amity_item_selected_member_0", com.elvivik.socialcloud.uikit.common.R.layout.amity_item_selected_member);
      sKeys.put("layout/amity_toolbar_0", com.elvivik.socialcloud.uikit.common.R.layout.amity_toolbar);
      sKeys.put("layout/amity_view_added_member_with_count_0", com.elvivik.socialcloud.uikit.common.R.layout.amity_view_added_member_with_count);
      sKeys.put("layout/amity_view_audio_recorder_0", com.elvivik.socialcloud.uikit.common.R.layout.amity_view_audio_recorder);
      sKeys.put("layout/amity_view_avatar_0", com.elvivik.socialcloud.uikit.common.R.layout.amity_view_avatar);
      sKeys.put("layout/amity_view_read_more_0", com.elvivik.socialcloud.uikit.common.R.layout.amity_view_read_more);
    }

    private InnerLayoutIdLookup() {}
  }
}
