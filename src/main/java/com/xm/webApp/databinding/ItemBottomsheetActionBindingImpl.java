/*
 * Each of the three setters stores its variable, sets one dirty bit and schedules a pass.
 * executeBindings writes the action's icon and title when the action or a full invalidation is
 * pending. When position, presenter or a full invalidation is pending, it replaces the root's
 * click listener. The listener reads the current fields at tap time rather than values captured at
 * bind time.
 */
package com.xm.webapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.xm.webapp.BR;
import com.xm.webapp.dialogs.Action;
import com.xm.webapp.ui.presenters.XmBottomSheetPresenter;

/**
 * item_bottomsheet_action: the action's icon and title; a tap on the row gives the presenter the
 * row's position. Dirty flags: 0x1 position, 0x2 action, 0x4 presenter, 0x8 full invalidation.
 */
public class ItemBottomsheetActionBindingImpl extends ItemBottomsheetActionBinding {

    /**
     * Holds -1 until the constructor's invalidateAll narrows it to 0x8.
     */
    public long mDirtyFlags;

    public ItemBottomsheetActionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 3: the root at 0, the icon at 1 and the title at 2. They are found by layout tags,
        // since no id map is given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemBottomsheetActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, as none of the three variables is registered as an observable.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        this.actionIcon.setTag(null);
        this.actionTitle.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The full bit falls inside both masks, 0xa and 0xd, so the first pass writes the
            // views and sets the listener.
            mDirtyFlags = 0x8L;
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
        if (BR.position == variableId) {
            // The cast accepts null; a value of any other type throws ClassCastException.
            setPosition((Integer) variable);
        } else if (BR.action == variableId) {
            setAction((Action) variable);
        } else if (BR.presenter == variableId) {
            setPresenter((XmBottomSheetPresenter) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setPosition(@Nullable Integer position) {
        this.mPosition = position;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    public final void setAction(@Nullable Action action) {
        this.mAction = action;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.action);
        super.requestRebind();
    }

    @Override
    public final void setPresenter(@Nullable XmBottomSheetPresenter presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags in the same lock as the read keeps bits set during the pass for
            // the next one.
            mDirtyFlags = 0;
        }
        final Action action = mAction;
        // 0xa means action (0x2) or full (0x8). A null action skips the block, so the views keep
        // the icon and text of the last action set.
        if ((dirtyFlags & 0xaL) != 0 && action != null) {
            this.actionIcon.setImageResource(action.getIconRes());
            this.actionTitle.setText(action.getTitleRes());
        }
        // 0xd means position (0x1), presenter (0x4) or full (0x8). For example, after
        // setPosition(3) the flags are 0x1, and 0x1 & 0xd = 0x1, so a new listener is set; an
        // action change alone gives 0x2 & 0xd = 0 and keeps the current one.
        if ((dirtyFlags & 0xdL) != 0) {
            // Reads the presenter and position at tap time.
            getRoot().setOnClickListener(v -> {
                // Both fields are read at tap time, so the listener sees new values without a
                // rebuild. A null in either makes the tap do nothing.
                if (mPresenter != null && mPosition != null) {
                    mPresenter.onActionSelected(mPosition);
                }
            });
        }
    }
}
