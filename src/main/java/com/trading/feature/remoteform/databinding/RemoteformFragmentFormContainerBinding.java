/*
 * Declares the form container fragment layout's views (primary and secondary buttons, coordinator,
 * content layout, scroll view, title and TopBar) and its bindingModel variable. The constructor
 * only stores the views it is given; setBindingModel is left abstract, so the subclass decides how
 * a new model reaches the views.
 */
package com.trading.feature.remoteform.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.trading.common.ui.widgets.TopBar;
import com.trading.feature.remoteform.presentation.form.FormContainerFragment;

public abstract class RemoteformFragmentFormContainerBinding extends ViewDataBinding {
  public final Button primaryButton;

  public final Button secondaryButton;

  public final CoordinatorLayout coordinatorLayout;

  public final LinearLayout contentLayout;

  public final NestedScrollView scroll;

  public final TextView titleView;

  public final TopBar topBar;

  /**
   * Public and mutable, unlike the final view fields.
   */
  public FormContainerFragment.BindingModel bindingModel;

  public RemoteformFragmentFormContainerBinding(Object _bindingComponent, View _root,
      Button primaryButton, Button secondaryButton,
      CoordinatorLayout coordinatorLayout, LinearLayout contentLayout, NestedScrollView scroll,
      TextView titleView, TopBar topBar) {
    // Zero local fields: this base registers no observable.
    super(_bindingComponent, _root, 0);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.coordinatorLayout = coordinatorLayout;
    this.contentLayout = contentLayout;
    this.scroll = scroll;
    this.titleView = titleView;
    this.topBar = topBar;
  }

  public abstract void setBindingModel(FormContainerFragment.BindingModel bindingModel);
}
