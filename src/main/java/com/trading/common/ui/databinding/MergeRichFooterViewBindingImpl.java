/*
 * Builds the rich-footer binding over several root views from three slots. The list and footer
 * text are found by id, and slot 0, a LinearLayout found by tag, is used only to clear its tag.
 * mDirtyFlags is the single piece of state. invalidateAll sets it and executeBindings clears it,
 * both under the instance lock, and no views are updated.
 */
package com.trading.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.trading.common.ui.widgets.TextView;
import com.xm.webapp.R;

public class MergeRichFooterViewBindingImpl extends MergeRichFooterViewBinding {

    public long mDirtyFlags = -1L;

    public MergeRichFooterViewBindingImpl(DataBindingComponent bindingComponent, View[] root) {
        // Slots 1 and 2 come from sViewsWithIds and slot 0 from its tag, so a count of 3 covers
        // index 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private MergeRichFooterViewBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Slot 1 is itemList and slot 2 is footerText. Neither has its tag cleared, because both
        // were matched by id.
        super(bindingComponent, root[0], (RecyclerView) bindings[1]
                , (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemList, 1);
        sViewsWithIds.put(R.id.footerText, 2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
