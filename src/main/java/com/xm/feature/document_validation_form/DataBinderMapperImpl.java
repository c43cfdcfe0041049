/*
 * Data-binding mapper for this module. Both of its layout tables start empty, so the binder and
 * layout lookups return null or 0 unless entries are added. collectDependencies() hands the
 * framework the mappers of nine other modules, and convertBrIdToString() maps binding ids to
 * property names. The lookup tables are static and filled once, at class load.
 */
package com.xm.feature.document_validation_form;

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
   * Maps a layout id to a positive value when views of that layout must carry a tag. The table is
   * created empty, and SparseIntArray.get returns 0 for a missing key.
   */
  public static final SparseIntArray sparseTagRequired = new SparseIntArray(0);

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = sparseTagRequired.get(layoutId);
    // With the table empty, the value here is 0, this check fails, and the method returns null.
    if (localizedLayoutId > 0) {
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // The method returns before views[0] is read, so an empty array cannot throw
    // ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = sparseTagRequired.get(layoutId);
    if (localizedLayoutId > 0) {
      Object tag = views[0].getTag();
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
    // An unknown tag gives null from the map. The ternary turns that null into 0 instead of
    // unboxing it, which would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 9 matches the nine mappers added below, one per dependency module, including
    // the base adapters of the data-binding library.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.trading.common.ui.DataBinderMapperImpl());
    result.add(new com.trading.core.ui.DataBinderMapperImpl());
    result.add(new com.trading.feature.remoteform.DataBinderMapperImpl());
    result.add(new com.xm.feature.attribution.DataBinderMapperImpl());
    result.add(new com.xm.feature.manage_accounts.DataBinderMapperImpl());
    result.add(new com.xm.feature.orders.DataBinderMapperImpl());
    result.add(new com.xm.feature.trading_central.DataBinderMapperImpl());
    result.add(new com.xm.sharedui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for a missing key, so an id outside 0 to 62 returns null. For
    // example, 57 gives "viewModel" and 63 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Ids 0 to 62 map to binding property names in alphabetical order, with 0 as "_all". The
     * capacity of 63 equals the number of entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(63);

    static {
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

  public static class InnerLayoutIdLookup {
    /**
     * Tag-to-layout-id map read by getLayoutId. It is created empty, so every lookup returns 0
     * unless entries are put into it.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
