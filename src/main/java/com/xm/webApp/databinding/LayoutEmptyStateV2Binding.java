/*
 * Declares the typed handle for the layout_empty_state_v2 layout. It holds the layout's four views
 * as final fields and the current EmptyStateUM, and its static factories either inflate that
 * layout or attach to a view already inflated from it. Subclasses supply setUiModel and the
 * rebinding.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.trading.common.ui.widgets.TextView;
import com.xm.webapp.ui.uimodels.EmptyStateUM;
import com.xm.webapp.views.custom.XmConstrainLayout;
import com.xm.webapp.views.custom.XmImageView;
import com.xm.webapp.views.custom.XmTextView;

public abstract class LayoutEmptyStateV2Binding extends ViewDataBinding {
  public final XmConstrainLayout constraintLayout;

  public final XmImageView imageView;

  public final TextView titleView;

  public final XmTextView messageView;

  public EmptyStateUM mUiModel;

  public LayoutEmptyStateV2Binding(Object _bindingComponent, View _root,
      XmConstrainLayout constraintLayout, XmImageView imageView, TextView titleView,
      XmTextView messageView) {
    // 4 is the number of observable slots a subclass may register, one per model field it watches.
    super(_bindingComponent, _root, 4);
    this.constraintLayout = constraintLayout;
    this.imageView = imageView;
    this.titleView = titleView;
    this.messageView = messageView;
  }

  public abstract void setUiModel(EmptyStateUM uiModel);

  @NonNull
  public static LayoutEmptyStateV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default DataBindingComponent from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmptyStateV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_empty_state_v2 under root, attaching it only when attachToRoot is true, and
    // returns the binding created for it.
    return ViewDataBinding.<LayoutEmptyStateV2Binding>inflateInternal(inflater, com.xm.webapp.R.layout.layout_empty_state_v2, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEmptyStateV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmptyStateV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated view is returned detached.
    return ViewDataBinding.<LayoutEmptyStateV2Binding>inflateInternal(inflater, com.xm.webapp.R.layout.layout_empty_state_v2, null, false, component);
  }

  public static LayoutEmptyStateV2Binding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEmptyStateV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view and casts it. The view must have been inflated from
    // layout_empty_state_v2 for the cast to hold.
    return (LayoutEmptyStateV2Binding) bind(component, view, com.xm.webapp.R.layout.layout_empty_state_v2);
  }
}
