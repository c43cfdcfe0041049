/*
 * Base binding for the dialog_layout_mt4_not_support layout, exposing its three buttons and the
 * Mt4NotSupportDialog.Listener their clicks go to. Subclasses implement setListener. The static
 * inflate and bind methods create or attach a binding for the layout through ViewDataBinding.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.app.dialog.Mt4NotSupportDialog;
import com.xm.webapp.views.custom.XmButtonV2;

public abstract class DialogLayoutMt4NotSupportBinding extends ViewDataBinding {
    /**
     * Holds the listener set through setListener; it is null until then and is read when a button
     * is clicked.
     */
    public Mt4NotSupportDialog.Listener mListener;

    public final XmButtonV2 firstButton;

    public final XmButtonV2 secondButton;

    public final XmButtonV2 thirdButton;

    public DialogLayoutMt4NotSupportBinding(Object _bindingComponent, View _root,
        XmButtonV2 firstButton, XmButtonV2 secondButton, XmButtonV2 thirdButton) {
        super(_bindingComponent, _root, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
    }

    /**
     * Replaces the listener that button clicks are sent to.
     */
    public abstract void setListener(Mt4NotSupportDialog.Listener listener);

  @NonNull
  public static DialogLayoutMt4NotSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent; attachToRoot decides whether the root view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLayoutMt4NotSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLayoutMt4NotSupportBinding>inflateInternal(inflater, com.xm.webapp.R.layout.dialog_layout_mt4_not_support, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLayoutMt4NotSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLayoutMt4NotSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent; the caller places the returned root view.
    return ViewDataBinding.<DialogLayoutMt4NotSupportBinding>inflateInternal(inflater, com.xm.webapp.R.layout.dialog_layout_mt4_not_support, null, false, component);
  }

  public static DialogLayoutMt4NotSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLayoutMt4NotSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout; the base bind returns its binding and this cast narrows
    // it.
    return (DialogLayoutMt4NotSupportBinding) bind(component, view, com.xm.webapp.R.layout.dialog_layout_mt4_not_support);
  }
}
