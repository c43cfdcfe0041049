/*
 * Base binding for the bottom_sheet_with_icon_black layout, exposing its action button and title
 * view to callers. The static inflate and bind methods create or attach a binding for that layout,
 * and each delegates to ViewDataBinding, which picks the concrete binding class for the layout.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.views.custom.XmButtonV2;

public abstract class BottomSheetWithIconBlackBinding extends ViewDataBinding {
    /**
     * No observable fields are tracked; the base constructor likewise gets 0.
     */
    public static final int LOCAL_FIELD_COUNT;

    public final XmButtonV2 actionButton;

    public final TextView titleView;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public BottomSheetWithIconBlackBinding(Object _bindingComponent, View _root,
        XmButtonV2 actionButton, TextView titleView) {
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.titleView = titleView;
    }

  @NonNull
  public static BottomSheetWithIconBlackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent. When attachToRoot is false, root only supplies layout
    // params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetWithIconBlackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetWithIconBlackBinding>inflateInternal(inflater, com.xm.webapp.R.layout.bottom_sheet_with_icon_black, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetWithIconBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetWithIconBlackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the layout attributes of the root element are not resolved against
    // any container.
    return ViewDataBinding.<BottomSheetWithIconBlackBinding>inflateInternal(inflater, com.xm.webapp.R.layout.bottom_sheet_with_icon_black, null, false, component);
  }

  public static BottomSheetWithIconBlackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetWithIconBlackBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout; the base bind returns the binding made for it and this
    // cast narrows it.
    return (BottomSheetWithIconBlackBinding) bind(component, view, com.xm.webapp.R.layout.bottom_sheet_with_icon_black);
  }
}
