/*
 * Binds a follower row made of an avatar, a display name and a more-options icon, driven by two
 * variables, user and isSelf. Each setter stores its value, ORs a bit into mDirtyFlags under the
 * object lock and requests a rebind. executeBindings later takes and clears those bits, then
 * refreshes only the views whose inputs changed. Bit 0x4 means a full refresh, so invalidateAll
 * and the initial all-ones flag value redraw every view, including the avatar tint that depends on
 * no variable.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.community.BR;
import com.elvivik.socialcloud.uikit.community.R;

public class AmityItemUserFollowerBindingImpl extends AmityItemUserFollowerBinding {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Maps the four views of the inflated layout: the root at index 0, then the avatar, name and
     * more icon at 1 to 3. There are no included layouts and no extra id lookups.
     */
    public AmityItemUserFollowerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count because no variable is an observable that needs change
     * listeners. Clearing each tag removes the marker mapBindings used to find that view, and
     * invalidateAll queues the first full bind.
     */
    private AmityItemUserFollowerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivAvatar.setTag(null);
        this.ivMore.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMemberName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with the full-refresh bit 0x4 instead of ORing into them; every mask in
     * executeBindings includes 0x4, so all views are redrawn.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id. An unknown id returns false and changes nothing, while a
     * value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.user == variableId) {
            setUser((com.elvivik.socialcloud.sdk.model.core.user.AmityUser) variable);
        }
        else if (BR.isSelf == variableId) {
            setIsSelf((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 falls under mask 0x5, so this refreshes only the avatar and name and leaves the more
     * icon alone.
     */
    @Override
    public void setUser(@Nullable com.elvivik.socialcloud.sdk.model.core.user.AmityUser User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    /**
     * Bit 0x2 falls under mask 0x6, which refreshes only the visibility of the more icon.
     */
    @Override
    public void setIsSelf(@Nullable java.lang.Boolean IsSelf) {
        this.mIsSelf = IsSelf;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isSelf);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change can require a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Reads and clears the dirty bits in one locked step, so a bit set by a concurrent setter
     * carries over to the next pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvivik.socialcloud.sdk.model.core.user.AmityUser user = mUser;
        java.lang.Boolean isSelf = mIsSelf;
        java.lang.String userAvatarUrl = null;
        java.lang.String userDisplayName = null;
        boolean isSelfGetValue = false;
        int isSelfVisibilityVFalse = 0;
        com.elvivik.socialcloud.sdk.model.core.file.AmityFileInfo userAvatar = null;
        android.graphics.drawable.Drawable androidxAppcompatResourcesAppCompatResourcesGetDrawableIvAvatarContextAmityIcDefaultProfileLarge = null;

        // A null user or avatar leaves the URL and name null, and setImageUrl then gets the
        // default large profile drawable as its fallback.
        if ((dirtyFlags & 0x5L) != 0) {



                if (user != null) {
                    // read user.avatar
                    userAvatar = user.getAvatar();
                    // read user.displayName
                    userDisplayName = user.getDisplayName();
                }


                if (userAvatar != null) {
                    // read user.avatar.url
                    userAvatarUrl = userAvatar.getUrl();
                }


                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAvatar.getContext(), R.drawable.amity_ic_default_profile_large)
                androidxAppcompatResourcesAppCompatResourcesGetDrawableIvAvatarContextAmityIcDefaultProfileLarge = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAvatar.getContext(), R.drawable.amity_ic_default_profile_large);
        }
        // safeUnbox turns a null isSelf into false. For example, isSelf true yields GONE and hides
        // the more icon, while false or null yields VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isSelf)
                isSelfGetValue = ViewDataBinding.safeUnbox(isSelf);
            if((dirtyFlags & 0x6L) != 0) {
                if(isSelfGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read !(isSelf) ? View.VISIBLE : View.GONE
                isSelfVisibilityVFalse = ((isSelfGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setImageUrl(this.ivAvatar, userAvatarUrl, androidxAppcompatResourcesAppCompatResourcesGetDrawableIvAvatarContextAmityIcDefaultProfileLarge);
            com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setText(this.tvMemberName, userDisplayName);
        }
        // Runs only on a full refresh, because the tint reads a color resource rather than any
        // variable.
        if ((dirtyFlags & 0x4L) != 0) {

            com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setViewBackgroundColor(this.ivAvatar, getColorFromResource(this.ivAvatar, com.elvivik.socialcloud.uikit.common.R.color.amityColorPrimary), com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade.SHADE3);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivMore.setVisibility(isSelfVisibilityVFalse);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: user
        0x2L: isSelf
        0x4L: null
        0x8L: isSelf is false
        0x10L: isSelf is true
    flag mapping end*/
}
