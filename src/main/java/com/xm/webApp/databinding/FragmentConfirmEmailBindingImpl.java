/*
 * Binds the confirm-email screen, showing the email text from the view model's observable field
 * and sending each of the three button clicks to the presenter. setVariable and onFieldChange set
 * bits in mDirtyFlags: 1 for the email field, 2 for the presenter, 4 for the view model and 8 for
 * a full rebind. Each call then requests a rebind. executeBindings snapshots those bits,
 * re-registers the email field and updates only the affected views. The presenter is looked up at
 * click time, so changing it alters no view.
 */
package com.xm.webapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xm.webapp.BR;
import com.xm.webapp.R;
import com.xm.webapp.generated.callback.OnClickListener;
import com.xm.webapp.ui.viewmodels.RegistrationConfirmEmailScreenPresenter;
import com.xm.webapp.ui.viewmodels.RegistrationConfirmEmailScreenVM;
import com.xm.webapp.views.custom.XmButtonV2;

public class FragmentConfirmEmailBindingImpl extends FragmentConfirmEmailBinding implements OnClickListener.Listener {

    /**
     * These views carry an id but no binding expression. They occupy indexes 5 and 6 of the
     * 7-entry bindings array, after root 0, email text 1 and buttons 2 to 4.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_image, 5);
        sViewsWithIds.put(R.id.title_text, 6);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final OnClickListener mCallback2;
    @NonNull
    public final OnClickListener mCallback3;
    @NonNull
    public final OnClickListener mCallback1;

    public FragmentConfirmEmailBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentConfirmEmailBindingImpl(final DataBindingComponent bindingComponent,
                                            final View root,
                                            final Object[] bindings) {
        super(bindingComponent, root, (XmButtonV2)bindings[2], (XmButtonV2) bindings[3], (XmButtonV2) bindings[4], (TextView)bindings[1]);

        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.tertiaryButton.setTag(null);
        ((ConstraintLayout)bindings[0]).setTag(null);
        this.emailText.setTag(null);

        this.setRootTag(root);
        // Source ids 1 to 3 tell _internalCallbackOnClick which button fired.
        this.mCallback2 = new OnClickListener(this, 2);
        this.mCallback3 = new OnClickListener(this, 3);
        this.mCallback1 = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    /**
     * Id 1 is attached to primaryButton and calls onChangeEmailClicked, 2 to secondaryButton for
     * onConfirm, and 3 to tertiaryButton for onSkip. A null presenter drops the click.
     */
    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg0) {
        switch(sourceId) {
            case 2: {
                final RegistrationConfirmEmailScreenPresenter presenter = this.presenter;
                if (presenter != null) {
                    presenter.onConfirm();
                }
                break;
            }
            case 3: {
                final RegistrationConfirmEmailScreenPresenter presenter = this.presenter;
                if (presenter != null) {
                    presenter.onSkip();
                }
                break;
            }
            case 1: {
                final RegistrationConfirmEmailScreenPresenter presenter = this.presenter;
                if (presenter != null) {
                    presenter.onChangeEmailClicked();
                }
                break;
            }
        }
    }

    /**
     * Only slot 0, the email ObservableField, is observed, and a whole-object change to it sets
     * bit 1.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        if (localFieldId == 0) {
            final ObservableField<String> vm = (ObservableField)object;
            if (fieldId == BR._all) {
                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RegistrationConfirmEmailScreenVM emailViewModel = this.viewModel;
        String email = null;
        // 0xD is 8|4|1. For example, a new view model gives flags 4: the email is re-read and the
        // tertiary button made visible, but the listeners are not reattached because 8 & 4 is 0.
        if ((0xDL & mDirtyFlags) != 0L) {
            ObservableField<String> observableField = null;
            if (emailViewModel != null) {
                observableField = emailViewModel.getEmailDisplayText();
            }
            // Re-registering slot 0 moves observation to the current view model's field. With a
            // null model the slot is cleared and the text becomes null.
            this.updateRegistration(0, observableField);
            if (observableField != null) {
                email = observableField.get();
            }
        }
        String string = email;
        // Listeners are attached only on a full rebind, because the callback objects never change.
        if ((mDirtyFlags & 8L) != 0L) {
            this.primaryButton.setOnClickListener(this.mCallback1);
            this.secondaryButton.setOnClickListener(this.mCallback2);
            this.tertiaryButton.setOnClickListener(this.mCallback3);
        }
        if ((0xCL & mDirtyFlags) != 0L) {
            // 0xC is 8|4; the visibility value 0 is View.VISIBLE.
            this.tertiaryButton.setVisibility(0);
        }
        if ((0xDL & mDirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.emailText, string);
        }
    }

    /**
     * Counts only this binding's own bits, because no included bindings exist here.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Overwrites the flags with bit 8 rather than adding to them.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Unknown ids return false. The view model itself is not observed; only its email field
        // is, and that happens in executeBindings.
        boolean variableSet = false;
        if (BR.viewModel == variableId) {
            viewModel = (RegistrationConfirmEmailScreenVM) variable;
            synchronized(this) {
                mDirtyFlags |= 4L;
            }
            notifyPropertyChanged(BR.viewModel);
            super.requestRebind();
            variableSet = true;
        }
        else if (BR.presenter == variableId) {
            presenter = (RegistrationConfirmEmailScreenPresenter) variable;
            synchronized(this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(BR.presenter);
            super.requestRebind();
            variableSet = true;
        }
        return variableSet;
    }
}
