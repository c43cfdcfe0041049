/*
 * Provides the concrete binding for the direction view. The public constructor resolves views from
 * the root array through sViewsWithIds, passes them to the base class and marks the binding dirty.
 * There are no variables, so setVariable, onFieldChange and executeBindings only accept input,
 * ignore it or clear state. mDirtyFlags is the only shared state, and it is guarded by
 * synchronizing on this.
 */
package com.xm.feature.community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.xm.webapp.R;

public class CommunityDirectionViewBindingImpl extends CommunityDirectionViewBinding {

    /**
     * Maps view ids to slots in the bindings array: text goes to 1 and icon to 2. Slot 0 holds the
     * container, which the constructor reads as the root-level view.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.directionText, 1);
        sViewsWithIds.put(R.id.directionIcon, 2);
    }

    public CommunityDirectionViewBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        // Three slots hold the container and the two mapped ids; mapBindings fills an array of
        // that size from the root views.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 3, null, sViewsWithIds));
    }
    private CommunityDirectionViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Only roots[0] goes to the base class as the root, while setRootTag below receives the
        // whole array.
        super(bindingComponent, roots[0]
            , (AppCompatImageView) bindings[2]
            , (LinearLayout) bindings[0]
            , (AppCompatTextView) bindings[1]
            );
        // Clears the tag the container carried for binding lookup, which frees the view's tag for
        // other use.
        this.directionContainer.setTag(null);
        setRootTag(roots);
        // Sets the dirty bit and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier value, including the field's all-ones
                // initializer, becomes the single bit 0x1.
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

    /**
     * There are no variables, so every id is reported as set by returning true.
     */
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
