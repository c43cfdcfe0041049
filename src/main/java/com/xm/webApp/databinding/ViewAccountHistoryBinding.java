/*
 * Declares the public view fields and bound variables of one account history row; the generated
 * subclass supplies the views and fills mUiModel and mPresenter through setVariable.
 */
package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.app.accounthistory.ui.history.AccountHistoryPresenter;
import com.xm.webapp.ui.models.AccountHistoryUiModel;
import com.xm.webapp.views.custom.XmTextView;

public abstract class ViewAccountHistoryBinding extends ViewDataBinding {
    /**
     * Written only by the subclass's setVariable, which also registers it for property callbacks;
     * may be null, and the bindings then clear the texts.
     */
    public AccountHistoryUiModel mUiModel;
    public AccountHistoryPresenter mPresenter;
    public final XmTextView detailView;
    public final XmTextView amountView;
    public final XmTextView currencyView;
    public final XmTextView typeView;
    public final XmTextView descriptionView;
    public final XmTextView statusView;
    public final XmTextView iconView;

    public ViewAccountHistoryBinding(Object bindingComponent, View root, XmTextView detailView, XmTextView amountView,
            XmTextView currencyView, XmTextView typeView, XmTextView descriptionView, XmTextView statusView,
            XmTextView iconView) {
        // The 1 reserves one observable slot, which the subclass uses as local field id 0 for the
        // UI model.
        super(bindingComponent, root, 1);
        this.detailView = detailView;
        this.amountView = amountView;
        this.currencyView = currencyView;
        this.typeView = typeView;
        this.descriptionView = descriptionView;
        this.statusView = statusView;
        this.iconView = iconView;
    }
}
