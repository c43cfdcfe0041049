/*
 * Concrete binding for the post-creation layout. It maps the layout's id'd views into an array,
 * passes the needed ones to the abstract parent, and drives an empty rebind cycle, because the
 * layout declares no variables or expressions. The constructor maps the views, tags the root and
 * then calls invalidateAll, which marks the binding dirty and schedules a rebind. executeBindings
 * later only clears that mark.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivik.socialcloud.uikit.community.R;
import com.elvivik.socialcloud.uikit.community.sharepost.SharePostPreview;
import com.elvivik.socialcloud.uikit.community.views.createpost.AmityPostComposeView;

/**
 * Only a single dirty bit is ever used, because nothing in the layout is observed or bound.
 */
public class AmityFragmentPostCreateBindingImpl extends AmityFragmentPostCreateBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Guarded by synchronized(this) on every read and write, since rebinds can be requested from
     * other threads.
     */
    private long mDirtyFlags;

    /**
     * The layout root has no id, so it is reached only through slot 0 of the bindings array.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    static {
        // Each id is paired with its slot in the bindings array. Slot 0 is reserved for the root,
        // so these run from 1 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_post_attachments_options, 1);
        sViewsWithIds.put(R.id.recycler_view_post_attachments_options, 2);
        sViewsWithIds.put(R.id.scrollview_content, 3);
        sViewsWithIds.put(R.id.clContent, 4);
        sViewsWithIds.put(R.id.etPost, 5);
        sViewsWithIds.put(R.id.sharePreview, 6);
        sViewsWithIds.put(R.id.rvAttachment, 7);
        sViewsWithIds.put(R.id.mentionsContainer, 8);
        sViewsWithIds.put(R.id.recycler_view_user_mention, 9);
        sViewsWithIds.put(R.id.pbLoading, 10);
    }

    public AmityFragmentPostCreateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots means the root plus ten id'd views. This count must grow if an id is added to
        // the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private AmityFragmentPostCreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array indices must match the static table; for example etPost is slot 5 and the progress
        // bar is slot 10. A mismatch would cause a ClassCastException or bind the wrong view.
        super(bindingComponent, root, 0, (LinearLayout)bindings[4], (AmityPostComposeView)bindings[5], (RelativeLayout)bindings[1], (ConstraintLayout)bindings[8], (ProgressBar)bindings[10], (RecyclerView)bindings[2], (RecyclerView)bindings[9], (RecyclerView)bindings[7], (ScrollView)bindings[3], (SharePostPreview)bindings[6]);
        // All bits set until invalidateAll narrows it to the single used bit.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (RelativeLayout)bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later bind or getBinding calls on the same view
        // find it rather than creating another.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces rather than ORs the flags, since bit 1 is the only meaningful state.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after construction or invalidateAll until executeBindings runs.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0 in the constructor), so no change ever
        // requires a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to push into views; clearing the flag is what makes hasPendingBindings
            // report false afterwards.
            this.mDirtyFlags = 0L;
        }
    }
}
