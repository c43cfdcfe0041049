/*
 * Renders one bottom-sheet action row and routes its click to the presenter. setVariable stores
 * presenter, textResId or action and sets bit 0x1, 0x2 or 0x4. executeBindings reads the action's
 * icon and title only when the action bit or the full bit 0x8 is set, and installs the click
 * listener only on a full rebind. A click calls _internalCallbackOnClick, which reads presenter
 * and textResId at click time.
 */
package com.xm.webapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.xm.webapp.BR;
import com.xm.webapp.dialogs.Action;
import com.xm.webapp.generated.callback.OnClickListener;
import com.xm.webapp.ui.presenters.XmBottomSheetPresenter;
import com.xm.webapp.views.custom.XmImageView;

public class HolderBottomSheetActionBindingImpl extends HolderBottomSheetActionBinding implements OnClickListener.Listener {

    public long dirtyFlags = -1L;

    public final ConstraintLayout rootContainer;

    public final TextView titleView;

    public final OnClickListener clickListener;

    public HolderBottomSheetActionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three views, no includes and no id lookups: 0 root container, 1 icon, 2 title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private HolderBottomSheetActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[1]);
        this.iconView.setTag(null);
        this.rootContainer = (ConstraintLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        // Created once with source id 1. It is attached to the root container in the first
        // executeBindings, which the following invalidateAll schedules.
        clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 makes the icon, title and click-listener branches all run on the next pass.
            dirtyFlags = 0x8;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            this.presenter = (XmBottomSheetPresenter) variable;
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            notifyPropertyChanged(BR.presenter);
            super.requestRebind();
        } else if (BR.position == variableId) {
            // BR.position fills textResId, the value later passed to onActionSelected.
            this.textResId = (Integer) variable;
            synchronized (this) {
                dirtyFlags |= 0x2;
            }
            notifyPropertyChanged(BR.position);
            super.requestRebind();
        } else if (BR.action == variableId) {
            this.action = (Action) variable;
            synchronized (this) {
                dirtyFlags |= 0x4;
            }
            notifyPropertyChanged(BR.action);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        int actionIconRes = 0;
        int actionTitleRes = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Action action = this.action;
        // Only 0x4 (action) or 0x8 (full) requires the icon and title. A null action leaves both
        // ids at 0.
        if ((dirtyFlags & 0xc) != 0) {
            if (action != null) {
                // read action.iconRes
                actionIconRes = action.getIconRes();
                // read action.titleRes
                actionTitleRes = action.getTitleRes();
            }
        }
        if ((dirtyFlags & 0xc) != 0) {
            XmImageView.setDrawableResource(iconView, actionIconRes);
            this.titleView.setText(actionTitleRes);
        }
        if ((dirtyFlags & 0x8) != 0) {
            // Only a full rebind attaches the listener. Because the callback reads presenter and
            // textResId when clicked, later changes to them need no re-attach.
            this.rootContainer.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        XmBottomSheetPresenter presenter = this.presenter;
        Integer textResId = this.textResId;
        // A click before a presenter is set does nothing; textResId is passed as it stands,
        // possibly null.
        if (presenter != null) {
            presenter.onActionSelected(textResId);
        }
    }
}
