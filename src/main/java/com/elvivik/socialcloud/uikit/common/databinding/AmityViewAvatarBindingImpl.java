/*
 * Applies fixed background colors to the avatar and camera image views; the layout has no
 * variables, so a full refresh is the only trigger. mDirtyFlags uses the single bit 0x1.
 * invalidateAll sets it from the constructor, and executeBindings clears it when it reads the mask
 * under the object lock. Each color is read from resources with getColorFromResource and applied
 * through setViewBackgroundColor with a shade.
 */
package com.elvivik.socialcloud.uikit.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.common.R;
import com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade;

public class AmityViewAvatarBindingImpl extends AmityViewAvatarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No includes and no id-only views, so mapBindings collects only the root and the two
        // tagged image views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public AmityViewAvatarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root FrameLayout at 0, ivAvatar at 1 and ivCamera at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AmityViewAvatarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            );
        // Clears the tags that located these views during mapping.
        this.ivAvatar.setTag(null);
        this.ivCamera.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the mask in one locked step lets a later invalidateAll schedule
            // its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // ivAvatar gets the primary color at SHADE3 and ivCamera the base color at SHADE4.
            // These calls run only when bit 0x1 is set, so repainting them needs invalidateAll.
            com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setViewBackgroundColor(this.ivAvatar, getColorFromResource(ivAvatar, R.color.amityColorPrimary), AmityColorShade.SHADE3);
            com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setViewBackgroundColor(this.ivCamera, getColorFromResource(ivCamera, R.color.amityColorBase), AmityColorShade.SHADE4);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
