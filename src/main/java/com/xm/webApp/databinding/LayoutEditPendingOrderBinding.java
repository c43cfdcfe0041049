/*
 * Declares the binding for layout_edit_pending_order. It holds the root, a price view and a
 * quantity view, and two Editable variables that a concrete subclass writes into those views. The
 * static inflate and bind factories create or attach the binding, with overloads that fill in
 * DataBindingUtil.getDefaultComponent().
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

import com.xm.webapp.views.custom.XmConstrainLayout;
import com.xm.webapp.views.custom.XmTextView;

public abstract class LayoutEditPendingOrderBinding extends ViewDataBinding {
    public final XmConstrainLayout root;
    public final XmTextView priceView;
    public final XmTextView quantityView;
    /**
     * Editable values are passed straight to TextView setText by the subclass, with no conversion
     * to String.
     */
    public Editable mQuantity;
    public Editable mPrice;

    public LayoutEditPendingOrderBinding(Object _bindingComponent, View _root
        , XmConstrainLayout root, XmTextView priceView, XmTextView quantityView) {
        // Zero observable slots, so the text only changes when a setter is called again.
        super(_bindingComponent, _root, 0);
        this.root = root;
        this.priceView = priceView;
        this.quantityView = quantityView;
    }
    /**
     * A concrete subclass stores the value, marks a dirty bit and requests a rebind.
     */
    public abstract void setQuantity(Editable quantity);

    public abstract void setPrice(Editable price);

  @NonNull
  public static LayoutEditPendingOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component and lets the caller choose whether to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEditPendingOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_edit_pending_order under root and returns its binding.
    return ViewDataBinding.<LayoutEditPendingOrderBinding>inflateInternal(inflater, com.xm.webapp.R.layout.layout_edit_pending_order, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEditPendingOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEditPendingOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<LayoutEditPendingOrderBinding>inflateInternal(inflater, com.xm.webapp.R.layout.layout_edit_pending_order, null, false, component);
  }

  public static LayoutEditPendingOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEditPendingOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the result.
    return (LayoutEditPendingOrderBinding) bind(component, view, com.xm.webapp.R.layout.layout_edit_pending_order);
  }
}
