/*
 * Binding for the loading layout, which has no variables and no observables, so a binding pass
 * only clears the dirty flag. The public two-argument constructor maps the one root view, clears
 * its tag and requests a first bind. The three-argument constructor only stores the container.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

public class LayoutLoadingStateBindingImpl extends LayoutLoadingStateBinding  {

    public LayoutLoadingStateBindingImpl(Object bindingComponent, View root, FrameLayout loadingContainer) {
        super(bindingComponent, root, loadingContainer);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, because there is nothing to refresh.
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
        // Only resets the flag, which makes hasPendingBindings return false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Defaults to 0 and stays there if only the three-argument constructor runs.
     */
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    public LayoutLoadingStateBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private LayoutLoadingStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (FrameLayout) bindings[0]);
        // Set here and then narrowed to 0x1 by the invalidateAll call that follows.
        this.mDirtyFlags = -1L;
        this.loadingContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
