/*
 * Abstract binding for the statefulview_error layout, exposing its retry Button and TopBar as
 * final fields. Each static inflate or bind overload resolves R.layout.statefulview_error through
 * ViewDataBinding. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). StatefulviewErrorBindingImpl finds the views and supplies
 * them to the constructor.
 */
package com.trading.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.trading.common.ui.R;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.trading.common.ui.widgets.TopBar;

public abstract class StatefulviewErrorBinding extends ViewDataBinding {
    public final Button statefulViewRetryButton;
    public final TopBar topBar;

    public StatefulviewErrorBinding(Object _bindingComponent, View _root, Button statefulViewRetryButton, TopBar topBar) {
        // Passes 0 as the number of locally observed fields, because this layout observes no
        // observable values.
        super(_bindingComponent, _root, 0);
        this.statefulViewRetryButton = statefulViewRetryButton;
        this.topBar = topBar;
    }

  public static StatefulviewErrorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static StatefulviewErrorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StatefulviewErrorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // With attachToRoot false, root supplies only layout parameters, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<StatefulviewErrorBinding>inflateInternal(inflater, R.layout.statefulview_error, root, attachToRoot, component);
  }

  @Deprecated
  public static StatefulviewErrorBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<StatefulviewErrorBinding>inflateInternal(inflater, R.layout.statefulview_error, null, false, component);
  }

  public static StatefulviewErrorBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StatefulviewErrorBinding bind(View view, Object component) {
    // Binds an existing view hierarchy; the cast holds only if the view was inflated from
    // R.layout.statefulview_error.
    return (StatefulviewErrorBinding)bind(component, view, R.layout.statefulview_error);
  }
}
