/*
 * Binds the user mention row: it shows the user's avatar and display name, dims and disables the
 * row when isGlobalBan is true, and forwards taps to a listener together with the current mention.
 * Setters record a dirty bit under the lock and request a rebind, and executeBindings takes the
 * bits and updates only the affected views. userMention and clickListener drive no view; both are
 * read only when a click arrives. Bit 0x10 means a full refresh.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.common.R;
import com.elvivik.socialcloud.uikit.community.BR;

/**
 * Implements the callback interface so the shared OnClickListener wrapper can route clicks back
 * here together with their source id.
 */
public class AmityItemUserMentionBindingImpl extends AmityItemUserMentionBinding implements com.elvivik.socialcloud.uikit.community.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    /**
     * Maps the three views of the layout: the root at index 0, the avatar at 1 and the name at 2.
     */
    public AmityItemUserMentionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * The root ConstraintLayout also serves as the clickable row. The click wrapper is created
     * once with source id 1, so the same instance is reapplied on every bind, and invalidateAll
     * queues the first full bind.
     */
    private AmityItemUserMentionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.constraintlayoutUserMention.setTag(null);
        this.imageviewAvatar.setTag(null);
        this.textviewDisplayname.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.elvivik.socialcloud.uikit.community.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Sets only 0x10; every view mask in executeBindings includes it, so all views refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
     * An unknown BR id returns false with no side effects, and a value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.userMention == variableId) {
            setUserMention((com.elvivik.socialcloud.uikit.community.newsfeed.model.AmityUserMention) variable);
        }
        else if (BR.user == variableId) {
            setUser((com.elvivik.socialcloud.sdk.model.core.user.AmityUser) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((com.elvivik.socialcloud.uikit.community.newsfeed.adapter.AmityUserMentionViewHolder.AmityUserMentionListener) variable);
        }
        else if (BR.isGlobalBan == variableId) {
            setIsGlobalBan((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 matches no mask in executeBindings, so a new mention changes no view; the click
     * handler reads the field when the row is tapped.
     */
    @Override
    public void setUserMention(@Nullable com.elvivik.socialcloud.uikit.community.newsfeed.model.AmityUserMention UserMention) {
        this.mUserMention = UserMention;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userMention);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable com.elvivik.socialcloud.sdk.model.core.user.AmityUser User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    /**
     * Bit 0x4 also updates no view. The listener is looked up at click time, so a replacement
     * takes effect on the next tap.
     */
    @Override
    public void setClickListener(@Nullable com.elvivik.socialcloud.uikit.community.newsfeed.adapter.AmityUserMentionViewHolder.AmityUserMentionListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    /**
     * Bit 0x8 falls under mask 0x18 and refreshes focusability, clickability, text color and
     * avatar alpha.
     */
    @Override
    public void setIsGlobalBan(@Nullable java.lang.Boolean IsGlobalBan) {
        this.mIsGlobalBan = IsGlobalBan;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isGlobalBan);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so nothing here triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Reads and zeroes mDirtyFlags in one locked step, so a bit set by a concurrent setter is kept
     * for the next pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvivik.socialcloud.sdk.model.core.user.AmityUser user = mUser;
        java.lang.Boolean isGlobalBan = mIsGlobalBan;
        java.lang.String userAvatarUrl = null;
        java.lang.String userDisplayName = null;
        com.elvivik.socialcloud.sdk.model.core.file.AmityFileInfo userAvatar = null;
        android.graphics.drawable.Drawable androidxAppcompatResourcesAppCompatResourcesGetDrawableImageviewAvatarContextAmityIcDefaultProfileLarge = null;
        boolean isGlobalBanGetValue = false;
        boolean notIsGlobalBan = false;
        int isGlobalBanTextviewDisplaynameAmityPlaceHolderDarkColorAmityColorBase = 0;
        float isGlobalBanImageviewAvatarAndroidAlpha05f10f = 0;

        // Mask 0x12 covers a user change or a full refresh. The drawable uses the fully qualified
        // community R, because the imported R refers to the common module, which holds the colors
        // used below.
        if ((dirtyFlags & 0x12L) != 0) {



                if (user != null) {
                    // read user.avatar
                    userAvatar = user.getAvatar();
                    // read user.displayName
                    userDisplayName = user.getDisplayName();
                }


                // A null user or avatar leaves the URL null, and setImageUrl falls back to the
                // default large profile drawable.
                if (userAvatar != null) {
                    // read user.avatar.url
                    userAvatarUrl = userAvatar.getUrl();
                }


                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(imageviewAvatar.getContext(), R.drawable.amity_ic_default_profile_large)
                androidxAppcompatResourcesAppCompatResourcesGetDrawableImageviewAvatarContextAmityIcDefaultProfileLarge = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageviewAvatar.getContext(), com.elvivik.socialcloud.uikit.community.R.drawable.amity_ic_default_profile_large);
        }
        // safeUnbox maps a null isGlobalBan to false. For example, true gives the placeholder dark
        // text color, alpha 0.5 and notIsGlobalBan false; false or null gives amityColorBase,
        // alpha 1.0 and a focusable, clickable row.
        if ((dirtyFlags & 0x18L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isGlobalBan)
                isGlobalBanGetValue = ViewDataBinding.safeUnbox(isGlobalBan);
            if((dirtyFlags & 0x18L) != 0) {
                if(isGlobalBanGetValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(isGlobalBanGetValue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read isGlobalBan ? @color/amityPlaceHolderDarkColor : @color/amityColorBase
                isGlobalBanTextviewDisplaynameAmityPlaceHolderDarkColorAmityColorBase = ((isGlobalBanGetValue) ? (getColorFromResource(textviewDisplayname, R.color.amityPlaceHolderDarkColor)) : (getColorFromResource(textviewDisplayname, R.color.amityColorBase)));
                // read isGlobalBan ? 0.5f : 1.0f
                isGlobalBanImageviewAvatarAndroidAlpha05f10f = ((isGlobalBanGetValue) ? (0.5f) : (1.0f));
                // read !isGlobalBan
                notIsGlobalBan = !isGlobalBanGetValue;
        }
        // Focus, the click wrapper and clickability are reapplied together whenever the ban state
        // changes or a full refresh runs.
        if ((dirtyFlags & 0x18L) != 0) {

            this.constraintlayoutUserMention.setFocusable(notIsGlobalBan);
            this.constraintlayoutUserMention.setOnClickListener(mCallback6);
            // set after the listener, which would otherwise make the view clickable again
            this.constraintlayoutUserMention.setClickable(notIsGlobalBan);
            this.textviewDisplayname.setTextColor(isGlobalBanTextviewDisplaynameAmityPlaceHolderDarkColorAmityColorBase);
            // View.setAlpha exists from API 11, so on older builds the avatar stays fully opaque.
            if(getBuildSdkInt() >= 11) {

                this.imageviewAvatar.setAlpha(isGlobalBanImageviewAvatarAndroidAlpha05f10f);
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setImageUrl(this.imageviewAvatar, userAvatarUrl, androidxAppcompatResourcesAppCompatResourcesGetDrawableImageviewAvatarContextAmityIcDefaultProfileLarge);
            com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setText(this.textviewDisplayname, userDisplayName);
        }
        // The tint depends on no variable, so it is applied only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setViewBackgroundColor(this.imageviewAvatar, getColorFromResource(this.imageviewAvatar, R.color.amityColorPrimary), com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade.SHADE3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener
        com.elvivik.socialcloud.uikit.community.newsfeed.adapter.AmityUserMentionViewHolder.AmityUserMentionListener clickListener = mClickListener;
        // userMention
        com.elvivik.socialcloud.uikit.community.newsfeed.model.AmityUserMention userMention = mUserMention;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // Works on local copies read at click time; with no listener set, the tap is ignored.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




            // The mention is null if setUserMention was never called, and the listener receives it
            // as it is.
            clickListener.onClickUserMention(userMention);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: userMention
        0x2L: user
        0x4L: clickListener
        0x8L: isGlobalBan
        0x10L: null
        0x20L, 0x80L: isGlobalBan is false
        0x40L, 0x100L: isGlobalBan is true
    flag mapping end*/
}
