/*
 * Base binding type for the order value row. It exposes the title, value and input views and the
 * current BaseOrderUiModel, and leaves setUiModel to the subclass. Static inflate and bind
 * overloads route through ViewDataBinding with the layout_order_value id. They use
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutOrderValueBinding extends ViewDataBinding {

    public final com.xm.webapp.views.custom.XmTextView titleView;
    public final com.xm.webapp.views.custom.XmTextView valueView;
    public final com.xm.webapp.views.custom.XmEditText inputView;
    /**
     * The current model, read by the subclass during binding and in its click and text callbacks.
     * It stays null until setUiModel is called.
     */
    public com.xm.webapp.ui.models.holders.BaseOrderUiModel mUiModel;

    public LayoutOrderValueBinding(Object _bindingComponent, View _root
        , com.xm.webapp.views.custom.XmTextView titleView
        , com.xm.webapp.views.custom.XmTextView valueView
        , com.xm.webapp.views.custom.XmEditText inputView
    ) {
        // One observed local field: the model itself, registered under slot 0.
        super(_bindingComponent, _root, 1);
        this.titleView = titleView;
        this.valueView = valueView;
        this.inputView = inputView;
    }
    /**
     * The implementation registers the model for change notifications, stores it and schedules a
     * rebind. Null is accepted.
     */
    public abstract void setUiModel(@Nullable com.xm.webapp.ui.models.holders.BaseOrderUiModel UiModel);

  @NonNull
  public static LayoutOrderValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOrderValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters unless attachToRoot is true.
    return ViewDataBinding.<LayoutOrderValueBinding>inflateInternal(inflater, com.xm.webapp.R.layout.layout_order_value, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOrderValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOrderValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutOrderValueBinding>inflateInternal(inflater, com.xm.webapp.R.layout.layout_order_value, null, false, component);
  }

  public static LayoutOrderValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOrderValueBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast to this type.
    return (LayoutOrderValueBinding) bind(component, view, com.xm.webapp.R.layout.layout_order_value);
  }
}
