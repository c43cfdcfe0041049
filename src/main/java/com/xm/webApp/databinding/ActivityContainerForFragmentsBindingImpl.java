/*
 * Concrete binding for the fragments container layout, which has no variables: it maps the single
 * root FrameLayout, keeps one dirty bit for invalidation, and binds nothing.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

public class ActivityContainerForFragmentsBindingImpl extends ActivityContainerForFragmentsBinding {

    /**
     * Passes the view straight to the superclass, which stores it in fragmentContainer.
     */
    public ActivityContainerForFragmentsBindingImpl(Object bindingComponent, View root, FrameLayout fragmentContainer) {
        super(bindingComponent, root, fragmentContainer);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The only bit; executeBindings clears it without touching any view.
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
        // Any id is accepted and true is returned; nothing is stored and no rebind is requested.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is never a change to report.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, which is enough to make hasPendingBindings
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;

    public ActivityContainerForFragmentsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A single slot: the root view is the FrameLayout, and no include or id tables are needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ActivityContainerForFragmentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Goes through the public constructor, so the FrameLayout is cast from slot 0 before it is
        // stored.
        this(bindingComponent, root, (FrameLayout) bindings[0]);
        this.mDirtyFlags = 0xffffffffffffffffL;
        this.fragmentContainer.setTag(null);
        this.setRootTag(root);
        // Sets bit 0 and schedules a pass that only clears it again.
        this.invalidateAll();
    }
}
