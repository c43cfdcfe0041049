/*
 * Binds a ConnectionLabelUM model onto a single XmTextView. The model's observable background
 * color becomes a ColorDrawable background, and its observable text becomes the label text.
 * setModel and the observable change callbacks only OR bits into mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock, re-reads only the parts of the
 * model whose bits are set, re-registers listeners on the model's current observables and then
 * writes to the view. Construction clears the view tags and calls invalidateAll, so the first pass
 * writes both properties.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.xm.webapp.BR;
import com.xm.webapp.ui.models.ConnectionLabelUM;
import com.xm.webapp.views.custom.XmTextView;

public class LayoutConnectionLabelBindingImpl extends LayoutConnectionLabelBinding  {

    /**
     * Only passes the views to the base class; dirty flags, tags and the first invalidation are
     * set up by the private constructor below.
     */
    public LayoutConnectionLabelBindingImpl(Object _bindingComponent, View _root, XmTextView labelView) {
        super(_bindingComponent, _root, labelView);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear the flags under the lock, so a change that arrives during this pass sets
        // fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConnectionLabelUM connectionLabelUM = mModel;
        int androidXmBackgroundColorConnectionLabelUMBackgroundColor = 0;
        android.text.Editable androidXmTextConnectionLabelUMText = null;
        androidx.databinding.ObservableField<android.text.Editable> connectionLabelUMText = null;
        androidx.databinding.ObservableInt connectionLabelUMBackgroundColor = null;

        // 0xd is color, model and all (0x1|0x4|0x8), and 0xe is text, model and all (0x2|0x4|0x8).
        // After setModel only 0x4 is set, so both branches run and both properties are re-read
        // from the new model.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                    if (connectionLabelUM != null) {
                        // read connectionLabelUM.backgroundColor
                        connectionLabelUMBackgroundColor = connectionLabelUM.backgroundColor;
                    }
                    // Slot 0 follows whichever ObservableInt the model holds now. With a null
                    // model it is registered as null, so no listener stays on the previous model's
                    // color.
                    updateRegistration(0, connectionLabelUMBackgroundColor);


                    // With no model or no color observable the value stays 0, and the background
                    // becomes a ColorDrawable of color 0.
                    if (connectionLabelUMBackgroundColor != null) {
                        // read connectionLabelUM.backgroundColor.get()
                        androidXmBackgroundColorConnectionLabelUMBackgroundColor = connectionLabelUMBackgroundColor.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (connectionLabelUM != null) {
                        // read connectionLabelUM.text
                        connectionLabelUMText = connectionLabelUM.text;
                    }
                    // Slot 1 is the text observable; onFieldChange uses the same slot numbers, 0
                    // and 1.
                    updateRegistration(1, connectionLabelUMText);


                    // With no model or no text observable, null is passed to the label's setText.
                    if (connectionLabelUMText != null) {
                        // read connectionLabelUM.text.get()
                        androidXmTextConnectionLabelUMText = connectionLabelUMText.get();
                    }
            }
        }
        // View writes happen only after every read, and each uses the same mask as its read block.
        if ((dirtyFlags & 0xdL) != 0) {
            this.labelView.setBackground(new android.graphics.drawable.ColorDrawable(androidXmBackgroundColorConnectionLabelUMBackgroundColor));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, androidXmTextConnectionLabelUMText);
        }
    }

    /**
     * Holds the model and marks bit 0x4; listeners on its observables are registered on the next
     * executeBindings, not here.
     */
    @Override
    public final void setModel(ConnectionLabelUM Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // The property id is BR.value, the same id setVariable routes to this setter.
        notifyPropertyChanged(BR.value);
        super.requestRebind();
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
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x8 alone is inside both the 0xd and 0xe masks
                // and forces a full rewrite.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot used in executeBindings: 0 for the color, 1 for
        // the text.
        switch (localFieldId) {
            case 0 :
                return onChangeModelBackgroundColor((ObservableInt) object, fieldId);
            case 1 :
                return onChangeModelText((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBackgroundColor(ObservableInt ModelBackgroundColor, int fieldId) {
        // Only BR._all marks the color dirty; any other id is reported as unhandled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelText(ObservableField<java.lang.String> ModelText, int fieldId) {
        // Same rule as the color handler, but it marks bit 0x2 so only the text is re-read.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.value is accepted; a value of another type throws ClassCastException, and other
        // ids return false so the caller knows this binding lacks the variable.
        if (BR.value == variableId) {
            setModel((ConnectionLabelUM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /* dirty flags
        0x1L: model.backgroundColor
        0x2L: model.text
        0x4L: model
        0x8L: all bindings
    */
    public long mDirtyFlags;

    /**
     * Maps the inflated layout into a one-element array whose slot 0 is the label view.
     */
    public LayoutConnectionLabelBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private LayoutConnectionLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (XmTextView) bindings[0]);
        // This -1 is overwritten when invalidateAll below assigns 0x8.
        this.mDirtyFlags = -1L;
        // Clears the tag that mapBindings used to find the view.
        this.labelView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
