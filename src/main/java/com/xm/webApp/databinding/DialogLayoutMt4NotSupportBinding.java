package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.app.dialog.Mt4NotSupportDialog;
import com.xm.webapp.views.custom.XmButtonV2;

/**
 * Three-button dialog binding whose clicks go to an Mt4NotSupportDialog.Listener. The listener is
 * read when a click happens and is not bound to any view.
 */
public abstract class DialogLayoutMt4NotSupportBinding extends ViewDataBinding {
    public Mt4NotSupportDialog.Listener mListener;

    public final XmButtonV2 firstButton;

    public final XmButtonV2 secondButton;

    public final XmButtonV2 thirdButton;

    public DialogLayoutMt4NotSupportBinding(Object _bindingComponent, View _root,
        XmButtonV2 firstButton, XmButtonV2 secondButton, XmButtonV2 thirdButton) {
        super(_bindingComponent, _root, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
    }

    /**
     * The listener may be null; clicks are then ignored.
     */
    public abstract void setListener(Mt4NotSupportDialog.Listener listener);
}
