/*
 * Holds typed references to the action footer's views and the last ActionsFooter model set on it.
 * The views are a link button, three loading buttons, a check box and a message text. Subclasses
 * fill these fields and implement setActionsFooter. The static inflate and bind methods create or
 * attach a binding for the bottomsheet_part_actions_footer layout. Each overload without a
 * component argument forwards DataBindingUtil's default component.
 */
package com.trading.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.trading.common.ui.R;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

import com.trading.common.ui.bottomsheets.Footer;
import com.trading.common.ui.buttons.LinkButton;
import com.trading.common.ui.buttons.LoadingButton;
import com.trading.common.ui.widgets.TextView;

public abstract class BottomsheetPartActionsFooterBinding extends ViewDataBinding {
  public final LinkButton linkButton;

  public final LoadingButton primaryButton;

  public final LoadingButton secondaryButton;

  public final LoadingButton tertiaryButton;

  public final CheckBox checkBox;

  public final TextView messageView;

  /**
   * Null until a subclass's setActionsFooter stores a model. It is read again on every binding
   * pass.
   */
  public Footer.ActionsFooter mActionsFooter;

  public BottomsheetPartActionsFooterBinding(Object _bindingComponent, View _root,
      LinkButton linkButton, LoadingButton primaryButton,
      LoadingButton secondaryButton, LoadingButton tertiaryButton, CheckBox checkBox,
      TextView messageView) {
    // There are zero local field observers, so nothing inside the model is watched. Views change
    // only when a model is set again or the binding is invalidated.
    super(_bindingComponent, _root, 0);
    this.linkButton = linkButton;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.checkBox = checkBox;
    this.messageView = messageView;
  }

  public abstract void setActionsFooter(Footer.ActionsFooter actionsFooter);

  public static BottomsheetPartActionsFooterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static BottomsheetPartActionsFooterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetPartActionsFooterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<BottomsheetPartActionsFooterBinding>inflateInternal(inflater, R.layout.bottomsheet_part_actions_footer, root, attachToRoot, component);
  }

  @Deprecated
  public static BottomsheetPartActionsFooterBinding inflate(LayoutInflater inflater, Object component) {
    // Inflating with a null parent and attachToRoot false gives a detached root without parent
    // layout params. The caller adds it to a container.
    return ViewDataBinding.<BottomsheetPartActionsFooterBinding>inflateInternal(inflater, R.layout.bottomsheet_part_actions_footer, null, false, component);
  }

  public static BottomsheetPartActionsFooterBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetPartActionsFooterBinding bind(View view, Object component) {
    return (BottomsheetPartActionsFooterBinding)bind(component, view, R.layout.bottomsheet_part_actions_footer);
  }
}
