/*
 * Declares the binding for layout_edit_pending_order_v2. It holds a price view, a quantity view
 * and two String variables that a concrete subclass writes into them. The static inflate and bind
 * factories create or attach the binding, with overloads that fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.views.custom.XmTextView;

public abstract class LayoutEditPendingOrderV2Binding extends ViewDataBinding {
    public final XmTextView priceView;
    public final XmTextView quantityView;
    /**
     * Holds Strings, not Editables as in the first version of this layout.
     */
    public String mQuantity;
    public String mPrice;

    public LayoutEditPendingOrderV2Binding(Object _bindingComponent, View _root
        , XmTextView priceView, XmTextView quantityView) {
        // Zero observable slots, so the text only changes through the setters.
        super(_bindingComponent, _root, 0);
        this.priceView = priceView;
        this.quantityView = quantityView;
    }
    /**
     * A concrete subclass stores the value, marks a dirty bit and requests a rebind.
     */
    public abstract void setQuantity(String quantity);

    public abstract void setPrice(String price);

  @NonNull
  public static LayoutEditPendingOrderV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component and lets the caller choose whether to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEditPendingOrderV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_edit_pending_order_v2 under root and returns its binding.
    return ViewDataBinding.<LayoutEditPendingOrderV2Binding>inflateInternal(inflater, com.xm.webapp.R.layout.layout_edit_pending_order_v2, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEditPendingOrderV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEditPendingOrderV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<LayoutEditPendingOrderV2Binding>inflateInternal(inflater, com.xm.webapp.R.layout.layout_edit_pending_order_v2, null, false, component);
  }

  public static LayoutEditPendingOrderV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEditPendingOrderV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the result.
    return (LayoutEditPendingOrderV2Binding) bind(component, view, com.xm.webapp.R.layout.layout_edit_pending_order_v2);
  }
}
