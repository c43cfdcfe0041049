/*
 * Binds one AmityCommunity and one click listener to a row of views and updates the views lazily.
 * Each setter stores its value, sets a bit in mDirtyFlags under the object's lock and asks for a
 * rebind. executeBindings later takes and clears the bits and writes only the views those bits
 * cover. Community text and avatar are refreshed on a community change or a full invalidation,
 * while the two click listeners are set only on a full invalidation, which the constructor starts.
 * Clicks on the row and on the join button come back with ids 1 and 2 and read the current
 * listener and community at click time.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.community.BR;
import com.elvivik.socialcloud.uikit.community.R;

/**
 * Shows a recommended community: avatar, name, categories, description and member count from
 * `ekoCommunity`. A tap on the row and on the join button go to `listener` with the community.
 */
public class AmityItemRecommCommBindingImpl extends AmityItemRecommCommBinding implements com.elvivik.socialcloud.uikit.community.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null because the layout includes no other layout and names no extra views by id
     * for mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public AmityItemRecommCommBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 7 views: index 0 is the root, then the six views handed to the base class below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AmityItemRecommCommBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields, which is why onFieldChange has no cases. The six
        // casts hand the views to the base class, so a view of another type throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Each bound view's tag is cleared, and setRootTag then links the root to this binding so
        // the binding can be found from the view.
        this.btnJoin.setTag(null);
        this.ivAvatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCommCategory.setTag(null);
        this.tvCommDescription.setTag(null);
        this.tvCommName.setTag(null);
        this.tvMembersCount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.elvivik.socialcloud.uikit.community.generated.callback.OnClickListener(this, 1);
        // The ids 1 and 2 given to these callbacks are what _internalCallbackOnClick switches on.
        // executeBindings attaches 1 to the root row and 2 to btnJoin.
        mCallback2 = new com.elvivik.socialcloud.uikit.community.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty, so the first pass sets both click listeners even if no variable
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This replaces the flags instead of OR-ing into them, so pending setter bits are dropped.
        // Nothing is lost, because the 0x4 bit also falls in the 0x5 mask and redoes the community
        // views.
        synchronized(this) {
                // 0x4 is the "null" flag, contained in the masks 0x5 and 0x4 of `executeBindings`.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock the setters use. The method therefore reports
        // true from any setter call until executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so the caller can tell the
        // value was ignored. The casts throw ClassCastException when the id matches but the object
        // has the wrong type.
        boolean variableSet = true;
        if (BR.ekoCommunity == variableId) {
            setEkoCommunity((com.elvivik.socialcloud.sdk.model.social.community.AmityCommunity) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.elvivik.socialcloud.uikit.community.mycommunity.listener.AmityRecommendCommunityItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEkoCommunity(@Nullable com.elvivik.socialcloud.sdk.model.social.community.AmityCommunity EkoCommunity) {
        // The field is stored before the bit is set under the lock, so a pass that sees 0x1 also
        // sees the new community.
        this.mEkoCommunity = EkoCommunity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ekoCommunity);
        // requestRebind schedules executeBindings instead of running it at once. Several setters
        // called in a row therefore usually lead to a single pass.
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.elvivik.socialcloud.uikit.community.mycommunity.listener.AmityRecommendCommunityItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // The listener is read at click time, so no view update depends on this flag.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A setter that runs during this pass sets
        // new bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so the whole pass uses the same community even if a setter
        // replaces it meanwhile.
        com.elvivik.socialcloud.sdk.model.social.community.AmityCommunity ekoCommunity = mEkoCommunity;
        java.lang.String ekoCommunityDisplayName = null;
        java.lang.String ekoCommunityDescription = null;
        java.lang.String ekoCommunityCategories = null;
        java.lang.String ekoCommunityMembersCount = null;
        java.lang.String ekoCommunityAvatarUrl = null;
        com.elvivik.socialcloud.sdk.model.core.file.AmityImage ekoCommunityAvatar = null;
        android.graphics.drawable.Drawable androidxAppcompatResourcesAppCompatResourcesGetDrawableIvAvatarContextAmityViewImagePostPlaceholder = null;

        // 0x5 means either `ekoCommunity` changed (0x1) or a full invalidation (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // With no community, every string stays null and the views are written with null.
                // The member count is passed twice, once to pick the plural form and once as the
                // format argument, so 1 picks the singular form filled in with 1.
                if (ekoCommunity != null) {
                    // read ekoCommunity.displayName
                    ekoCommunityDisplayName = ekoCommunity.getDisplayName();
                    // read ekoCommunity.description
                    ekoCommunityDescription = ekoCommunity.getDescription();
                    // read ekoCommunity.avatar
                    ekoCommunityAvatar = ekoCommunity.getAvatar();
                    // the categories' names, comma separated
                    java.util.List<java.lang.String> names = new java.util.ArrayList<java.lang.String>();
                    // Category names are collected in the community's order. The categories Sports
                    // and Music give "Sports, Music", and an empty category list gives empty text.
                    for (com.elvivik.socialcloud.sdk.model.social.category.AmityCommunityCategory category : ekoCommunity.getCategories()) {
                        names.add(category.getName());
                    }
                    ekoCommunityCategories = android.text.TextUtils.join(", ", names);
                    // read @plurals/amity_members_count
                    ekoCommunityMembersCount = tvMembersCount.getResources().getQuantityString(R.plurals.amity_members_count, ekoCommunity.getMemberCount(), ekoCommunity.getMemberCount());
                }


                // The URL is requested only when there is an avatar, and at the SMALL size. A
                // community without an avatar leaves the URL null.
                if (ekoCommunityAvatar != null) {
                    // read ekoCommunity.avatar.getUrl(SMALL)
                    ekoCommunityAvatarUrl = ekoCommunityAvatar.getUrl(com.elvivik.socialcloud.sdk.model.core.file.AmityImage.Size.SMALL);
                }


                // The placeholder is loaded from the avatar view's context on every community
                // pass, whether or not a URL was found.
                androidxAppcompatResourcesAppCompatResourcesGetDrawableIvAvatarContextAmityViewImagePostPlaceholder = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAvatar.getContext(), R.drawable.amity_view_image_post_placeholder);
        }
        // Only a full invalidation sets the 0x4 bit. The click listeners are therefore set at
        // construction and after invalidateAll, not on every community change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnJoin.setOnClickListener(mCallback2);
            this.mboundView0.setOnClickListener(mCallback1);
        }
        // This uses the same mask as the block that computes the values. Views are written only
        // when their values were just read, because otherwise the locals are null and writing them
        // would blank the row.
        if ((dirtyFlags & 0x5L) != 0) {

            com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setImageUrl(this.ivAvatar, ekoCommunityAvatarUrl, androidxAppcompatResourcesAppCompatResourcesGetDrawableIvAvatarContextAmityViewImagePostPlaceholder);
            com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setText(this.tvCommCategory, ekoCommunityCategories);
            com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setText(this.tvCommDescription, ekoCommunityDescription);
            com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setText(this.tvCommName, ekoCommunityDisplayName);
            com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setText(this.tvMembersCount, ekoCommunityMembersCount);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.elvivik.socialcloud.uikit.community.mycommunity.listener.AmityRecommendCommunityItemClickListener listener = mListener;
        com.elvivik.socialcloud.sdk.model.social.community.AmityCommunity ekoCommunity = mEkoCommunity;
        // With no listener or no community set, a click is ignored.
        if (listener == null || ekoCommunity == null) {
            return;
        }
        // sourceId is the id each callback was given in the constructor, and an id other than 1 or
        // 2 does nothing.
        switch(sourceId) {
            case 1: {
                listener.onClickCommunity(ekoCommunity);
                break;
            }
            case 2: {
                listener.onClickJoin(ekoCommunity);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: ekoCommunity
        0x2L: listener
        0x4L: null
    flag mapping end*/
}
