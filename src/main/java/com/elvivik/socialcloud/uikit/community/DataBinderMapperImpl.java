/*
 * Maps this module's data-binding layouts to their binding classes in both directions.
 * getDataBinder turns an R.layout id into a small internal id through INTERNAL_LAYOUT_ID_LOOKUP,
 * then checks the root view's tag against the expected "layout/<name>_0" string before it builds
 * the matching binding. getLayoutId runs the other way, from tag string to R.layout id, through
 * InnerLayoutIdLookup, and convertBrIdToString turns a bindable-property id into its name through
 * InnerBrLookup. All tables are static and filled once when their class initialises, and
 * collectDependencies names one further mapper as this one's dependency.
 */
package com.elvivik.socialcloud.uikit.community;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.community.databinding.AmityActivityCategoryListBindingImpl;
import com.elvivik.socialcloud.uikit.community.databinding.AmityFragmentBaseFeedBindingImpl;
import com.elvivik.socialcloud.uikit.community.databinding.AmityFragmentCategoryPreviewBindingImpl;
import com.elvivik.socialcloud.uikit.community.databinding.AmityFragmentNewsFeedBindingImpl;
import com.elvivik.socialcloud.uikit.community.databinding.AmityFragmentParentMediaGalleryBindingImpl;
import com.elvivik.socialcloud.uikit.community.databinding.AmityFragmentPostCreateBindingImpl;
import com.elvivik.socialcloud.uikit.community.databinding.AmityFragmentStoryTargetSelectionBindingImpl;
import com.elvivik.socialcloud.uikit.community.databinding.AmityFragmentTargetSelectionBindingImpl;
import com.elvivik.socialcloud.uikit.community.databinding.AmityItemBasePostContentBindingImpl;
import com.elvivik.socialcloud.uikit.community.databinding.AmityItemBasePostFooterBindingImpl;
import com.elvivik.socialcloud.uikit.community.databinding.AmityItemCommentFooterNewsFeedBindingImpl;
import com.elvivik.socialcloud.uikit.community.databinding.AmityItemRecommCommBindingImpl;
import com.elvivik.socialcloud.uikit.community.databinding.AmityItemSettingsRadioContentBindingImpl;
import com.elvivik.socialcloud.uikit.community.databinding.AmityItemSettingsTextContentBindingImpl;
import com.elvivik.socialcloud.uikit.community.databinding.AmityItemUserFollowerBindingImpl;
import com.elvivik.socialcloud.uikit.community.databinding.AmityItemViewPostFileBindingImpl;
import com.elvivik.socialcloud.uikit.community.databinding.AmityTargetEmptyStateBindingImpl;
import com.elvivik.socialcloud.uikit.community.databinding.AmityViewUserProfileHeaderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Binder mapper of the community UI kit: its data-binding layouts. The app's mapper lists it in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids are used only as switch labels in getDataBinder. Each is positive because
   * SparseIntArray.get answers 0 for an unknown key, so 0 must stay free to mean "not this
   * module's layout". The values must be distinct but need not be consecutive: the numbering skips
   * 2, 5, 11, 15 to 18 and 22.
   */
  private static final int LAYOUT_AMITYACTIVITYCATEGORYLIST = 1;

  private static final int LAYOUT_AMITYFRAGMENTBASEFEED = 3;

  private static final int LAYOUT_AMITYFRAGMENTCATEGORYPREVIEW = 4;

  private static final int LAYOUT_AMITYFRAGMENTNEWSFEED = 6;

  private static final int LAYOUT_AMITYFRAGMENTPARENTMEDIAGALLERY = 7;

  private static final int LAYOUT_AMITYFRAGMENTPOSTCREATE = 8;

  private static final int LAYOUT_AMITYFRAGMENTSTORYTARGETSELECTION = 9;

  private static final int LAYOUT_AMITYFRAGMENTTARGETSELECTION = 10;

  private static final int LAYOUT_AMITYITEMBASEPOSTCONTENT = 12;

  private static final int LAYOUT_AMITYITEMBASEPOSTFOOTER = 13;

  /**
   * This layout is in the lookup like the rest, but only the View[] overload of getDataBinder has
   * a case for it. The single-View overload returns null for this layout once the view's tag is
   * non-null.
   */
  private static final int LAYOUT_AMITYITEMCOMMENTFOOTERNEWSFEED = 14;

  /**
   * Its value, 26, is out of sequence with its neighbours; the switch only needs it to differ from
   * every other constant.
   */
  private static final int LAYOUT_AMITYITEMRECOMMCOMM = 26;

  private static final int LAYOUT_AMITYITEMSETTINGSRADIOCONTENT = 19;

  private static final int LAYOUT_AMITYITEMSETTINGSTEXTCONTENT = 20;

  private static final int LAYOUT_AMITYITEMUSERFOLLOWER = 21;

  private static final int LAYOUT_AMITYITEMVIEWPOSTFILE = 23;

  private static final int LAYOUT_AMITYTARGETEMPTYSTATE = 24;

  private static final int LAYOUT_AMITYVIEWUSERPROFILEHEADER = 25;

  /**
   * Maps an R.layout id to an internal id; it is sized 18 to hold exactly the eighteen entries put
   * below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // Keys are this module's R.layout ids. A layout id not put here reads back as 0 in both
    // getDataBinder overloads, which then return null without touching the view.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivik.socialcloud.uikit.community.R.layout.amity_activity_category_list, LAYOUT_AMITYACTIVITYCATEGORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivik.socialcloud.uikit.community.R.layout.amity_fragment_base_feed, LAYOUT_AMITYFRAGMENTBASEFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivik.socialcloud.uikit.community.R.layout.amity_fragment_category_preview, LAYOUT_AMITYFRAGMENTCATEGORYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivik.socialcloud.uikit.community.R.layout.amity_fragment_news_feed, LAYOUT_AMITYFRAGMENTNEWSFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivik.socialcloud.uikit.community.R.layout.amity_fragment_parent_media_gallery, LAYOUT_AMITYFRAGMENTPARENTMEDIAGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivik.socialcloud.uikit.community.R.layout.amity_fragment_post_create, LAYOUT_AMITYFRAGMENTPOSTCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivik.socialcloud.uikit.community.R.layout.amity_fragment_story_target_selection, LAYOUT_AMITYFRAGMENTSTORYTARGETSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivik.socialcloud.uikit.community.R.layout.amity_fragment_target_selection, LAYOUT_AMITYFRAGMENTTARGETSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivik.socialcloud.uikit.community.R.layout.amity_item_base_post_content, LAYOUT_AMITYITEMBASEPOSTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivik.socialcloud.uikit.community.R.layout.amity_item_base_post_footer, LAYOUT_AMITYITEMBASEPOSTFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivik.socialcloud.uikit.community.R.layout.amity_item_comment_footer_news_feed, LAYOUT_AMITYITEMCOMMENTFOOTERNEWSFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivik.socialcloud.uikit.community.R.layout.amity_item_recomm_comm, LAYOUT_AMITYITEMRECOMMCOMM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivik.socialcloud.uikit.community.R.layout.amity_item_settings_radio_content, LAYOUT_AMITYITEMSETTINGSRADIOCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivik.socialcloud.uikit.community.R.layout.amity_item_settings_text_content, LAYOUT_AMITYITEMSETTINGSTEXTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivik.socialcloud.uikit.community.R.layout.amity_item_user_follower, LAYOUT_AMITYITEMUSERFOLLOWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivik.socialcloud.uikit.community.R.layout.amity_item_view_post_file, LAYOUT_AMITYITEMVIEWPOSTFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivik.socialcloud.uikit.community.R.layout.amity_target_empty_state, LAYOUT_AMITYTARGETEMPTYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivik.socialcloud.uikit.community.R.layout.amity_view_user_profile_header, LAYOUT_AMITYVIEWUSERPROFILEHEADER);
  }

  /**
   * Builds the binding for a single-root layout. Example: R.layout.amity_fragment_news_feed maps
   * to 6, the root tag must be exactly "layout/amity_fragment_news_feed_0", and an
   * AmityFragmentNewsFeedBindingImpl wrapping the view is returned. An unknown layout gives null.
   * For a known layout, a null tag throws RuntimeException and any other tag throws
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown ids come back as 0 and skip straight to the final null, so the view's tag is never
    // read for them.
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        // Both overloads require a tag before matching any case, so a known layout whose root has
        // no tag fails here rather than at the tag comparison.
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on the string literal. A tag of another type, or one holding
      // another layout's name, fails the comparison and throws instead of building the wrong
      // binding.
      switch (localizedLayoutId) {
        case LAYOUT_AMITYACTIVITYCATEGORYLIST: {
          if ("layout/amity_activity_category_list_0".equals(tag)) {
            return new AmityActivityCategoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for amity_activity_category_list is invalid. Received: " + tag);
        }
        case LAYOUT_AMITYFRAGMENTBASEFEED: {
          if ("layout/amity_fragment_base_feed_0".equals(tag)) {
            return new AmityFragmentBaseFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for amity_fragment_base_feed is invalid. Received: " + tag);
        }
        case LAYOUT_AMITYFRAGMENTCATEGORYPREVIEW: {
          if ("layout/amity_fragment_category_preview_0".equals(tag)) {
            return new AmityFragmentCategoryPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for amity_fragment_category_preview is invalid. Received: " + tag);
        }
        case LAYOUT_AMITYFRAGMENTNEWSFEED: {
          if ("layout/amity_fragment_news_feed_0".equals(tag)) {
            return new AmityFragmentNewsFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for amity_fragment_news_feed is invalid. Received: " + tag);
        }
        case LAYOUT_AMITYFRAGMENTPARENTMEDIAGALLERY: {
          if ("layout/amity_fragment_parent_media_gallery_0".equals(tag)) {
            return new AmityFragmentParentMediaGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for amity_fragment_parent_media_gallery is invalid. Received: " + tag);
        }
        case LAYOUT_AMITYFRAGMENTPOSTCREATE: {
          if ("layout/amity_fragment_post_create_0".equals(tag)) {
            return new AmityFragmentPostCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for amity_fragment_post_create is invalid. Received: " + tag);
        }
        case LAYOUT_AMITYFRAGMENTSTORYTARGETSELECTION: {
          if ("layout/amity_fragment_story_target_selection_0".equals(tag)) {
            return new AmityFragmentStoryTargetSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for amity_fragment_story_target_selection is invalid. Received: " + tag);
        }
        case LAYOUT_AMITYFRAGMENTTARGETSELECTION: {
          if ("layout/amity_fragment_target_selection_0".equals(tag)) {
            return new AmityFragmentTargetSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for amity_fragment_target_selection is invalid. Received: " + tag);
        }
        case LAYOUT_AMITYITEMBASEPOSTCONTENT: {
          if ("layout/amity_item_base_post_content_0".equals(tag)) {
            return new AmityItemBasePostContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for amity_item_base_post_content is invalid. Received: " + tag);
        }
        case LAYOUT_AMITYITEMBASEPOSTFOOTER: {
          if ("layout/amity_item_base_post_footer_0".equals(tag)) {
            return new AmityItemBasePostFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for amity_item_base_post_footer is invalid. Received: " + tag);
        }
        // Case order here does not follow the constant values; Java matches on value, so
        // reordering the cases changes nothing.
        case LAYOUT_AMITYITEMRECOMMCOMM: {
          if ("layout/amity_item_recomm_comm_0".equals(tag)) {
            return new AmityItemRecommCommBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for amity_item_recomm_comm is invalid. Received: " + tag);
        }
        case LAYOUT_AMITYITEMSETTINGSRADIOCONTENT: {
          if ("layout/amity_item_settings_radio_content_0".equals(tag)) {
            return new AmityItemSettingsRadioContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for amity_item_settings_radio_content is invalid. Received: " + tag);
        }
        case LAYOUT_AMITYITEMSETTINGSTEXTCONTENT: {
          if ("layout/amity_item_settings_text_content_0".equals(tag)) {
            return new AmityItemSettingsTextContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for amity_item_settings_text_content is invalid. Received: " + tag);
        }
        case LAYOUT_AMITYITEMUSERFOLLOWER: {
          if ("layout/amity_item_user_follower_0".equals(tag)) {
            return new AmityItemUserFollowerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for amity_item_user_follower is invalid. Received: " + tag);
        }
        case LAYOUT_AMITYITEMVIEWPOSTFILE: {
          if ("layout/amity_item_view_post_file_0".equals(tag)) {
            return new AmityItemViewPostFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for amity_item_view_post_file is invalid. Received: " + tag);
        }
        case LAYOUT_AMITYTARGETEMPTYSTATE: {
          if ("layout/amity_target_empty_state_0".equals(tag)) {
            return new AmityTargetEmptyStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for amity_target_empty_state is invalid. Received: " + tag);
        }
        case LAYOUT_AMITYVIEWUSERPROFILEHEADER: {
          if ("layout/amity_view_user_profile_header_0".equals(tag)) {
            return new AmityViewUserProfileHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for amity_view_user_profile_header is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown layout ids and for known ids that have no single-View case.
    return null;
  }

  /**
   * Builds a binding for a layout whose root is several sibling views, which here only the
   * comment-footer layout uses. A null or empty array gives null before any lookup. Otherwise only
   * the first view's tag is checked, and the whole array is passed to the binding's constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only views[0] is checked for the layout tag; the other roots are not inspected here.
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Any other known layout id falls out of this switch and returns null, including every
      // single-View layout handled above.
      switch (localizedLayoutId) {
        case LAYOUT_AMITYITEMCOMMENTFOOTERNEWSFEED: {
          if ("layout/amity_item_comment_footer_news_feed_0".equals(tag)) {
            return new AmityItemCommentFooterNewsFeedBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for amity_item_comment_footer_news_feed is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id. A null tag, or a tag that is not in
   * InnerLayoutIdLookup, returns 0. Only the "_0" suffixed forms are keys, so
   * "layout/amity_item_user_follower_1" also gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading sKeys here first initialises InnerLayoutIdLookup, so its map is built on the first
    // call rather than when this mapper class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key; the ternary turns that into 0 instead of
    // unboxing null.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable-property id into its name: for example, 224 gives "user" and 0 gives "_all".
   * An id with no entry, such as 10, returns null, because SparseArray.get yields null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Declares the data-binding library's base-adapters mapper as this mapper's one dependency. Each
   * call builds a new list and a new mapper instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the property-id table. As a nested class it is initialised on first access to sKeys, not
   * together with the outer class.
   */
  private static class InnerBrLookup {
    /**
     * Sized for its fifteen entries. Keys are sparse, from 0 up to 227, and must stay unique,
     * because a second put with the same key replaces the first name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      // Id 0 names "_all", the data-binding id that stands for every property of an object.
      sKeys.put(0, "_all");
      sKeys.put(9, "amityUser");
      sKeys.put(11, "avatarUrl");
      sKeys.put(27, "clickListener");
      sKeys.put(51, "ekoCommunity");
      sKeys.put(70, "followStatus");
      sKeys.put(98, "isGlobalBan");
      sKeys.put(103, "isSelf");
      sKeys.put(110, "listener");
      sKeys.put(146, "postCount");
      sKeys.put(166, "replyingToUser");
      sKeys.put(188, "showReplyingTo");
      sKeys.put(224, "user");
      sKeys.put(225, "userMention");
      sKeys.put(227, "viewModel");
    }
  }

  /**
   * Holds the tag-to-layout table used by getLayoutId and is initialised lazily like
   * InnerBrLookup. It covers the same eighteen layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag
   * string instead of R.layout id. Adding a layout therefore means adding it to both tables and
   * adding a case to one getDataBinder overload.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      // Each key is the exact tag string that the getDataBinder cases compare against, so a change
      // to one must be matched in the other.
      sKeys.put("layout/amity_activity_category_list_0", com.elvivik.socialcloud.uikit.community.R.layout.amity_activity_category_list);
      sKeys.put("layout/amity_fragment_base_feed_0", com.elvivik.socialcloud.uikit.community.R.layout.amity_fragment_base_feed);
      sKeys.put("layout/amity_fragment_category_preview_0", com.elvivik.socialcloud.uikit.community.R.layout.amity_fragment_category_preview);
      sKeys.put("layout/amity_fragment_news_feed_0", com.elvivik.socialcloud.uikit.community.R.layout.amity_fragment_news_feed);
      sKeys.put("layout/amity_fragment_parent_media_gallery_0", com.elvivik.socialcloud.uikit.community.R.layout.amity_fragment_parent_media_gallery);
      sKeys.put("layout/amity_fragment_post_create_0", com.elvivik.socialcloud.uikit.community.R.layout.amity_fragment_post_create);
      sKeys.put("layout/amity_fragment_story_target_selection_0", com.elvivik.socialcloud.uikit.community.R.layout.amity_fragment_story_target_selection);
      sKeys.put("layout/amity_fragment_target_selection_0", com.elvivik.socialcloud.uikit.community.R.layout.amity_fragment_target_selection);
      sKeys.put("layout/amity_item_base_post_content_0", com.elvivik.socialcloud.uikit.community.R.layout.amity_item_base_post_content);
      sKeys.put("layout/amity_item_base_post_footer_0", com.elvivik.socialcloud.uikit.community.R.layout.amity_item_base_post_footer);
      sKeys.put("layout/amity_item_comment_footer_news_feed_0", com.elvivik.socialcloud.uikit.community.R.layout.amity_item_comment_footer_news_feed);
      sKeys.put("layout/amity_item_recomm_comm_0", com.elvivik.socialcloud.uikit.community.R.layout.amity_item_recomm_comm);
      sKeys.put("layout/amity_item_settings_radio_content_0", com.elvivik.socialcloud.uikit.community.R.layout.amity_item_settings_radio_content);
      sKeys.put("layout/amity_item_settings_text_content_0", com.elvivik.socialcloud.uikit.community.R.layout.amity_item_settings_text_content);
      sKeys.put("layout/amity_item_user_follower_0", com.elvivik.socialcloud.uikit.community.R.layout.amity_item_user_follower);
      sKeys.put("layout/amity_item_view_post_file_0", com.elvivik.socialcloud.uikit.community.R.layout.amity_item_view_post_file);
      sKeys.put("layout/amity_target_empty_state_0", com.elvivik.socialcloud.uikit.community.R.layout.amity_target_empty_state);
      sKeys.put("layout/amity_view_user_profile_header_0", com.elvivik.socialcloud.uikit.community.R.layout.amity_view_user_profile_header);
    }
  }
}
