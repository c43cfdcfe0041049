package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.models.holders.QuantityUiModel;
import com.xm.webapp.views.custom.XmEditText;

/**
 * Base for the quantity input holder. The 1 passed to super is the single observed local field,
 * the uiModel.
 */
public abstract class HolderEnterQuantityBinding extends ViewDataBinding {

    public final XmEditText editText;


    public QuantityUiModel uiModel;

    public HolderEnterQuantityBinding(Object _bindingComponent, View _root, XmEditText editText
    ) {
        super(_bindingComponent, _root, 1);
        this.editText = editText;
    }
}
