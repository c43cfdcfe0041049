/*
 * Binds the order confirmation button to a ConfirmationButtonUiModel and a MakeOrderPresenter.
 * Changes to the model or its enable and title fields set bits in mDirtyFlags and request a
 * rebind. executeBindings then applies the enabled state and the title text and, on a full
 * invalidation, attaches the debounced click listener. A tap reaches _internalCallbackOnClick,
 * which submits the order through the presenter only while the model is present and enabled.
 */
package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.trading.common.ui.BindingAdapterKt;
import com.trading.core.ui.databinding.BindableText;
import com.trading.core.ui.databinding.BindableTextKt;
import com.xm.webapp.BR;
import com.xm.webapp.generated.callback.OnClickListener;
import com.xm.webapp.ui.models.holders.ConfirmationButtonUiModel;
import com.xm.webapp.ui.presenters.MakeOrderPresenter;
import com.xm.webapp.views.custom.XmButton;

public class HolderConfirmationButtonBindingImpl extends HolderConfirmationButtonBinding implements OnClickListener.Listener {

    /**
     * Bit layout: 0x1 means the model was replaced or fully changed, 0x2 the presenter, 0x4
     * enable, 0x8 title and 0x10 a full invalidation. Bits are only set or cleared while holding
     * the lock on this object.
     */
    public long mDirtyFlags = -1L;
    /**
     * Click callback with source id 1, attached once when the 0x10 bit is processed.
     */
    public final OnClickListener mCallback2;

    public HolderConfirmationButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, (XmButton) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.button.setTag(null);
        setRootTag(root);
        mCallback2 = new OnClickListener(this, 1);
        // Sets the mask to exactly 0x10, which every later mask includes. The first pass therefore
        // sets the enabled state, the title and the click listener.
        invalidateAll();
    }

    // variable and field ids come from the generated BR class
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            // 0x2 is not part of any mask in executeBindings. The presenter is only read when the
            // button is tapped.
            this.presenter = (MakeOrderPresenter) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BR.presenter);
            super.requestRebind();
        } else if (BR.value == variableId) {
            ConfirmationButtonUiModel UiModel = (ConfirmationButtonUiModel) variable;
            // Moves the observer on local field 0 to the new model, so its property changes are
            // routed to onChangeUiModel.
            updateRegistration(0, UiModel);
            this.uiModel = UiModel;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.value);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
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
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUiModel((ConfirmationButtonUiModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeUiModel(ConfirmationButtonUiModel UiModel, int fieldId) {
        // Each recognised field sets its bit and returns true to request a rebind. Other field ids
        // of the model return false and are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.enable) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        boolean uiModelEnabled = false;
        BindableText uiModelTitle = null;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made during this pass schedule another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConfirmationButtonUiModel uiModel = this.uiModel;

        // 0x1d is 0x1 | 0x4 | 0x8 | 0x10, meaning some model-derived value may need to be reread.
        if ((dirtyFlags & 0x1dL) != 0) {

                if ((dirtyFlags & 0x15L) != 0) {

                        // With a null model, enabled stays false and the button is disabled.
                        if (uiModel != null) {
                            // read uiModel.enabled
                            uiModelEnabled = uiModel.enabled;
                        }
                }
                if ((dirtyFlags & 0x19L) != 0) {

                        // With a null model, the title stays null and null is passed to bindText.
                        if (uiModel != null) {
                            // read uiModel.title
                            uiModelTitle = uiModel.title;
                        }
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.button.setEnabled(uiModelEnabled);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on full invalidation because mCallback2 never changes. Rebinding for
            // data changes leaves the listener as it is.
            BindingAdapterKt.setDebouncedClickListener(this.button, mCallback2);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            BindableTextKt.bindText(this.button, uiModelTitle);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        MakeOrderPresenter presenter = this.presenter;
        // uiModel != null && uiModel.enabled
        boolean presenterJavaLangObjectNull = false;
        // uiModel
        ConfirmationButtonUiModel uiModel = this.uiModel;
        // presenter != null
        boolean presenterJavaLangObjectNull1 = false;
        // uiModel.enabled
        boolean uiModelEnabled = false;
        // uiModel != null
        boolean uiModelJavaLangObjectNull = false;



        // The enabled flag is reread from the model at tap time, because the view's enabled state
        // only catches up on the next executeBindings pass.
        uiModelJavaLangObjectNull = (uiModel) != (null);
        if (uiModelJavaLangObjectNull) {


            uiModelEnabled = uiModel.enabled;
        }
        // Despite its name, this holds whether the model is present and enabled.
        presenterJavaLangObjectNull = (uiModelJavaLangObjectNull) && (uiModelEnabled);
        presenterJavaLangObjectNull1 = (presenter) != (null);
        if (presenterJavaLangObjectNull1) {

            if (presenterJavaLangObjectNull) {
                // Reached only with a non-null presenter and a non-null, enabled model. Any other
                // combination makes the tap a no-op.
                presenter.onSubmitOrder();
            }
        }
    }
}
