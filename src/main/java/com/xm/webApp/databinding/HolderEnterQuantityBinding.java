/*
 * Abstract binding for the holder_enter_quantity layout. It exposes the quantity edit text and the
 * single bound QuantityUiModel that HolderEnterQuantityBindingImpl reads. Static inflate and bind
 * overloads create the view with its binding or attach a binding to an existing view. The
 * overloads without a component pass DataBindingUtil's default component on to the deprecated
 * overloads that take one explicitly.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.models.holders.QuantityUiModel;
import com.xm.webapp.views.custom.XmEditText;

public abstract class HolderEnterQuantityBinding extends ViewDataBinding {

    public final XmEditText editText;


    /**
     * Set through setVariable under the BR.value id.
     */
    public QuantityUiModel uiModel;

    public HolderEnterQuantityBinding(Object _bindingComponent, View _root, XmEditText editText
    ) {
        // 1 observable local field: the subclass observes the ui model as field 0.
        super(_bindingComponent, _root, 1);
        this.editText = editText;
    }

  @NonNull
  public static HolderEnterQuantityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderEnterQuantityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates holder_enter_quantity into root, attaching it when attachToRoot is true, and
    // returns the binding for its root view.
    return ViewDataBinding.<HolderEnterQuantityBinding>inflateInternal(inflater, com.xm.webapp.R.layout.holder_enter_quantity, root, attachToRoot, component);
  }

  @NonNull
  public static HolderEnterQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderEnterQuantityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the returned root view is unattached until the caller places it.
    return ViewDataBinding.<HolderEnterQuantityBinding>inflateInternal(inflater, com.xm.webapp.R.layout.holder_enter_quantity, null, false, component);
  }

  public static HolderEnterQuantityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderEnterQuantityBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view should be the root of a holder_enter_quantity
    // layout.
    return (HolderEnterQuantityBinding) bind(component, view, com.xm.webapp.R.layout.holder_enter_quantity);
  }
}
