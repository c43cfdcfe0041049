/*
 * Concrete binding for the additional profile details screen. The public constructor maps the
 * root's views into a six-slot array and takes the top bar, button and text view from slots 1, 4
 * and 5, which are found by id. It then clears the root's tag and marks everything dirty. Because
 * the layout has no variables, a rebind only resets dirtyFlags. dirtyFlags is read and written
 * under synchronized(this), since rebinds may be requested from other threads.
 */
package com.xm.feature.account_creation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;

import com.trading.common.ui.widgets.TextView;
import com.trading.common.ui.widgets.TopBar;
import com.xm.feature.account_creation.R;

public class AdditionalProfileDetailsScreenBindingImpl extends AdditionalProfileDetailsScreenBinding {
    public static final SparseIntArray viewIds;
    /**
     * Pending-work mask. Only -1, 1 and 0 are ever assigned here, and any nonzero value counts as
     * pending.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With nothing to bind, clearing the flags is the whole rebind.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the single "all" bit under the lock, then calls requestRebind outside it so the
            // scheduled executeBindings can take the lock.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every variableId as accepted, although no value is stored.
        return true;
    }

    public AdditionalProfileDetailsScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 is the size of the array that mapBindings fills; slots 2 and 3 are not read by this
        // class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private AdditionalProfileDetailsScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (Button) bindings[4], (TextView) bindings[5], (TopBar) bindings[1]);
        // -1 sets every bit as a starting state; invalidateAll below then replaces it with 1 and
        // requests the first rebind.
        this.dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    public AdditionalProfileDetailsScreenBindingImpl(Object obj, View view, Button button, TextView textView, TopBar topBar) {
        super(obj, view, button, textView, topBar);
    }

    static {
        // Views looked up by id rather than by tag: their slots in the mapped array (the fields'
        // casts in the constructor above).
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.top_bar, 1);
        sparseIntArray.put(R.id.button, 4);
        sparseIntArray.put(R.id.text_view, 5);
    }
}
