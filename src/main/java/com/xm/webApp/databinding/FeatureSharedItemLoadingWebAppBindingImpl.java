/*
 * Keeps the one-bit dirty cycle that ViewDataBinding requires. invalidateAll sets the bit and
 * schedules a pass, and hasPendingBindings reports the bit until the pass. onFieldChange declines
 * every change, since no observable is ever registered here.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Binds nothing: the list adapter's item (17) and presenter (147) are not variables of this
 * layout, so setVariable answers false. executeBindings only clears the dirty flags.
 */
public class FeatureSharedItemLoadingWebAppBindingImpl extends FeatureSharedItemLoadingWebAppBinding {

    /**
     * Stays zero when the binding is built through the public three-argument constructor alone.
     * The mapping constructor sets it to -1, and then invalidateAll sets it to 1.
     */
    public long mDirtyFlags;

    public FeatureSharedItemLoadingWebAppBindingImpl(Object bindingComponent, View root, int localFieldCount) {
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return false;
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

    public FeatureSharedItemLoadingWebAppBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings with size 1 finds only the root FrameLayout, at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private FeatureSharedItemLoadingWebAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Chains to the public constructor with zero local fields.
        this(bindingComponent, root, 0);
        // All bits are set first, so the binding reads as pending until invalidateAll sets its
        // single bit.
        this.mDirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        // Stores this binding on the root, so bind on the same view returns it.
        this.setRootTag(root);
        this.invalidateAll();
    }
}
