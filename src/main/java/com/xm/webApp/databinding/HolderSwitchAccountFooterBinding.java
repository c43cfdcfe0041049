package com.xm.webapp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.xm.app.switch_account.SwitchAccountContract;
import com.xm.feature.manage_accounts.accounts.AccountsManagementPresenter;

/**
 * Base binding for the footer buttons inside rootLayout. The field count of 0 means the footer
 * item is not observed.
 */
public abstract class HolderSwitchAccountFooterBinding extends ViewDataBinding {
  public SwitchAccountContract.ListItem.Footer footerItem;
  public AccountsManagementPresenter presenter;
  public final LinearLayout rootLayout;

  public HolderSwitchAccountFooterBinding(Object _bindingComponent, View _root,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }
}
