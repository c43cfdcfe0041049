/*
 * Binds the empty target-state layout through data binding, with a LinearLayout root, an explore
 * button and an empty-feed text. The constructor maps three view slots, clears their tags and
 * calls invalidateAll. executeBindings consumes the dirty flag under the lock and then sets the
 * empty-feed text colour to SHADE2.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade;
import com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt;
import com.elvivik.socialcloud.uikit.community.R;
import com.google.android.material.button.MaterialButton;

public class AmityTargetEmptyStateBindingImpl extends AmityTargetEmptyStateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only btnExplore has an id without a binding expression, so it takes slot 2. Slot 0 is
        // the LinearLayout root and slot 1 is tvEmptyGlobalFeed, which makes three slots in total
        // for mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnExplore, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public AmityTargetEmptyStateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AmityTargetEmptyStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialButton) bindings[2], (TextView) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tags strips the data binding markers from the mapped views; setRootTag then
        // ties the root back to this binding.
        this.mboundView0.setTag(null);
        this.tvEmptyGlobalFeed.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 0x1 is set only by invalidateAll, so the colour is applied after construction and
        // again after each full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            AmityBindingUtilityKt.setTextColor(this.tvEmptyGlobalFeed, AmityColorShade.SHADE2, null);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared; any id is reported as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked; the superclass was given a local field count of 0.
        return false;
    }
}
