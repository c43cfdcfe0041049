/*
 * Fills the note-view binding's one field from a single tagged slot across several root views. It
 * keeps a dirty flag that invalidateAll raises and executeBindings clears, with no views changed.
 * Every method touches the flag under the instance lock.
 */
package com.trading.common.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.trading.common.ui.widgets.TextView;

public class MergeNoteViewBindingImpl extends MergeNoteViewBinding {

    public long mDirtyFlags = -1L;

    public MergeNoteViewBindingImpl(DataBindingComponent bindingComponent, View[] root) {
        // One slot, index 0, found by tag, since no id map is passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private MergeNoteViewBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], (TextView) bindings[0]
                );
        this.noteText.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so hasPendingBindings stays true until the requested rebind
        // runs.
        invalidateAll();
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
