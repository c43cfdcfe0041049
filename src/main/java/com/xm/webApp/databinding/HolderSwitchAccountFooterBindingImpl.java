/*
 * Drives a footer with two buttons from a Footer list item. Each button's text resource and
 * enabled state come from the item, as does the second button's visibility. The taps go to the
 * presenter as onCreateAccountClicked and onClickOpenRealAccount. Neither variable is observed, so
 * the buttons change only when setVariable stores a new item and requests a rebind.
 * executeBindings reads and clears mDirtyFlags and rewrites the buttons when the item bit or the
 * full-rebind bit is set, while the click listeners are attached only on a full rebind.
 */
package com.xm.webapp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.trading.common.ui.BindingAdapterKt;
import com.xm.app.switch_account.SwitchAccountContract;
import com.xm.feature.manage_accounts.accounts.AccountsManagementPresenter;
import com.xm.webapp.BR;
import com.xm.webapp.generated.callback.OnClickListener;
import com.xm.webapp.views.custom.XmButton;

public class HolderSwitchAccountFooterBindingImpl extends HolderSwitchAccountFooterBinding implements OnClickListener.Listener {

    public final XmButton mboundView1;
    public final XmButton mboundView2;
    public final OnClickListener mCallback2;
    public final OnClickListener mCallback3;

    /* flag mapping
        flag 0 (0x1L): footerItem
        flag 1 (0x2L): presenter
        flag 2 (0x4L): full rebind
        flag 3 (0x8L): footerItem secondary button hidden
        flag 4 (0x10L): footerItem secondary button visible
    flag mapping end*/
    public long mDirtyFlags = -1L;

    public HolderSwitchAccountFooterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root layout at 0 and the two buttons at 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private HolderSwitchAccountFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        this.mboundView1 = (XmButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (XmButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 are the values _internalCallbackOnClick switches on: 1 is the first
        // button and 2 is the second.
        mCallback2 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.bindingModel == variableId) {
            // No updateRegistration call here, so the item is stored but not observed, which
            // matches onFieldChange always returning false.
            this.footerItem = (SwitchAccountContract.ListItem.Footer) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.bindingModel);
            super.requestRebind();
        }
        else if (BR.presenter == variableId) {
            this.presenter = (AccountsManagementPresenter) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BR.presenter);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed slots, no property notification can mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int footerItemPrimaryButtonText = 0;
        int footerItemSecondaryButtonText = 0;
        boolean footerItemPrimaryButtonEnabled = false;
        boolean footerItemSecondaryButtonEnabled = false;
        boolean footerItemSecondaryButtonVisible = false;
        int footerItemSecondaryButtonVisibility = 0;
        SwitchAccountContract.ListItem.Footer footerItem = this.footerItem;

        // 0x5 is the item bit plus full rebind. The presenter bit 0x2 alone rewrites nothing,
        // because the presenter is read only when a click arrives.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null item, both enabled flags stay false and the visible flag stays
                // false, so the second button ends up disabled and GONE.
                if (footerItem != null) {
                    footerItemPrimaryButtonText = footerItem.getPrimaryButtonText();
                    footerItemPrimaryButtonEnabled = footerItem.isPrimaryButtonEnabled();
                    footerItemSecondaryButtonText = footerItem.getSecondaryButtonText();
                    footerItemSecondaryButtonEnabled = footerItem.isSecondaryButtonEnabled();
                    footerItemSecondaryButtonVisible = footerItem.isSecondaryButtonVisible();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(footerItemSecondaryButtonVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // True gives View.VISIBLE. False gives View.GONE, which also takes the button's space
            // out of the layout, unlike INVISIBLE.
            footerItemSecondaryButtonVisibility = (footerItemSecondaryButtonVisible) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setEnabled(footerItemPrimaryButtonEnabled);
            // setText with an int treats the value as a string resource id, so the Footer getters
            // supply resource ids, not text.
            this.mboundView1.setText(footerItemPrimaryButtonText);
            this.mboundView2.setEnabled(footerItemSecondaryButtonEnabled);
            this.mboundView2.setText(footerItemSecondaryButtonText);
            this.mboundView2.setVisibility(footerItemSecondaryButtonVisibility);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only on full rebind: the first button gets mCallback2 (id 1) and the second gets
            // mCallback3 (id 2), through a debounced wrapper.
            BindingAdapterKt.setDebouncedClickListener(this.mboundView1, mCallback2);
            BindingAdapterKt.setDebouncedClickListener(this.mboundView2, mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case reads the presenter into a local and checks it for null, so a tap before a
        // presenter is set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                boolean presenterJavaLangObjectNull = false;
                AccountsManagementPresenter presenter = this.presenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onCreateAccountClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                AccountsManagementPresenter presenter = this.presenter;
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClickOpenRealAccount();
                }
                break;
            }
        }
    }
}
