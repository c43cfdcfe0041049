/*
 * Abstract binding for layout_watchlist_symbols_header that exposes only its root
 * XmConstrainLayout and has no binding variables. The static inflate overloads inflate that
 * layout, optionally into a parent, and bind attaches to an existing view. The overloads without a
 * component pass DataBindingUtil's default component.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.views.custom.XmConstrainLayout;

public abstract class LayoutWatchlistSymbolsHeaderBinding extends ViewDataBinding {

    // views
    public final XmConstrainLayout rootLayout;

    public LayoutWatchlistSymbolsHeaderBinding(Object _bindingComponent, View _root
        , XmConstrainLayout rootLayout
        ) {
        // Zero observable fields, so nothing in this layout listens for property changes.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }

  @NonNull
  public static LayoutWatchlistSymbolsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWatchlistSymbolsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<LayoutWatchlistSymbolsHeaderBinding>inflateInternal(inflater, com.xm.webapp.R.layout.layout_watchlist_symbols_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWatchlistSymbolsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWatchlistSymbolsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the result is detached.
    return ViewDataBinding.<LayoutWatchlistSymbolsHeaderBinding>inflateInternal(inflater, com.xm.webapp.R.layout.layout_watchlist_symbols_header, null, false, component);
  }

  public static LayoutWatchlistSymbolsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWatchlistSymbolsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind being asked for this layout resource.
    return (LayoutWatchlistSymbolsHeaderBinding) bind(component, view, com.xm.webapp.R.layout.layout_watchlist_symbols_header);
  }
}
