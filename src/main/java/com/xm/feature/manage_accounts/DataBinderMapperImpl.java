/*
 * Answers the data-binding runtime's lookups for the manage_accounts module and chains it to
 * thirteen other modules' mappers. Its own layout tables are empty, so no layout resolves here:
 * getLayoutId gives 0 for every tag, and both getDataBinder overloads return null after an
 * optional tag check. collectDependencies lists the other modules' mappers so lookups can fall
 * through to them. convertBrIdToString turns a numeric binding-variable id into its name using a
 * static table of 63 entries.
 */
package com.xm.feature.manage_accounts;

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
   * Maps a layout resource id to a local index. The static block builds it empty, so get returns
   * the default 0 for every id.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 13 matches the thirteen mappers added below, which appear in the list in the
    // order they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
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
    result.add(new com.xm.feature.community.DataBinderMapperImpl());
    result.add(new com.xm.feature.orders.DataBinderMapperImpl());
    result.add(new com.xm.sharedui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key. Because the table is empty,
    // localizedLayoutId is always 0 and the tag check below is skipped.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A matched layout needs the view's tag, so a null tag is raised as an error rather than
        // returning null.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this mapper yields no binding of its own.
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 straight away, the same result as a tag that is not found.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the stored id, and a missing key gives 0. For example, any tag looked up in the
    // empty sKeys table returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // An empty array has no first view to take a tag from. Returning here avoids the
    // ArrayIndexOutOfBoundsException that views[0] would throw.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  static {
    // A capacity of 0 with no entries means no layouts are registered for this module.
    INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);
  }

  public static class InnerLayoutIdLookup {
    /**
     * Tag-to-layout-id table read by getLayoutId. It has no entries, so every lookup misses and
     * yields 0.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that is not in the table, such as 63 or -1, and that
    // null is passed back unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Key i holds the name of binding variable i. Key 0 is "_all", and ids 1 to 62 follow in
     * alphabetical order of their names.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(63);

    static{
      sKeys.put(0, "_all");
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
}
