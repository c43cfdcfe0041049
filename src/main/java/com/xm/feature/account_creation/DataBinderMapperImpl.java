/*
 * Maps this module's two data-binding layouts to their binding classes for the data binding
 * runtime. A layout resource id is first turned into a small internal code (1 or 2) through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on that code and checks the root view's
 * tag before it builds the binding. getLayoutId goes the other way, from a root tag string back to
 * the layout id, and convertBrIdToString turns a BR id into a variable name. collectDependencies
 * returns the mappers of other modules, which the runtime also asks for layouts that are not known
 * here.
 */
package com.xm.feature.account_creation;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xm.feature.account_creation.databinding.AccountCreationChangeEmailBindingImpl;
import com.xm.feature.account_creation.databinding.AdditionalProfileDetailsScreenBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps R.layout ids to codes 1 or 2. SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder reads 0 as "not one of this module's layouts".
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

    /**
     * Reverse lookup from a root tag string of the form "layout/<name>_0" to its layout id, sized
     * 2 for its two entries.
     */
    public static class InnerLayoutIdLookup {
        public static final HashMap layoutIdByTag = new HashMap(2);

        static {
            layoutIdByTag.put("layout/account_creation_change_email_0", Integer.valueOf(R.layout.account_creation_change_email));
            layoutIdByTag.put("layout/additional_profile_details_screen_0", Integer.valueOf(R.layout.additional_profile_details_screen));
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
      // SparseArray.get gives null for an id outside the 0 to 63 range filled below, so an unknown
      // BR id yields null rather than throwing.
      String tmpVal = InnerBrLookup.sKeys.get(localId);
      return tmpVal;
    }

    public static class InnerBrLookup {
      static final SparseArray<String> sKeys = new SparseArray<String>(64);

        // Binding variable names keyed by their BR ids.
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
            sKeys.put(58, "viewState");
            sKeys.put(59, "visibilityDescription");
            sKeys.put(60, "vm");
            sKeys.put(61, "vmAudioMsg");
            sKeys.put(62, "vmImageMessage");
            sKeys.put(63, "vmTextMessage");
        }
    }

    static {
        // Filled in a static initializer so the lookup is complete before any getDataBinder call
        // can read it.
        SparseIntArray sparseIntArray = new SparseIntArray(2);
        INTERNAL_LAYOUT_ID_LOOKUP = sparseIntArray;
        sparseIntArray.put(R.layout.account_creation_change_email, 1);
        sparseIntArray.put(R.layout.additional_profile_details_screen, 2);
    }

    public DataBinderMapperImpl() {
    }

    @Override
    public final List collectDependencies() {
        // Capacity 10 matches the ten mappers added below; their order is the order in which they
        // are returned.
        ArrayList arrayList = new ArrayList(10);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.trading.common.ui.DataBinderMapperImpl());
        arrayList.add(new com.trading.core.ui.DataBinderMapperImpl());
        arrayList.add(new com.trading.feature.remoteform.DataBinderMapperImpl());
        arrayList.add(new com.xm.feature.attribution.DataBinderMapperImpl());
        arrayList.add(new com.xm.feature.client_support.DataBinderMapperImpl());
        arrayList.add(new com.xm.feature.manage_accounts.DataBinderMapperImpl());
        arrayList.add(new com.xm.feature.orders.DataBinderMapperImpl());
        arrayList.add(new com.xm.feature.trading_central.DataBinderMapperImpl());
        arrayList.add(new com.xm.sharedui.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.additional_profile_details_screen gives 2 and goes to the second
        // branch, while any other layout id gives 0 and falls through to return null.
        int i2 = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (i2 > 0) {
            Object tag = view.getTag();
            // The tag names the layout variant, so a root view without one can't be matched and
            // throws instead of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (i2 == 1) {
                // Only the exact "_0" tag is accepted. Any other tag throws
                // IllegalArgumentException, and the message includes the tag received (or "null"
                // via String.valueOf).
                if ("layout/account_creation_change_email_0".equals(tag)) {
                    return new AccountCreationChangeEmailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for account_creation_change_email is invalid. Received: ".concat(String.valueOf(tag)));
            } else if (i2 == 2) {
                if ("layout/additional_profile_details_screen_0".equals(tag)) {
                    return new AdditionalProfileDetailsScreenBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for additional_profile_details_screen is invalid. Received: ".concat(String.valueOf(tag)));
            }
        }
        // Null means "not handled here", which leaves the layout to the other mappers.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Neither layout is built from several root views. The method returns null for an empty
        // array, for an unknown layout, or when the first view has a tag, and it throws only when
        // a known layout's first view has no tag.
        if (views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final int getLayoutId(String tag) {
        Integer num;
        // A null tag and an unknown tag both give 0. The lookup result is assigned inside the
        // condition so the map is read only once.
        if (tag == null || (num = (Integer) InnerLayoutIdLookup.layoutIdByTag.get(tag)) == null) {
            return 0;
        }
        return num.intValue();
    }
}
