/*
 * Binding for the close-by header row, which has a text view but no variables or observed fields.
 * Construction clears the mapped view's tag and runs invalidateAll. The binding pass only clears
 * the dirty mask, so pending work ends after the first executeBindings.
 */
package com.xm.webapp.databinding;

import com.xm.webapp.views.custom.XmTextView;
import androidx.databinding.DataBindingComponent;
import android.view.View;

public class HolderOrderCloseByHeaderBindingImpl extends HolderOrderCloseByHeaderBinding {

    public long mDirtyFlags;

    public HolderOrderCloseByHeaderBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports success for every variable id without storing anything, since the layout binds
        // no variables.
        boolean variableSet = true;
        return variableSet;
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
            // 0x1 is the only bit used. It just marks the binding as pending until executeBindings
            // clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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

    public HolderOrderCloseByHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One view is mapped, the text view at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private HolderOrderCloseByHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing is observed. The -1 mask set next is immediately
        // replaced by invalidateAll.
        this(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        ((XmTextView) bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
