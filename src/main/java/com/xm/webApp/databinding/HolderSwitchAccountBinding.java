package com.xm.webapp.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.xm.app.switch_account.SwitchAccountContract;
import com.xm.feature.manage_accounts.accounts.AccountsManagementPresenter;
import com.xm.webapp.views.custom.XmTextView;

/**
 * Base binding for one account row. The field count is 0, so nothing on the account item is
 * observed and views refresh only when variables are set again.
 */
public abstract class HolderSwitchAccountBinding extends ViewDataBinding {
  public SwitchAccountContract.ListItem.Account account;
  public AccountsManagementPresenter presenter;
  public final XmTextView nameView;
  public final XmTextView balanceView;
  public final XmTextView statusView;
  public final XmTextView typeView;
  public final XmTextView checkView;
  public final AppCompatImageView iconView;
  public final XmTextView actionView;

  /**
   * The implementation hands in the seven views in this order; a mismatch would put the wrong
   * widget in a field.
   */
  public HolderSwitchAccountBinding(Object _bindingComponent, View _root,
      XmTextView nameView,
      XmTextView balanceView,
      XmTextView statusView,
      XmTextView typeView,
      XmTextView checkView,
      AppCompatImageView iconView,
      XmTextView actionView) {
    super(_bindingComponent, _root, 0);
    this.nameView = nameView;
    this.balanceView = balanceView;
    this.statusView = statusView;
    this.typeView = typeView;
    this.checkView = checkView;
    this.iconView = iconView;
    this.actionView = actionView;
  }
}
