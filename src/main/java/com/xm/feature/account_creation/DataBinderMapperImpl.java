package com.xm.feature.account_creation;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.trading.common.ui.buttons.LoadingButton;
import com.trading.common.ui.widgets.TopBar;
import com.trading.common.ui.widgets.textinput.PairOfEqualInputs;
import com.xm.feature.account_creation.databinding.AccountCreationChangeEmailBindingImpl;
import com.xm.feature.account_creation.databinding.AdditionalProfileDetailsScreenBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout ids to their generated bindings. Layouts from other modules are
 * resolved through the mappers that collectDependencies returns.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are R.layout ids and values are local codes 1 or 2, which getDataBinder switches on. An
     * id that is not present reads as 0, meaning the layout is not one of ours.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

    public static class InnerLayoutIdLookup {
        /**
         * Maps a root-view tag string to its layout id for getLayoutId. The tags end in _0,
         * exactly as written on the root view.
         */
        public static final HashMap layoutIdByTag = new HashMap(2);

        static {
            layoutIdByTag.put("layout/account_creation_change_email_0", Integer.valueOf(R.layout.account_creation_change_email));
            layoutIdByTag.put("layout/additional_profile_details_screen_0", Integer.valueOf(R.layout.additional_profile_details_screen));
        }
    }

    public static class InnerBrLookup {
        // Binding variable names keyed by their BR ids.
        static {
            // Capacity 64 matches the 64 entries, ids 0 to 63. Each index must equal the BR id of
            // the name stored at it.
            SparseArray array = new SparseArray(64);
            array.put(0, "_all");
            array.put(1, "addBottomSpace");
            array.put(2, "amityUser");
            array.put(3, "avatar");
            array.put(4, "avatarUrl");
            array.put(5, "bindingModel");
            array.put(6, "clickListener");
            array.put(7, "community");
            array.put(8, "communityCategory");
            array.put(9, "communityMemberShip");
            array.put(10, "date");
            array.put(11, "dateFillColor");
            array.put(12, "delete");
            array.put(13, "description");
            array.put(14, "disable");
            array.put(15, "edited");
            array.put(16, "ekoCommunity");
            array.put(17, "errorMessage");
            array.put(18, "followStatus");
            array.put(19, "footerBindingModel");
            array.put(20, "headerBindingModel");
            array.put(21, "isBanned");
            array.put(22, "isCheck");
            array.put(23, "isCommunity");
            array.put(24, "isFailed");
            array.put(25, "isGlobalBan");
            array.put(26, "isJoined");
            array.put(27, "isModerator");
            array.put(28, "isMyUser");
            array.put(29, "isReplyComment");
            array.put(30, "isSelf");
            array.put(31, "isSender");
            array.put(32, "leftDrawable");
            array.put(33, "leftString");
            array.put(34, "listener");
            array.put(35, "lonPressListener");
            array.put(36, "menuItem");
            array.put(37, "myCommunityViewModel");
            array.put(38, "onClickButton");
            array.put(39, "position");
            array.put(40, "postCount");
            array.put(41, "presenter");
            array.put(42, "readOnly");
            array.put(43, "replyingToUser");
            array.put(44, "rightDrawable");
            array.put(45, "rightString");
            array.put(46, "rightStringActive");
            array.put(47, "showFeedAction");
            array.put(48, "showLoadingComment");
            array.put(49, "showReplying");
            array.put(50, "showReplyingTo");
            array.put(51, "showShareButton");
            array.put(52, "showViewRepliesButton");
            array.put(53, "subtitle");
            array.put(54, "title");
            array.put(55, "user");
            array.put(56, "userMention");
            array.put(57, "viewModel");
            array.put(58, "viewState");
            array.put(59, "visibilityDescription");
            array.put(60, "vm");
            array.put(61, "vmAudioMsg");
            array.put(62, "vmImageMessage");
            array.put(63, "vmTextMessage");
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(2);
        INTERNAL_LAYOUT_ID_LOOKUP = sparseIntArray;
        sparseIntArray.put(R.layout.account_creation_change_email, 1);
        sparseIntArray.put(R.layout.additional_profile_details_screen, 2);
    }

    public DataBinderMapperImpl() {
    }

    @Override
    public final List collectDependencies() {
        // Capacity 10 matches the ten dependent mappers added below.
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
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // An unknown layout gives 0 and falls through to the null return.
        int i2 = INTERNAL_LAYOUT_ID_LOOKUP.get(i);
        if (i2 > 0) {
            Object tag = view.getTag();
            // The root tag is what selects the layout variant, so a view without one cannot be
            // bound.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (i2 == 1) {
                if ("layout/account_creation_change_email_0".equals(tag)) {
                    // Array of 5 view slots: 0 is the root CoordinatorLayout, and 1, 2 and 4 are
                    // the button, top bar and inputs cast below.
                    Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, AccountCreationChangeEmailBindingImpl.viewIndexMap);
                    AccountCreationChangeEmailBindingImpl accountCreationChangeEmailBindingImpl = new AccountCreationChangeEmailBindingImpl(dataBindingComponent, view, (LoadingButton) mapBindings[1], (PairOfEqualInputs) mapBindings[4], (TopBar) mapBindings[2]);
                    // Setting all bits makes the first binding pass treat every field as changed.
                    accountCreationChangeEmailBindingImpl.dirtyFlags = -1L;
                    accountCreationChangeEmailBindingImpl.button.setTag(null);
                    ((CoordinatorLayout) mapBindings[0]).setTag(null);
                    // Stores this binding on the root view so it can be found from the view later.
                    accountCreationChangeEmailBindingImpl.setRootTag(view);
                    accountCreationChangeEmailBindingImpl.invalidateAll();
                    return accountCreationChangeEmailBindingImpl;
                }
                // A tag for any other variant of this layout is rejected, not bound with the wrong
                // view map.
                throw new IllegalArgumentException("The tag for account_creation_change_email is invalid. Received: ".concat(String.valueOf(tag)));
            } else if (i2 == 2) {
                if ("layout/additional_profile_details_screen_0".equals(tag)) {
                    // Array of 6 view slots: 0 is the root ConstraintLayout, 1 the top bar, 4 the
                    // button and 5 the text view. The rest come from viewIds.
                    Object[] mapBindings2 = ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, AdditionalProfileDetailsScreenBindingImpl.viewIds);
                    AdditionalProfileDetailsScreenBindingImpl additionalProfileDetailsScreenBindingImpl = new AdditionalProfileDetailsScreenBindingImpl(dataBindingComponent, view, (Button) mapBindings2[4], (com.trading.common.ui.widgets.TextView) mapBindings2[5], (TopBar) mapBindings2[1]);
                    additionalProfileDetailsScreenBindingImpl.dirtyFlags = -1L;
                    ((ConstraintLayout) mapBindings2[0]).setTag(null);
                    additionalProfileDetailsScreenBindingImpl.setRootTag(view);
                    additionalProfileDetailsScreenBindingImpl.invalidateAll();
                    return additionalProfileDetailsScreenBindingImpl;
                }
                throw new IllegalArgumentException("The tag for additional_profile_details_screen is invalid. Received: ".concat(String.valueOf(tag)));
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // For multi-root layouts, the only error is a known layout whose first view has no tag. In
        // every other case this returns null, because this mapper builds no multi-root bindings.
        if (viewArr.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final int getLayoutId(String str) {
        Integer num;
        // A null or unknown tag gives 0, meaning no layout.
        if (str == null || (num = (Integer) InnerLayoutIdLookup.layoutIdByTag.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }
}
