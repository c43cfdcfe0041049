/*
 * Declares the views of a selectable row layout (check icon, subtitle, badge and label) and two
 * layout variables, the row's SelectionBindingModel and the SelectorPresenter that receives
 * clicks; RemoteformItemSelectBindingImpl fills both from its setVariable.
 */
package com.trading.feature.remoteform.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.trading.feature.remoteform.presentation.selector.SelectorFragment;
import com.trading.feature.remoteform.presentation.selector.SelectorPresenter;

public abstract class RemoteformItemSelectBinding extends ViewDataBinding {
  public final AppCompatImageView iconView;

  public final TextView subtitleView;

  /**
   * Written fully qualified because the TextView import already names android.widget.TextView.
   */
  public final com.trading.common.ui.widgets.TextView badgeView;

  public final TextView labelView;

  public SelectorFragment.SelectionBindingModel selectionModel;

  public SelectorPresenter presenter;

  public RemoteformItemSelectBinding(Object _bindingComponent, View _root,
      AppCompatImageView iconView, TextView subtitleView,
      com.trading.common.ui.widgets.TextView badgeView, TextView labelView) {
    // Zero local fields: no observable is watched.
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.subtitleView = subtitleView;
    this.badgeView = badgeView;
    this.labelView = labelView;
  }
}
