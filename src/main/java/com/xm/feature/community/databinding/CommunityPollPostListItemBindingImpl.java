/*
 * Provides the concrete binding for poll post items. The public constructor has mapBindings fill
 * ten slots through sViewsWithIds and passes them by position into the base constructor. It then
 * clears the root's tag, tags the root and marks the binding dirty. There are no variables, so
 * executeBindings only clears mDirtyFlags and the views receive no values from this class.
 */
package com.xm.feature.community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import com.xm.feature.community.R;
import androidx.databinding.DataBindingComponent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.xm.feature.community.ui.components.CommunityPreviewLinkView;
import com.xm.feature.community.ui.views.InstrumentsExpandableView;

public class CommunityPollPostListItemBindingImpl extends CommunityPollPostListItemBinding {

    /**
     * Maps a view id to its slot in the bindings array (slot 0 is the root); the (component, root)
     * constructor resolves the views through it.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 9 each get one id, which lets the constructor read every mapped view back by
        // index.
        sViewsWithIds.put(R.id.postView, 1);
        sViewsWithIds.put(R.id.pollQuestionText, 2);
        sViewsWithIds.put(R.id.pollVoteCountText, 3);
        sViewsWithIds.put(R.id.pollOptionsList, 4);
        sViewsWithIds.put(R.id.pollEndTimeText, 5);
        sViewsWithIds.put(R.id.pollFooterText, 6);
        sViewsWithIds.put(R.id.linkPreview, 7);
        sViewsWithIds.put(R.id.pollSubmitText, 8);
        sViewsWithIds.put(R.id.pollExpandText, 9);
    }

    public CommunityPollPostListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots hold the root and the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private CommunityPollPostListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to arguments as follows: 5 end time, 1 post view, 4 options, 6 footer, 2
        // question, 7 link preview, 3 vote count, 8 submit, 9 expand. Editing sViewsWithIds
        // requires matching changes here.
        this(bindingComponent, root, (AppCompatTextView) bindings[5], (InstrumentsExpandableView) bindings[1], (RecyclerView) bindings[4], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[2], (CommunityPreviewLinkView) bindings[7], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[9]);
        ((View) bindings[0]).setTag(null);
        // Links the root to this binding after its layout tag is cleared.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * view1, view4, view5 and view7 go to endTimeText, footerText, questionText and voteCountText,
     * in that order; view8 and view9 to submitTextView and expandTextView.
     */
    public CommunityPollPostListItemBindingImpl(Object bindingComponent, View root, AppCompatTextView view1,
            InstrumentsExpandableView view2, RecyclerView view3, AppCompatTextView view4, AppCompatTextView view5,
            CommunityPreviewLinkView view6, AppCompatTextView view7, AppCompatTextView view8,
            AppCompatTextView view9) {
        // Skips mapping and invalidation, so mDirtyFlags stays 0 and no rebind is requested.
        super(bindingComponent, root, view1, view2, view3, view4, view5, view6, view7, view8, view9);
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
            // A nonzero flag means a requested bind has not run yet.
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
