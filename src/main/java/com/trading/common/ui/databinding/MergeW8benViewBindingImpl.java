/*
 * Connects a merge layout with several top-level views to the view fields of
 * MergeW8benViewBinding. The public constructor has ViewDataBinding.mapBindings walk every root
 * and fill a six-slot array. The private constructor casts each slot into the matching superclass
 * field. The binding declares no variables, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear one dirty bit under the object's lock.
 */
package com.trading.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.trading.common.ui.widgets.TextView;

public class MergeW8benViewBindingImpl extends MergeW8benViewBinding {

    /**
     * Maps layout ids to array slots for views found by id rather than by tag. Slots 3, 4 and 5
     * are filled through this map.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(com.trading.common.ui.R.id.answer_yes, 3);
        sViewsWithIds.put(com.trading.common.ui.R.id.answer_no, 4);
        sViewsWithIds.put(com.trading.common.ui.R.id.textview_header, 5);
    }

    public MergeW8benViewBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        // The array size 6 must be one more than the highest slot used, which is 5 here.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 6, null, sViewsWithIds));
    }

    private MergeW8benViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots holds every top-level view of the merge layout, and only roots[0] is passed on as
        // the binding's root.
        super(bindingComponent, roots[0]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[0]
            , (RadioButton) bindings[3]
            , (RadioButton) bindings[4]
            , (RadioGroup) bindings[1]
            );
        // Clears the tags that mapBindings used to find these three views, so the views carry no
        // leftover binding tag.
        this.downloadLayout.setTag(null);
        this.declarationText.setTag(null);
        this.answerGroup.setTag(null);
        setRootTag(roots);
        // Sets bit 0x1 and schedules a rebind, so the binding starts with pending work.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The lock on this guards mDirtyFlags, because invalidateAll, hasPendingBindings and
        // executeBindings may run on different threads.
        synchronized(this) {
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
    public final boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
