/*
 * Connects the decline and accept rows to a presenter through two click callbacks with ids 1 and
 * 2. The listeners are attached once, on the full-refresh bit that invalidateAll sets during
 * construction. Because each click reads the presenter at that moment, replacing the presenter
 * needs no listener update.
 */
package com.xm.webapp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xm.webapp.BR;
import com.xm.webapp.generated.callback.OnClickListener;
import com.xm.webapp.ui.presenters.PrivacyPolicyAndDisclaimerPresenter;

public class FragmentPrivacyPolicyAndDisclaimersListBindingImpl
extends FragmentPrivacyPolicyAndDisclaimersListBinding
implements OnClickListener.Listener {
    /**
     * The ids given below route clicks in _internalCallbackOnClick: 1 is decline and 2 is accept.
     */
    public final OnClickListener declineClickCallback;
    public final OnClickListener acceptClickCallback;
    public long dirtyFlags = -1L;

    public FragmentPrivacyPolicyAndDisclaimersListBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }

    // The layout's views are mapped once and then handed to the base binding.
    private FragmentPrivacyPolicyAndDisclaimersListBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (LinearLayout)bindings[1], (LinearLayout)bindings[2]);
        ((NestedScrollView)bindings[0]).setTag(null);
        this.declineLayout.setTag(null);
        this.acceptLayout.setTag(null);
        this.setRootTag(view);
        this.declineClickCallback = new OnClickListener(this, 1);
        this.acceptClickCallback = new OnClickListener(this, 2);
        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // An unknown sourceId, or a missing presenter, makes the click do nothing.
        if (sourceId != 1) {
            if (sourceId != 2) return;
            PrivacyPolicyAndDisclaimerPresenter privacyPolicyAndDisclaimerPresenter = this.presenter;
            if (privacyPolicyAndDisclaimerPresenter == null) return;
            privacyPolicyAndDisclaimerPresenter.onAcceptClicked();
            return;
        }
        PrivacyPolicyAndDisclaimerPresenter privacyPolicyAndDisclaimerPresenter = this.presenter;
        if (privacyPolicyAndDisclaimerPresenter == null) return;
        privacyPolicyAndDisclaimerPresenter.onDeclineClicked();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only bit 2 does any work. Bit 1 from setPresenter ends the pass here, since clicks look
        // up the presenter themselves.
        if ((flags & 2L) == 0L) return;
        this.declineLayout.setOnClickListener(this.declineClickCallback);
        this.acceptLayout.setOnClickListener(this.acceptClickCallback);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) return false;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns bit 2, so the next pass reattaches both listeners.
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No objects are observed, so there is never a field change to record.
        return false;
    }

    @Override
    public final void setPresenter(PrivacyPolicyAndDisclaimerPresenter privacyPolicyAndDisclaimerPresenter) {
        this.presenter = privacyPolicyAndDisclaimerPresenter;
        synchronized (this) {
            // Bit 1 is set, but no view depends on it, so the pass it triggers returns at once.
            this.dirtyFlags = 1 | this.dirtyFlags;
        }
        this.notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only BR.presenter is handled; any other id returns false.
        if (BR.presenter != variableId) return false;
        this.setPresenter((PrivacyPolicyAndDisclaimerPresenter)value);
        return true;
    }
}
