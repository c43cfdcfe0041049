/*
 * Applies the avatar layout's one binding expression, a primary color at shade three set as the
 * image's background, and tracks whether it still needs applying. The constructor maps the
 * inflated views, marks everything dirty and requests a rebind. On the next pass executeBindings
 * takes and clears the flag under a lock, then sets the background. There are no variables or
 * observed fields, so nothing else can mark the binding dirty besides invalidateAll.
 */
package com.elvivik.socialcloud.uikit.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.common.R;
import com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade;
import com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt;
import com.google.android.material.imageview.ShapeableImageView;

public class AmityComponentAvatarBindingImpl extends AmityComponentAvatarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public AmityComponentAvatarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        // The 1 is the number of views to map from the layout; bindings[0] is the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AmityComponentAvatarBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], 0
            , (ShapeableImageView) bindings[0]
            );
        // Clears the layout tag the library placed on the image view once the view has been
        // mapped.
        this.imageAvatar.setTag(null);
        setRootTag(root);
        // Schedules the first pass so that the background color is applied even though no variable
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag executeBindings tests, so setting it alone is enough to
                // force the color update.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // For example, after invalidateAll the flags are 0x1, so this returns true until
            // executeBindings resets them to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so no id is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the same lock as invalidateAll means a request that arrives
        // during the pass is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The color is read from the image view's resources and passed with the shade to the
            // shared helper that sets the background.
            AmityBindingUtilityKt.setViewBackgroundColor(this.imageAvatar, ViewDataBinding.getColorFromResource(this.imageAvatar, R.color.amityColorPrimary), AmityColorShade.SHADE3);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
