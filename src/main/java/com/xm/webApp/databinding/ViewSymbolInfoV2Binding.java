/*
 * Declares the typed binding for the view_symbol_info_v2 layout: the title and editable body
 * values it binds, its two text views, and the static inflate and bind entry points. Each overload
 * without a component argument forwards to its twin with DataBindingUtil's default component, and
 * that twin calls inflateInternal or bind with this layout id. The concrete subclass supplies the
 * setters that store the values and schedule a rebind.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.text.Editable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.views.custom.XmTextView;

public abstract class ViewSymbolInfoV2Binding extends ViewDataBinding {
    public String mTitle;
    public Editable mEditable;
    public final XmTextView bodyView;
    public final XmTextView titleView;

    public ViewSymbolInfoV2Binding(Object _bindingComponent, View _root, XmTextView bodyView, XmTextView titleView) {
        // The third argument is the number of observable objects this binding listens to; this
        // layout watches none.
        super(_bindingComponent, _root, 0);
        this.bodyView = bodyView;
        this.titleView = titleView;
    }

    public abstract void setEditable(Editable editable);

    public abstract void setTitle(String title);

  @NonNull
  public static ViewSymbolInfoV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSymbolInfoV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSymbolInfoV2Binding>inflateInternal(inflater, com.xm.webapp.R.layout.view_symbol_info_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSymbolInfoV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSymbolInfoV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ViewSymbolInfoV2Binding>inflateInternal(inflater, com.xm.webapp.R.layout.view_symbol_info_v2, null, false, component);
  }

  public static ViewSymbolInfoV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSymbolInfoV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for this layout id; the cast assumes the
    // view was inflated from view_symbol_info_v2.
    return (ViewSymbolInfoV2Binding) bind(component, view, com.xm.webapp.R.layout.view_symbol_info_v2);
  }
}
