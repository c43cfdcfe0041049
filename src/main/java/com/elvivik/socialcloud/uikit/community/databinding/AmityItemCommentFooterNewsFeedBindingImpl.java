/*
 * Binds the comment footer layout by mapping its three views from the inflated tree, then applying
 * theme colours to the like checkbox and the reply text during a rebind pass. All state is one
 * dirty-flag word, guarded by synchronizing on the instance. invalidateAll sets bit 0x1 and
 * requests a rebind. executeBindings takes and clears the flags, then does the colour work only
 * when that bit was set. The layout defines no binding variables, so the colour pass depends only
 * on resources.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvivik.socialcloud.uikit.common.R;

public class AmityItemCommentFooterNewsFeedBindingImpl extends AmityItemCommentFooterNewsFeedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public AmityItemCommentFooterNewsFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings gathers three views, with no included layouts and no extra id lookups.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private AmityItemCommentFooterNewsFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Indices are positional: checkbox at 0, reply at 1, button at 2, and they must match the
        // order mapBindings fills.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageButton) bindings[2]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.btnCommentAction.setTag(null);
        this.cbLike.setTag(null);
        this.reply.setTag(null);
        setRootTag(roots);
        // Runs last so every view field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag used, so any pending state means one full colour pass.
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
        // Reading and resetting under the lock means an invalidateAll during the pass sets a new
        // flag and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                    // The checkbox selector is built from the base colour at SHADE2 and the
                    // primary colour, both read from resources on the checkbox's context.
                    com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setCheckboxSelectorColor(this.cbLike, androidx.databinding.ViewDataBinding.safeUnbox(getColorFromResource(cbLike, R.color.amityColorBase)), com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade.SHADE2, androidx.databinding.ViewDataBinding.safeUnbox(getColorFromResource(cbLike, R.color.amityColorPrimary)), null);
                    // The base colour is set first, then the helper call below applies SHADE2 to
                    // the reply text.
                    this.reply.setTextColor(androidx.databinding.ViewDataBinding.safeUnbox(getColorFromResource(reply, R.color.amityColorBase)));
                    com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setTextColor(this.reply, com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade.SHADE2, null);

        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
