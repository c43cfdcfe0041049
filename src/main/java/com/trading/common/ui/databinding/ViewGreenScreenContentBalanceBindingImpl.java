/*
 * Pushes title, subtitle and balance changes into the header and three text views. Each setter ORs
 * its own bit into mDirtyFlags (balance 0x1, title 0x2, subtitle 0x4), notifies property listeners
 * and schedules a rebind; invalidateAll sets 0x8. executeBindings copies and clears the bits, then
 * updates only the views whose mask matches. The title and subtitle come from mTitle and
 * mSubtitle. The balance section writes null text to the three text views and sets secondaryText
 * to View.GONE.
 */
package com.trading.common.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.trading.common.ui.greenscreen.GreenScreen;
import com.trading.common.ui.widgets.HeaderView;
import com.trading.core.ui.databinding.BindableTextKt;
import com.xm.webapp.BR;

public class ViewGreenScreenContentBalanceBindingImpl extends ViewGreenScreenContentBalanceBinding {
    /**
     * Every non-root view is found by id, in slots 1 to 4.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(com.trading.common.ui.R.id.header, 1);
        sViewsWithIds.put(com.trading.common.ui.R.id.primaryText, 2);
        sViewsWithIds.put(com.trading.common.ui.R.id.secondaryText, 3);
        sViewsWithIds.put(com.trading.common.ui.R.id.tertiaryText, 4);
    }

    public ViewGreenScreenContentBalanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 5 covers the root in slot 0 plus slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ViewGreenScreenContentBalanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matches the superclass parameters: header, then primary, secondary and
        // tertiary text.
        this(bindingComponent, root, (HeaderView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    /**
     * Bits: 0x1 balance, 0x2 title, 0x4 subtitle, 0x8 full invalidation. hasPendingBindings treats
     * any nonzero value as pending.
     */
    public long mDirtyFlags;

    public ViewGreenScreenContentBalanceBindingImpl(Object bindingComponent, View root, HeaderView header,
            TextView primaryText, TextView secondaryText, TextView tertiaryText) {
        super(bindingComponent, root, header, primaryText, secondaryText, tertiaryText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of each mask in executeBindings (0x9, 0xa and 0xc), so a full
                // invalidation refreshes every view.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // BR.bindingModel, BR.title and BR.subtitle are the ids the matching setters pass to
        // notifyPropertyChanged. Unknown ids return false.
        if (BR.bindingModel == variableId) {
            setBalance((GreenScreen.Content.Balance) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.subtitle == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setBalance(GreenScreen.Content.Balance Balance) {
        synchronized(this) {
            // Only the bit is recorded here; executeBindings reacts to it through the 0x9 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bindingModel);
        super.requestRebind();
    }

    @Override
    public final void setTitle(String Title) {
        // Stored before the bit is set, so executeBindings sees the new title after it takes the
        // flags.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public final void setSubtitle(String Subtitle) {
        // Stored before the bit is set, for the same reason as in setTitle.
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means setters called after this point set bits for a later
            // pass.
            mDirtyFlags = 0;
        }
        String title = mTitle;
        // Holds the visibility for secondaryText. It starts as 0, which equals View.VISIBLE, and
        // changes only when the balance bits apply.
        int balanceHasSecondaryViewGONE = 0;
        String subtitle = mSubtitle;

        // 0x9 is balance (0x1) or full invalidation (0x8). Example: after only setTitle,
        // dirtyFlags is 0x2, and 0x2 & 0x9 is 0, so this is skipped.
        if ((dirtyFlags & 0x9L) != 0) {
            dirtyFlags |= 0x20L;
            balanceHasSecondaryViewGONE = View.GONE;
        }
        // 0xc is subtitle (0x4) or full invalidation (0x8).
        if ((dirtyFlags & 0xcL) != 0) {
            this.header.setSubtitle(subtitle);
        }
        // 0xa is title (0x2) or full invalidation (0x8). After setTitle, 0x2 & 0xa is 0x2, so the
        // title is applied.
        if ((dirtyFlags & 0xaL) != 0) {
            this.header.setTitle(title);
        }
        // Uses the same 0x9 mask as the visibility computation above, so the value applied here is
        // the one just chosen.
        if ((dirtyFlags & 0x9L) != 0) {
            BindableTextKt.bindText(this.primaryText, null);
            BindableTextKt.bindText(this.secondaryText, null);
            this.secondaryText.setVisibility(balanceHasSecondaryViewGONE);
            TextViewBindingAdapter.setText(this.tertiaryText, null);
        }
    }
}
