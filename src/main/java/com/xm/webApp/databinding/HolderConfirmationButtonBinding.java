package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.models.holders.ConfirmationButtonUiModel;
import com.xm.webapp.ui.presenters.MakeOrderPresenter;
import com.xm.webapp.views.custom.XmButton;

/**
 * Base for the confirmation button holder. The 1 passed to super is the single observed local
 * field, the uiModel.
 */
public abstract class HolderConfirmationButtonBinding extends ViewDataBinding {

    public final XmButton button;


    public ConfirmationButtonUiModel uiModel;


    public MakeOrderPresenter presenter;

    public HolderConfirmationButtonBinding(Object _bindingComponent, View _root, XmButton button
    ) {
        super(_bindingComponent, _root, 1);
        this.button = button;
    }
}
