/*
 * Concrete binding for one chip. Each setter sets its own dirty bit, notifies observers of the
 * property and requests a rebind. executeBindings takes a snapshot of the bits, clears them, and
 * then rewrites only what the snapshot covers. The text is written when the chip bit or the full
 * bit is set. The click listener is replaced on any change. Because the listener reads mChip and
 * mPresenter when tapped rather than when bound, a chip change reaches the tap handler even before
 * the next pass.
 */
package com.xm.webapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xm.webapp.BR;
import com.xm.webapp.views.custom.ChipsView;

/**
 * view_chip: the root text view shows the chip and tells the presenter when it is tapped.
 * Dirty flags: 0x1 chip, 0x2 presenter, 0x4 full invalidation.
 */
public class ViewChipBindingImpl extends ViewChipBinding {

    /**
     * Every read and write in this class happens under the instance lock.
     */
    public long mDirtyFlags;

    /**
     * The layout's root TextView; it shows the chip text and takes the click listener.
     */
    private final TextView mboundView0;

    public ViewChipBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ViewChipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // -1 sets every bit until invalidateAll narrows it to 0x4, which still selects both
        // updates.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (TextView) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 passes both masks below, so a full invalidation rewrites the text and the
            // listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // True only for chip and presenter; any other id returns false.
        if (BR.chip == variableId) {
            setChip((String) variable);
        } else if (BR.presenter == variableId) {
            setPresenter((ChipsView.Presenter) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setChip(@Nullable String chip) {
        this.mChip = chip;
        synchronized (this) {
            // Bit 0x1 selects the text write and the listener reset.
            mDirtyFlags |= 0x1L;
        }
        // Lets callbacks registered for BR.chip on this binding see the new value.
        notifyPropertyChanged(BR.chip);
        super.requestRebind();
    }

    @Override
    public final void setPresenter(@Nullable ChipsView.Presenter presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            // Bit 0x2 reaches only the listener mask, so changing the presenter leaves the text
            // alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is registered, so notifications never mark this binding dirty.
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear in one locked step, so a setter racing the pass sets a fresh bit
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final String chip = mChip;
        final ChipsView.Presenter presenter = mPresenter;
        // 0x5 is chip or full: after setPresenter alone the flags are 0x2 and 0x2 & 0x5 is 0, so
        // the text is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, chip);
        }
        // 0x7 covers all three bits, so any change replaces the listener; a null presenter at bind
        // time removes it.
        if ((dirtyFlags & 0x7L) != 0) {
            // Reads the chip and presenter at tap time, so later changes are honoured.
            this.mboundView0.setOnClickListener(presenter == null ? null : v -> {
                // A null chip or presenter at tap time makes the tap do nothing.
                if (mPresenter != null && mChip != null) {
                    mPresenter.onChipSelected(mChip);
                }
            });
        }
    }
}
