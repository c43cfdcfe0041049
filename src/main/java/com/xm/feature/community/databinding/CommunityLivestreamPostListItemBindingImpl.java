/*
 * Provides the concrete binding for livestream post items, and unlike its siblings it applies a
 * value when bound. The public constructor maps nine slots, passes them into the base constructor,
 * clears the tags on the root and the thumbnail image, tags the root and marks the binding dirty.
 * The next executeBindings sets the thumbnail image's background alpha from an integer resource.
 * mDirtyFlags is read and cleared under the lock, and the alpha work runs outside it.
 */
package com.xm.feature.community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt;
import com.elvivik.socialcloud.uikit.community.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.xm.feature.community.ui.views.InstrumentsExpandableView;

public class CommunityLivestreamPostListItemBindingImpl extends CommunityLivestreamPostListItemBinding {

    /**
     * Maps a view id to its slot in the bindings array (slot 0 is the root); the (component, root)
     * constructor resolves the views through it.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 has no entry here. The thumbnail image reaches slot 1 through mapBindings' tag
        // lookup, which is why the constructor also clears that view's tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.postView, 2);
        sViewsWithIds.put(R.id.liveTitleText, 3);
        sViewsWithIds.put(R.id.liveThumbnailLayout, 4);
        sViewsWithIds.put(R.id.liveBadge, 5);
        sViewsWithIds.put(R.id.liveRootLayout, 6);
        sViewsWithIds.put(R.id.liveFooterLayout, 7);
        sViewsWithIds.put(R.id.liveTimeText, 8);
    }

    public CommunityLivestreamPostListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root, the thumbnail image and the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private CommunityLivestreamPostListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to arguments as follows: 7 footer, 2 post view, 8 time, 6 root layout, 1
        // thumbnail image, 3 title, 5 badge, 4 thumbnail layout.
        this(bindingComponent, root, (RelativeLayout) bindings[7], (InstrumentsExpandableView) bindings[2], (TextView) bindings[8], (RelativeLayout) bindings[6], (ShapeableImageView) bindings[1], (TextView) bindings[3], (ImageView) bindings[5], (RelativeLayout) bindings[4]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings applies the thumbnail alpha.
        invalidateAll();
    }

    /**
     * mDirtyFlags starts at 0 and this constructor does not invalidate (the (component, root) one
     * does), so the thumbnail alpha is applied only after invalidateAll runs and a rebind executes.
     */
    public CommunityLivestreamPostListItemBindingImpl(Object bindingComponent, View root, RelativeLayout layout,
            InstrumentsExpandableView view1, TextView view2, RelativeLayout layout1, ShapeableImageView view3,
            TextView view4, ImageView view5, RelativeLayout layout2) {
        super(bindingComponent, root, layout, view1, view2, layout1, view3, view4, view5, layout2);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x1, the only flag executeBindings checks.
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
        // Takes a copy of the flags and clears them under the lock. An invalidateAll arriving
        // during the work below sets the bit again and requests another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // invalidateAll is the only source of bit 0x1, so the alpha is set on the first bind and
        // again after each full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {

            // Reads the integer resource through the thumbnail's own Resources on every pass and
            // hands it to the external alpha helper.
            AmityBindingUtilityKt.setBackgroundAlpha(this.thumbnailImage, thumbnailImage.getResources().getInteger(R.integer.alpha_fifty));
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
