/*
 * Binds the investor footer row: a single button whose click calls onClickOpenAdditionalAccount on
 * the current SwitchAccountViewModel. The constructor maps the root LinearLayout and the button,
 * creates the click callback and marks everything dirty. executeBindings then installs that
 * callback on the button, but only when the full-rebind bit is set. A click reads the view model
 * field at the moment it happens, so a view model set later through setVariable takes effect
 * without reinstalling the listener.
 */
package com.xm.webapp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.trading.common.ui.BindingAdapterKt;
import com.xm.app.switch_account.SwitchAccountContract;
import com.xm.app.switch_account.SwitchAccountViewModel;
import com.xm.webapp.BR;
import com.xm.webapp.generated.callback.OnClickListener;
import com.xm.webapp.views.custom.XmButton;

public class HolderSwitchAccountFooterInvestorBindingImpl extends HolderSwitchAccountFooterInvestorBinding implements OnClickListener.Listener {

    // views
    public final XmButton mboundView1;
    // listeners
    public final OnClickListener mCallback5;

    public HolderSwitchAccountFooterInvestorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the layout's two views into an array: index 0 is the root
        // LinearLayout and index 1 is the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private HolderSwitchAccountFooterInvestorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        this.mboundView1 = (XmButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and the only bit that executeBindings acts on.
                mDirtyFlags = 0x4L;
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
        // Storing the view model sets bit 0x1, and executeBindings does nothing for that bit
        // alone. That is enough, because the click handler reads this.viewModel when the click
        // happens rather than at bind time.
        if (BR.presenter == variableId) {
            this.viewModel = (SwitchAccountViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.presenter);
            super.requestRebind();
        }
        else if (BR.bindingModel == variableId) {
            // the footer is not bound to any view; only its type is checked
            SwitchAccountContract.ListItem.InvestorFooter footer = (SwitchAccountContract.ListItem.InvestorFooter) variable;
        }
        else {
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change flagged while bindings
            // run starts a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapterKt.setDebouncedClickListener(this.mboundView1, mCallback5);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        SwitchAccountViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click that arrives before any view model is set does nothing.
        if (viewModelJavaLangObjectNull) {
            viewModel.onClickOpenAdditionalAccount();
        }
    }
    // dirty flag bits: 0x1 view model, 0x4 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
