package com.xm.feature.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.xm.feature.community.ui.components.CommunityPreviewLinkView;
import com.xm.feature.community.ui.views.InstrumentsExpandableView;

public class CommunityPollPostListItemBindingImpl extends CommunityPollPostListItemBinding {

    /**
     * The constructor ignores this map because the seven views arrive already resolved.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131428646, 1);
        sViewsWithIds.put(2131429365, 2);
        sViewsWithIds.put(2131429792, 3);
        sViewsWithIds.put(2131429044, 4);
        sViewsWithIds.put(2131428124, 5);
        sViewsWithIds.put(2131429389, 6);
        sViewsWithIds.put(2131429765, 7);
    }

    /**
     * view1, view4, view5 and view7 go to endTimeText, footerText, questionText and voteCountText,
     * in that order.
     */
    public CommunityPollPostListItemBindingImpl(Object bindingComponent, View root, AppCompatTextView view1,
            InstrumentsExpandableView view2, RecyclerView view3, AppCompatTextView view4, AppCompatTextView view5,
            CommunityPreviewLinkView view6, AppCompatTextView view7) {
        super(bindingComponent, root, view1, view2, view3, view4, view5, view6, view7);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The single dirty bit is set under the lock, then a rebind is requested.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // No view is updated; the pass only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
