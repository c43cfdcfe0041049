package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.app.accounthistory.ui.menu.AccountHistoryMenuPresenter;
import com.xm.app.accounthistory.ui.menu.HistoryMenuView;

/**
 * Base for the account history menu with two HistoryMenuView children. It tracks no observable
 * fields, so only the visible and presenter setters drive it.
 */
public abstract class LayoutAccountHistoryMenuBinding extends ViewDataBinding {
    public final HistoryMenuView firstMenu;
    public final HistoryMenuView secondMenu;
    public Boolean mVisible;
    public AccountHistoryMenuPresenter mPresenter;
    public LayoutAccountHistoryMenuBinding(Object _bindingComponent, View _root
        , HistoryMenuView firstMenu, HistoryMenuView secondMenu) {
        super(_bindingComponent, _root, 0);
        this.firstMenu = firstMenu;
        this.secondMenu = secondMenu;
    }
    public abstract void setVisible(Boolean visible);
    public abstract void setPresenter(AccountHistoryMenuPresenter presenter);
}
