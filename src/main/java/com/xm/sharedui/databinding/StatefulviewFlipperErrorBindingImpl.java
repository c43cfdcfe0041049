/*
 * Binds the error layout: text goes into the inner TextView, and clicks on the action button run
 * clickAction. setVariable stores a value, sets its bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears the flags under the object's lock and updates only the
 * views whose bits are set. invalidateAll, called from the constructor, sets bit 0x4, which both
 * writes the text and attaches mCallback1.
 */
package com.xm.sharedui.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.trading.common.ui.widgets.TextView;
import com.xm.sharedui.generated.callback.OnClickListener;
import com.xm.webapp.BR;

public class StatefulviewFlipperErrorBindingImpl extends StatefulviewFlipperErrorBinding implements OnClickListener.Listener {

    @NonNull
    public final TextView mboundView1;
    @Nullable
    public final OnClickListener mCallback1;

    public StatefulviewFlipperErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings collects 3 views, indexed as the casts below use them: 0 is the container, 1
        // the TextView and 2 the action button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private StatefulviewFlipperErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.trading.common.ui.buttons.UnderlineButton) bindings[2]
            , (LinearLayout) bindings[0]
            );
        this.actionButton.setTag(null);
        this.errorContainer.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // mCallback1 must exist before invalidateAll, because the rebind it requests attaches this
        // listener to the button.
        mCallback1 = new OnClickListener(this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.onClickButton is clickAction and BR.errorMessage is text. Any other id is rejected by
        // returning false.
        if (BR.onClickButton == variableId) {
            this.clickAction = (java.lang.Runnable) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.onClickButton);
            super.requestRebind();
        }
        else if (BR.errorMessage == variableId) {
            this.text = (java.lang.String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BR.errorMessage);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = this.text;

        // Mask 0x6 covers text (0x2) and full invalidation (0x4). For example, setting only
        // clickAction (0x1) rewrites no view, since the click callback reads that field at click
        // time.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, text);
        }
        // The listener is attached only on full invalidation, because it is one fixed object for
        // the binding's whole life.
        if ((dirtyFlags & 0x4L) != 0) {
            this.actionButton.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickAction is read once into a local and run only if it is non-null, so a click before
        // any action is set does nothing.
        java.lang.Runnable clickAction = this.clickAction;
        boolean clickActionJavaLangObjectNull = false;

        clickActionJavaLangObjectNull = (clickAction) != (null);
        if (clickActionJavaLangObjectNull) {


            clickAction.run();
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field change, so no field change ever triggers a rebind.
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickAction
        flag 1 (0x2L): text
        flag 2 (0x4L): null
    flag mapping end*/
}
