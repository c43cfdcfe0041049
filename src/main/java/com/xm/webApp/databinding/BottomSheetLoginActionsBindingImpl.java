/*
 * Binds the login-actions sheet: a text value shown in an XmTextView and a LoginActionsPresenter
 * that receives the clicks of two buttons. setVariable stores either value, marks its bit and
 * calls requestRebind, which schedules executeBindings. executeBindings copies the text when bit
 * 0x2 or the full-rebind bit 0x4 is set, and attaches both click listeners only on a full rebind.
 * A click arrives at _internalCallbackOnClick with its callback's number, which chooses between
 * onForgotPasswordClick and onRegisterClick on the current presenter.
 */
package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.trading.common.ui.BindingAdapterKt;
import com.xm.webapp.BR;
import com.xm.webapp.generated.callback.OnClickListener;
import com.xm.webapp.ui.presenters.LoginActionsPresenter;
import com.xm.webapp.views.custom.XmButton;
import com.xm.webapp.views.custom.XmLinearLayout;
import com.xm.webapp.views.custom.XmTextView;

public class BottomSheetLoginActionsBindingImpl extends BottomSheetLoginActionsBinding implements OnClickListener.Listener {

    // views
    public final XmTextView mboundView1;
    // listeners
    public final OnClickListener mCallback2;
    public final OnClickListener mCallback1;

    public BottomSheetLoginActionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are four bound views: the root layout at 0, the text view at 1, the second button
        // at 2 and the first button at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    private BottomSheetLoginActionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 3 becomes firstButton and index 2 becomes secondButton, the reverse of their array
        // order.
        super(bindingComponent, root
            , (XmButton) bindings[3]
            , (XmButton) bindings[2]
            );
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        ((XmLinearLayout) bindings[0]).setTag(null);
        // The text view has no field in the base class, so this subclass keeps it as mboundView1.
        this.mboundView1 = (XmTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // Ids are crossed with the field names. mCallback2 carries id 1 and is set on
        // secondButton, so secondButton leads to onForgotPasswordClick. mCallback1 carries id 2
        // and is set on firstButton, so firstButton leads to onRegisterClick.
        mCallback1 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is contained in both masks used below, 0x6 and 0x4, so a full rebind
                // refreshes the text and both listeners.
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
        // Here BR.value is the text (flag 0x2) and BR.presenter the presenter (flag 0x1). Any other
        // id returns false and changes nothing.
        if (BR.value == variableId) {
            this.mText = (String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BR.value);
            super.requestRebind();
        }
        else if (BR.presenter == variableId) {
            this.mPresenter = (LoginActionsPresenter) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: setVariable(BR.value, "x") sets 0x2. Since 0x2 & 0x6 is nonzero, the text is
        // applied. Since 0x2 & 0x4 is zero, the listeners are left as they are. A presenter change
        // (0x1) matches neither mask, so it touches no view.
        String text = mText;
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, text);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapterKt.setDebouncedClickListener(this.firstButton, mCallback1);
            BindingAdapterKt.setDebouncedClickListener(this.secondButton, mCallback2);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // presenter
        LoginActionsPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        // Each case checks the presenter first, so a click that arrives before a presenter is set
        // is dropped.
        switch(sourceId) {
            case 1: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // presenter.onForgotPasswordClick()
                    presenter.onForgotPasswordClick();
                }
                break;
            }
            case 2: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // presenter.onRegisterClick()
                    presenter.onRegisterClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): text
        flag 2 (0x4L): null
    flag mapping end*/
}
