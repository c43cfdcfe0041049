/*
 * Holds the error layout's action button and container, plus two bound variables: clickAction,
 * which is run when the button is clicked, and text, the message shown.
 */
package com.xm.sharedui.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.trading.common.ui.buttons.UnderlineButton;

public abstract class StatefulviewFlipperErrorBinding extends ViewDataBinding {
  public StatefulviewFlipperErrorBinding(Object _bindingComponent, View _root,
      UnderlineButton actionButton, LinearLayout errorContainer) {
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
    this.errorContainer = errorContainer;
  }

  public final UnderlineButton actionButton;

  public final LinearLayout errorContainer;

  public Runnable clickAction;

  public String text;
}
