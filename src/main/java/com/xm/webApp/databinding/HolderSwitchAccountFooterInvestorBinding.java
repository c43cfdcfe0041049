package com.xm.webapp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.xm.app.switch_account.SwitchAccountViewModel;

/**
 * Base binding for the investor footer. It holds a SwitchAccountViewModel and rootLayout, with no
 * observed field slots.
 */
public abstract class HolderSwitchAccountFooterInvestorBinding extends ViewDataBinding {
  public SwitchAccountViewModel viewModel;
  public final LinearLayout rootLayout;

  public HolderSwitchAccountFooterInvestorBinding(Object _bindingComponent, View _root,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }
}
