/*
 * Declares the typed binding for holder_switch_account_footer. It holds the footer list item, the
 * AccountsManagementPresenter that receives the footer's button taps and the root LinearLayout,
 * and offers static inflate and bind entry points. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which give the layout id to
 * ViewDataBinding.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.xm.app.switch_account.SwitchAccountContract;
import com.xm.feature.manage_accounts.accounts.AccountsManagementPresenter;

public abstract class HolderSwitchAccountFooterBinding extends ViewDataBinding {
  public SwitchAccountContract.ListItem.Footer footerItem;
  public AccountsManagementPresenter presenter;
  public final LinearLayout rootLayout;

  public HolderSwitchAccountFooterBinding(Object _bindingComponent, View _root,
      LinearLayout rootLayout) {
    // Zero observed slots, so the footer item and the presenter are never observed for property
    // changes.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static HolderSwitchAccountFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderSwitchAccountFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HolderSwitchAccountFooterBinding>inflateInternal(inflater, com.xm.webapp.R.layout.holder_switch_account_footer, root, attachToRoot, component);
  }

  @NonNull
  public static HolderSwitchAccountFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderSwitchAccountFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view comes back unattached.
    return ViewDataBinding.<HolderSwitchAccountFooterBinding>inflateInternal(inflater, com.xm.webapp.R.layout.holder_switch_account_footer, null, false, component);
  }

  public static HolderSwitchAccountFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderSwitchAccountFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from holder_switch_account_footer.
    return (HolderSwitchAccountFooterBinding) bind(component, view, com.xm.webapp.R.layout.holder_switch_account_footer);
  }
}
