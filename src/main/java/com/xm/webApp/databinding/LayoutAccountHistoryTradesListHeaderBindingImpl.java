/*
 * Sets up a card header with two text labels whose hints are built once from string resources. It
 * takes no variables and observes nothing. The public constructor maps the inflated views into a
 * six-slot array. The private constructor casts slots 2 and 1 to the labels, clears their tags and
 * forces a first pass through invalidateAll. executeBindings then writes both hints, but only
 * while the single dirty bit is set.
 */
package com.xm.webapp.databinding;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import com.xm.webapp.R;

public class LayoutAccountHistoryTradesListHeaderBindingImpl extends LayoutAccountHistoryTradesListHeaderBinding  {

    /**
     * Maps ids of views that carry no binding expression to their slots (3 to 5), so mapBindings
     * can place them in the bindings array. Slots 0 to 2 are the tagged views that the private
     * constructor casts.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131427697, 3);
        sViewsWithIds.put(2131428261, 4);
        sViewsWithIds.put(2131428253, 5);
    }

    public LayoutAccountHistoryTradesListHeaderBindingImpl(Object bindingComponent, View root, AppCompatTextView firstLabel, AppCompatTextView secondLabel) {
        super(bindingComponent, root, firstLabel, secondLabel);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding has, and executeBindings tests nothing else.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The flags are cleared only by executeBindings, so this stays true from construction
        // until the first pass.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are declared, so every id is accepted and the value is dropped.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change can request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and zeroed under the same lock, so an invalidateAll that lands during
            // a pass leaves the bit set for the next one.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Each hint joins two resource strings with " / ". For example, "A" and "B" give "A /
            // B". This runs only after invalidateAll, because nothing else sets bit 0.
            this.firstLabel.setHint(this.firstLabel.getResources().getString(R.string.binding_account_history_hint_a) + " / " + this.firstLabel.getResources().getString(R.string.binding_account_history_hint_b));
            this.secondLabel.setHint(this.secondLabel.getResources().getString(R.string.binding_account_history_hint_c) + " / " + this.secondLabel.getResources().getString(R.string.binding_closed_order_ticket));
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    public LayoutAccountHistoryTradesListHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots cover the root card (0), the two labels (1 and 2) and the three id-only views
        // (3 to 5).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, LayoutAccountHistoryTradesListHeaderBindingImpl.sViewsWithIds));
    }

    private LayoutAccountHistoryTradesListHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        // invalidateAll at the end of this constructor narrows this to 0x1.
        this.mDirtyFlags = -1L;
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
