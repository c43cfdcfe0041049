/*
 * Binding for the empty-state layout, which has no variables and no observed fields. setVariable
 * and onFieldChange do nothing, and executeBindings only clears mDirtyFlags. Its real work happens
 * at construction: mapBindings locates the root and the two id-mapped views, the root's tag is
 * cleared, and the binding is attached to the root.
 */
package com.xm.webapp.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import com.xm.webapp.R;

public class ViewDocumentHistoryEmptyStateBindingImpl extends ViewDocumentHistoryEmptyStateBinding  {

    /**
     * Maps view ids to slots in the bindings array: contentWrapper goes to 1 and emptyIcon to 2,
     * with slot 0 being the root. Neither view is kept as a field.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.contentWrapper, 1);
        sViewsWithIds.put(R.id.emptyIcon, 2);
    }

    public ViewDocumentHistoryEmptyStateBindingImpl(
            Object bindingComponent,
            View root,
            int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Accepts every id and stores nothing, since there is no variable to set.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the bits is the whole pass; afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    /**
     * Has no initializer. The private constructor sets it to -1 and invalidateAll then sets it to
     * 0x1; the public three-argument constructor by itself leaves it at 0.
     */
    public long mDirtyFlags;

    public ViewDocumentHistoryEmptyStateBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, ViewDocumentHistoryEmptyStateBindingImpl.sViewsWithIds));
    }

    private ViewDocumentHistoryEmptyStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the number of observable local fields.
        this(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
