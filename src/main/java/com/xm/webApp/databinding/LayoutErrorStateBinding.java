/*
 * Declares the typed handle for the layout_error_state layout. It holds a button, a container, an
 * image and a message view as final fields, the current ErrorStatePresenter and ErrorStateUM, and
 * static factories that inflate the layout or attach to a view already inflated from it.
 * Subclasses implement both setters and the rebinding.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.presenters.ErrorStatePresenter;
import com.xm.webapp.ui.uimodels.ErrorStateUM;
import com.xm.webapp.views.custom.XmButton;
import com.xm.webapp.views.custom.XmConstrainLayout;
import com.xm.webapp.views.custom.XmImageView;
import com.xm.webapp.views.custom.XmTextView;

public abstract class LayoutErrorStateBinding extends ViewDataBinding {
  public final XmButton button;

  public final XmConstrainLayout container;

  public final XmImageView imageView;

  public final XmTextView messageView;

  public ErrorStatePresenter mPresenter;

  public ErrorStateUM mUiModel;

  public LayoutErrorStateBinding(Object _bindingComponent, View _root,
      XmButton button, XmConstrainLayout container, XmImageView imageView,
      XmTextView messageView) {
    // 4 is the number of observable slots, one per ui model field a subclass may watch.
    super(_bindingComponent, _root, 4);
    this.button = button;
    this.container = container;
    this.imageView = imageView;
    this.messageView = messageView;
  }

  public abstract void setPresenter(ErrorStatePresenter presenter);

  public abstract void setUiModel(ErrorStateUM uiModel);

  @NonNull
  public static LayoutErrorStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutErrorStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_error_state under root, attaching only when attachToRoot is true, and
    // returns the binding made for it.
    return ViewDataBinding.<LayoutErrorStateBinding>inflateInternal(inflater, com.xm.webapp.R.layout.layout_error_state, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutErrorStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the component overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutErrorStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the view comes back detached.
    return ViewDataBinding.<LayoutErrorStateBinding>inflateInternal(inflater, com.xm.webapp.R.layout.layout_error_state, null, false, component);
  }

  public static LayoutErrorStateBinding bind(@NonNull View view) {
    // Binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutErrorStateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout_error_state for this cast to hold.
    return (LayoutErrorStateBinding) bind(component, view, com.xm.webapp.R.layout.layout_error_state);
  }
}
