/*
 * Provides the concrete binding for the video player fragment. The public constructor maps three
 * slots and uses slot 0, the root, as playerContainer. It then clears that view's tag, tags the
 * root and marks the binding dirty. There are no variables, so executeBindings only clears
 * mDirtyFlags.
 */
package com.xm.feature.community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.media3.ui.PlayerView;
import com.xm.webapp.R;

public class CommunityVideoPlayerFragmentBindingImpl extends CommunityVideoPlayerFragmentBinding {

    /**
     * Maps a view id to its slot in the bindings array (slot 0 is the root); the (component, root)
     * constructor resolves the views through it.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The thumbnail goes to slot 1 and the player view to slot 2; the FrameLayout root stays
        // in slot 0.
        sViewsWithIds.put(R.id.videoThumbnail, 1);
        sViewsWithIds.put(R.id.exoPlayerView, 2);
    }

    public CommunityVideoPlayerFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots hold the root container, the thumbnail and the player view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private CommunityVideoPlayerFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are thumbnail, container and player, matching the base constructor rather
        // than the slot order.
        this(bindingComponent, root, (ImageView) bindings[1], (FrameLayout) bindings[0], (PlayerView) bindings[2]);
        // Clears the tag through the field, which holds the same view as slot 0.
        this.playerContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Skips mapping and invalidation, so mDirtyFlags stays 0.
     */
    public CommunityVideoPlayerFragmentBindingImpl(Object bindingComponent, View root, ImageView view1,
            FrameLayout layout, PlayerView view2) {
        super(bindingComponent, root, view1, layout, view2);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so every id is accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only clears the pending state; no view is changed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
