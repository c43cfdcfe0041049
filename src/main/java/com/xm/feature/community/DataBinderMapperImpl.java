/*
 * Lets the data binding library create binding objects for this module's layouts and translate
 * between tags, layout ids and binding variable names. A layout resource id is turned into a small
 * local index (1 to 17) through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked
 * against the expected "layout/<name>_0" string before the matching binding class is built.
 * getLayoutId goes the other way, from tag string to layout resource id through
 * InnerLayoutIdLookup, and convertBrIdToString maps a binding variable id to its property name
 * through InnerBrLookup. All tables are static, filled once in static initializers and only read
 * afterwards, so instances carry no state of their own.
 */
package com.xm.feature.community;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xm.feature.community.databinding.CommunityDirectionViewBindingImpl;
import com.xm.feature.community.databinding.CommunityFileAttachmentPostListItemBindingImpl;
import com.xm.feature.community.databinding.CommunityHomeHeaderBindingImpl;
import com.xm.feature.community.databinding.CommunityHorizontalImagePostItemBindingImpl;
import com.xm.feature.community.databinding.CommunityImagePostListItemBindingImpl;
import com.xm.feature.community.databinding.CommunityLivestreamPostListItemBindingImpl;
import com.xm.feature.community.databinding.CommunityPollPostListItemBindingImpl;
import com.xm.feature.community.databinding.CommunityPreviewLinkViewBindingImpl;
import com.xm.feature.community.databinding.CommunityTextPostListItemBindingImpl;
import com.xm.feature.community.databinding.CommunityVideoPlayerFragmentBindingImpl;
import com.xm.feature.community.databinding.CommunityVideoPostListItemBindingImpl;
import com.xm.feature.community.databinding.CommunityViewInstrumentsExpladableBindingImpl;
import com.xm.feature.community.databinding.FragmentCommunityExploreBindingImpl;
import com.xm.feature.community.databinding.FragmentCommunityFeedBindingImpl;
import com.xm.feature.community.databinding.FragmentCommunityHomeBindingImpl;
import com.xm.feature.community.databinding.FragmentCommunityLivefeedBindingImpl;
import com.xm.feature.community.databinding.FragmentCommunitySearchBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A single layout here needs five entries kept in step: a local index constant, an
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a case in each getDataBinder switch that should handle it, and
 * an InnerLayoutIdLookup entry whose string equals the tag compared in the switch.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 on purpose: SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not a layout of this module", so no constant may be 0.
   */
  private static final int LAYOUT_COMMUNITYDIRECTIONVIEW = 1;

  private static final int LAYOUT_COMMUNITYFILEATTACHMENTPOSTLISTITEM = 2;

  private static final int LAYOUT_COMMUNITYHOMEHEADER = 3;

  private static final int LAYOUT_COMMUNITYHORIZONTALIMAGEPOSTITEM = 4;

  private static final int LAYOUT_COMMUNITYIMAGEPOSTLISTITEM = 5;

  private static final int LAYOUT_COMMUNITYLIVESTREAMPOSTLISTITEM = 6;

  private static final int LAYOUT_COMMUNITYPOLLPOSTLISTITEM = 7;

  private static final int LAYOUT_COMMUNITYPREVIEWLINKVIEW = 8;

  private static final int LAYOUT_COMMUNITYTEXTPOSTLISTITEM = 9;

  private static final int LAYOUT_COMMUNITYVIDEOPLAYERFRAGMENT = 10;

  private static final int LAYOUT_COMMUNITYVIDEOPOSTLISTITEM = 11;

  private static final int LAYOUT_COMMUNITYVIEWINSTRUMENTSEXPLADABLE = 12;

  private static final int LAYOUT_FRAGMENTCOMMUNITYEXPLORE = 13;

  private static final int LAYOUT_FRAGMENTCOMMUNITYFEED = 14;

  private static final int LAYOUT_FRAGMENTCOMMUNITYHOME = 15;

  private static final int LAYOUT_FRAGMENTCOMMUNITYLIVEFEED = 16;

  private static final int LAYOUT_FRAGMENTCOMMUNITYSEARCH = 17;

  /**
   * Keys are R.layout resource ids and values are the local indexes above. The initial capacity of
   * 17 equals the number of entries put in the static block, and the map is only read after class
   * initialization.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // The order of these puts does not matter, since each key is a distinct resource id. A layout
    // left out here makes both getDataBinder overloads return null for it, even if a case exists
    // in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xm.feature.community.R.layout.community_direction_view, LAYOUT_COMMUNITYDIRECTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xm.feature.community.R.layout.community_file_attachment_post_list_item, LAYOUT_COMMUNITYFILEATTACHMENTPOSTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xm.feature.community.R.layout.community_home_header, LAYOUT_COMMUNITYHOMEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xm.feature.community.R.layout.community_horizontal_image_post_item, LAYOUT_COMMUNITYHORIZONTALIMAGEPOSTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xm.feature.community.R.layout.community_image_post_list_item, LAYOUT_COMMUNITYIMAGEPOSTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xm.feature.community.R.layout.community_livestream_post_list_item, LAYOUT_COMMUNITYLIVESTREAMPOSTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xm.feature.community.R.layout.community_poll_post_list_item, LAYOUT_COMMUNITYPOLLPOSTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xm.feature.community.R.layout.community_preview_link_view, LAYOUT_COMMUNITYPREVIEWLINKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xm.feature.community.R.layout.community_text_post_list_item, LAYOUT_COMMUNITYTEXTPOSTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xm.feature.community.R.layout.community_video_player_fragment, LAYOUT_COMMUNITYVIDEOPLAYERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xm.feature.community.R.layout.community_video_post_list_item, LAYOUT_COMMUNITYVIDEOPOSTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xm.feature.community.R.layout.community_view_instruments_expladable, LAYOUT_COMMUNITYVIEWINSTRUMENTSEXPLADABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xm.feature.community.R.layout.fragment_community_explore, LAYOUT_FRAGMENTCOMMUNITYEXPLORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xm.feature.community.R.layout.fragment_community_feed, LAYOUT_FRAGMENTCOMMUNITYFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xm.feature.community.R.layout.fragment_community_home, LAYOUT_FRAGMENTCOMMUNITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xm.feature.community.R.layout.fragment_community_livefeed, LAYOUT_FRAGMENTCOMMUNITYLIVEFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xm.feature.community.R.layout.fragment_community_search, LAYOUT_FRAGMENTCOMMUNITYSEARCH);
  }

  /**
   * Builds a new list with fresh mapper instances on every call; the capacity of 14 equals the
   * number of add calls below. The library consults these mappers as well, so layouts and ids
   * defined in those other modules do not need entries in this class.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.elvivik.socialcloud.uikit.chat.DataBinderMapperImpl());
    result.add(new com.elvivik.socialcloud.uikit.chat.compose.DataBinderMapperImpl());
    result.add(new com.elvivik.socialcloud.uikit.common.DataBinderMapperImpl());
    result.add(new com.elvivik.socialcloud.uikit.community.DataBinderMapperImpl());
    result.add(new com.elvivik.socialcloud.uikit.community.compose.DataBinderMapperImpl());
    result.add(new com.trading.common.ui.DataBinderMapperImpl());
    result.add(new com.trading.core.ui.DataBinderMapperImpl());
    result.add(new com.xm.community.DataBinderMapperImpl());
    result.add(new com.xm.feature.attribution.DataBinderMapperImpl());
    result.add(new com.xm.feature.orders.DataBinderMapperImpl());
    result.add(new com.xm.feature.trading_central.DataBinderMapperImpl());
    result.add(new com.xm.feature.translation.DataBinderMapperImpl());
    result.add(new com.xm.sharedui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves one root view. For example, layoutId R.layout.community_home_header maps to local
   * index 3; the view's tag must then equal "layout/community_home_header_0", and a
   * CommunityHomeHeaderBindingImpl is returned. An id absent from the table skips the tag check
   * entirely and yields null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Missing keys come back as 0, which the next check treats as a layout belonging to some other
    // module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of this module's, so views of
      // other modules are never required to carry a tag here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag is reported with a plain RuntimeException, while a non-null tag with the
        // wrong text falls through to the IllegalArgumentException in its case.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Only this case wraps the view in a one-element array, matching the View[] form used for
        // the same binding class in the array overload below.
        case  LAYOUT_COMMUNITYDIRECTIONVIEW: {
          // equals is called on the literal, so the comparison works for any tag object; a tag
          // that is not this exact String fails and leads to the exception below.
          if ("layout/community_direction_view_0".equals(tag)) {
            return new CommunityDirectionViewBindingImpl(component, new View[]{view});
          }
          // The message includes the received tag so a mismatched or stale layout can be
          // identified from the log.
          throw new IllegalArgumentException("The tag for community_direction_view is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYFILEATTACHMENTPOSTLISTITEM: {
          if ("layout/community_file_attachment_post_list_item_0".equals(tag)) {
            return new CommunityFileAttachmentPostListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_file_attachment_post_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYHOMEHEADER: {
          if ("layout/community_home_header_0".equals(tag)) {
            return new CommunityHomeHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_home_header is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYHORIZONTALIMAGEPOSTITEM: {
          if ("layout/community_horizontal_image_post_item_0".equals(tag)) {
            return new CommunityHorizontalImagePostItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_horizontal_image_post_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYIMAGEPOSTLISTITEM: {
          if ("layout/community_image_post_list_item_0".equals(tag)) {
            return new CommunityImagePostListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_image_post_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYLIVESTREAMPOSTLISTITEM: {
          if ("layout/community_livestream_post_list_item_0".equals(tag)) {
            return new CommunityLivestreamPostListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_livestream_post_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYPOLLPOSTLISTITEM: {
          if ("layout/community_poll_post_list_item_0".equals(tag)) {
            return new CommunityPollPostListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_poll_post_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYPREVIEWLINKVIEW: {
          if ("layout/community_preview_link_view_0".equals(tag)) {
            return new CommunityPreviewLinkViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_preview_link_view is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYTEXTPOSTLISTITEM: {
          if ("layout/community_text_post_list_item_0".equals(tag)) {
            return new CommunityTextPostListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_text_post_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYVIDEOPLAYERFRAGMENT: {
          if ("layout/community_video_player_fragment_0".equals(tag)) {
            return new CommunityVideoPlayerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_video_player_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYVIDEOPOSTLISTITEM: {
          if ("layout/community_video_post_list_item_0".equals(tag)) {
            return new CommunityVideoPostListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_video_post_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYVIEWINSTRUMENTSEXPLADABLE: {
          if ("layout/community_view_instruments_expladable_0".equals(tag)) {
            return new CommunityViewInstrumentsExpladableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_view_instruments_expladable is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMUNITYEXPLORE: {
          if ("layout/fragment_community_explore_0".equals(tag)) {
            return new FragmentCommunityExploreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_community_explore is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMUNITYFEED: {
          if ("layout/fragment_community_feed_0".equals(tag)) {
            return new FragmentCommunityFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_community_feed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMUNITYHOME: {
          if ("layout/fragment_community_home_0".equals(tag)) {
            return new FragmentCommunityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_community_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMUNITYLIVEFEED: {
          if ("layout/fragment_community_livefeed_0".equals(tag)) {
            return new FragmentCommunityLivefeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_community_livefeed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMUNITYSEARCH: {
          if ("layout/fragment_community_search_0".equals(tag)) {
            return new FragmentCommunitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_community_search is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the local index is 0 or less, because every index from 1 to 17 has a case
    // that either returns or throws.
    return null;
  }

  /**
   * Maps a root view's tag string back to its layout resource id. For example,
   * "layout/fragment_community_feed_0" returns R.layout.fragment_community_feed.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, the same value returned for a tag this module
    // does not know.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check is needed before unboxing the Integer; unboxing a missing entry directly
    // would throw NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Resolves a layout from several root views. Only community_direction_view is handled: any other
   * layout of this module passes the tag check, matches no case and returns null without throwing.
   * An id from another module also returns null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // An empty array returns null before any lookup, which also keeps views[0] below from throwing
    // ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read and checked; the remaining views are passed to the
      // binding constructor unchecked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COMMUNITYDIRECTIONVIEW: {
          if ("layout/community_direction_view_0".equals(tag)) {
            // The whole array is handed over, unlike the single-view overload, which passes a
            // one-element array for the same layout.
            return new CommunityDirectionViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for community_direction_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Returns the property name for a binding variable id, for example 57 gives "viewModel" and 0
   * gives "_all". SparseArray.get returns null for an id outside 0 to 62, so callers can receive
   * null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds the id-to-name table read by convertBrIdToString. The capacity of 63 equals the number
   * of entries, ids 0 to 62 with no gaps.
   */
  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(63);

    static {
      // Binding variable ids and their property names
      sKeys.put(0, "_all");
      // After id 0, names follow in alphabetical order with ids rising by one. The ids are the
      // keys, so inserting a name in the middle shifts every later id and changes the name
      // returned for it.
      sKeys.put(1, "addBottomSpace");
      sKeys.put(2, "amityUser");
      sKeys.put(3, "avatar");
      sKeys.put(4, "avatarUrl");
      sKeys.put(5, "bindingModel");
      sKeys.put(6, "clickListener");
      sKeys.put(7, "community");
      sKeys.put(8, "communityCategory");
      sKeys.put(9, "communityMemberShip");
      sKeys.put(10, "date");
      sKeys.put(11, "dateFillColor");
      sKeys.put(12, "delete");
      sKeys.put(13, "description");
      sKeys.put(14, "disable");
      sKeys.put(15, "edited");
      sKeys.put(16, "ekoCommunity");
      sKeys.put(17, "errorMessage");
      sKeys.put(18, "followStatus");
      sKeys.put(19, "footerBindingModel");
      sKeys.put(20, "headerBindingModel");
      sKeys.put(21, "isBanned");
      sKeys.put(22, "isCheck");
      sKeys.put(23, "isCommunity");
      sKeys.put(24, "isFailed");
      sKeys.put(25, "isGlobalBan");
      sKeys.put(26, "isJoined");
      sKeys.put(27, "isModerator");
      sKeys.put(28, "isMyUser");
      sKeys.put(29, "isReplyComment");
      sKeys.put(30, "isSelf");
      sKeys.put(31, "isSender");
      sKeys.put(32, "leftDrawable");
      sKeys.put(33, "leftString");
      sKeys.put(34, "listener");
      sKeys.put(35, "lonPressListener");
      sKeys.put(36, "menuItem");
      sKeys.put(37, "myCommunityViewModel");
      sKeys.put(38, "onClickButton");
      sKeys.put(39, "position");
      sKeys.put(40, "postCount");
      sKeys.put(41, "presenter");
      sKeys.put(42, "readOnly");
      sKeys.put(43, "replyingToUser");
      sKeys.put(44, "rightDrawable");
      sKeys.put(45, "rightString");
      sKeys.put(46, "rightStringActive");
      sKeys.put(47, "showFeedAction");
      sKeys.put(48, "showLoadingComment");
      sKeys.put(49, "showReplying");
      sKeys.put(50, "showReplyingTo");
      sKeys.put(51, "showShareButton");
      sKeys.put(52, "showViewRepliesButton");
      sKeys.put(53, "subtitle");
      sKeys.put(54, "title");
      sKeys.put(55, "user");
      sKeys.put(56, "userMention");
      sKeys.put(57, "viewModel");
      sKeys.put(58, "visibilityDescription");
      sKeys.put(59, "vm");
      sKeys.put(60, "vmAudioMsg");
      sKeys.put(61, "vmImageMessage");
      sKeys.put(62, "vmTextMessage");
    }
  }

  /**
   * Holds the tag-to-layout table read by getLayoutId. Its 17 keys cover the same layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP. The map is a public mutable HashMap, so anything that writes to it
   * changes getLayoutId results for every caller.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      // Each key must equal, character for character, the string its getDataBinder case compares
      // the tag against. If the two disagree, getLayoutId still returns the layout id, but
      // creating its binding then throws IllegalArgumentException.
      sKeys.put("layout/community_direction_view_0", com.xm.feature.community.R.layout.community_direction_view);
      sKeys.put("layout/community_file_attachment_post_list_item_0", com.xm.feature.community.R.layout.community_file_attachment_post_list_item);
      sKeys.put("layout/community_home_header_0", com.xm.feature.community.R.layout.community_home_header);
      sKeys.put("layout/community_horizontal_image_post_item_0", com.xm.feature.community.R.layout.community_horizontal_image_post_item);
      sKeys.put("layout/community_image_post_list_item_0", com.xm.feature.community.R.layout.community_image_post_list_item);
      sKeys.put("layout/community_livestream_post_list_item_0", com.xm.feature.community.R.layout.community_livestream_post_list_item);
      sKeys.put("layout/community_poll_post_list_item_0", com.xm.feature.community.R.layout.community_poll_post_list_item);
      sKeys.put("layout/community_preview_link_view_0", com.xm.feature.community.R.layout.community_preview_link_view);
      sKeys.put("layout/community_text_post_list_item_0", com.xm.feature.community.R.layout.community_text_post_list_item);
      sKeys.put("layout/community_video_player_fragment_0", com.xm.feature.community.R.layout.community_video_player_fragment);
      sKeys.put("layout/community_video_post_list_item_0", com.xm.feature.community.R.layout.community_video_post_list_item);
      sKeys.put("layout/community_view_instruments_expladable_0", com.xm.feature.community.R.layout.community_view_instruments_expladable);
      sKeys.put("layout/fragment_community_explore_0", com.xm.feature.community.R.layout.fragment_community_explore);
      sKeys.put("layout/fragment_community_feed_0", com.xm.feature.community.R.layout.fragment_community_feed);
      sKeys.put("layout/fragment_community_home_0", com.xm.feature.community.R.layout.fragment_community_home);
      sKeys.put("layout/fragment_community_livefeed_0", com.xm.feature.community.R.layout.fragment_community_livefeed);
      sKeys.put("layout/fragment_community_search_0", com.xm.feature.community.R.layout.fragment_community_search);
    }
  }
}
