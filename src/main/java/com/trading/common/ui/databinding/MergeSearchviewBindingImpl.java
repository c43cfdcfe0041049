/*
 * Builds the search-view binding over several root views by mapping three slots, one by view id
 * and two by tag, and passes them to the base class. The tag-found views have their tags cleared,
 * and the root views are tagged with the binding. Dirty tracking is a single flag under the
 * instance lock that invalidateAll raises and executeBindings clears. No view values are set.
 */
package com.trading.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.trading.common.ui.buttons.UnderlineButton;
import com.trading.common.ui.widgets.textinput.TextInputEditText;
import com.xm.webapp.R;

public class MergeSearchviewBindingImpl extends MergeSearchviewBinding {

    public long mDirtyFlags = -1L;

    public MergeSearchviewBindingImpl(DataBindingComponent bindingComponent, View[] root) {
        // Three slots: slot 2 (edittext) is matched by view id, and slots 0 and 1 are found by
        // tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private MergeSearchviewBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Slot 1 is clearButton, slot 2 is edittext and slot 0 is searchLayout.
        super(bindingComponent, root[0], (UnderlineButton) bindings[1]
                , (TextInputEditText) bindings[2]
                , (TextInputLayout) bindings[0]);
        // edittext is skipped here because it was matched by id, not by tag.
        this.clearButton.setTag(null);
        this.searchLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Holds a single id-to-slot pair, R.id.edittext to 2. The static block fills it once, before
     * any instance is built.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edittext, 2);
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
        // Returns true for any variable id and keeps nothing.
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
