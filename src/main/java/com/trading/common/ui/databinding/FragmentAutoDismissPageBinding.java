/*
 * Declares the typed binding for the auto-dismiss page and exposes its frame layout and top bar as
 * final fields. It declares no model fields. The static inflate and bind methods all end in
 * ViewDataBinding's inflateInternal or bind for the fragment_auto_dismiss_page layout, and the
 * short overloads use DataBindingUtil's default component.
 */
package com.trading.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.trading.common.ui.R;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.trading.common.ui.widgets.TopBar;

public abstract class FragmentAutoDismissPageBinding extends ViewDataBinding {

  public final FrameLayout frame;

  public final TopBar topBar;

  public FragmentAutoDismissPageBinding(Object _bindingComponent, View _root,
      FrameLayout frame, TopBar topBar) {
    // With zero local observable fields, nothing here is watched for changes.
    super(_bindingComponent, _root, 0);
    this.frame = frame;
    this.topBar = topBar;
  }

  public static FragmentAutoDismissPageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAutoDismissPageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAutoDismissPageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<FragmentAutoDismissPageBinding>inflateInternal(inflater, R.layout.fragment_auto_dismiss_page, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentAutoDismissPageBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and leaves the view unattached.
    return ViewDataBinding.<FragmentAutoDismissPageBinding>inflateInternal(inflater, R.layout.fragment_auto_dismiss_page, null, false, component);
  }

  public static FragmentAutoDismissPageBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAutoDismissPageBinding bind(View view, Object component) {
    return (FragmentAutoDismissPageBinding)bind(component, view, R.layout.fragment_auto_dismiss_page);
  }
}
