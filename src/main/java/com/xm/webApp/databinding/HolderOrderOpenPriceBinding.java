/*
 * Declares the binding for the open-price holder layout. It holds the price text view, the
 * observed price model field and static factories that inflate the layout or bind a view that is
 * already inflated.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.models.holders.PriceUiModel;
import com.xm.webapp.views.custom.XmTextView;

public abstract class HolderOrderOpenPriceBinding extends ViewDataBinding {

    public PriceUiModel mPriceModel;

    public HolderOrderOpenPriceBinding(Object _bindingComponent, View _root
        , XmTextView priceText) {
        // The 1 reserves one observer slot, which the subclass uses for the price model.
        super(_bindingComponent, _root, 1);
        this.priceText = priceText;
    }
    public final XmTextView priceText;

  /**
   * Uses the default binding component. The parent and attachToRoot behave as in LayoutInflater.
   */
  @NonNull
  public static HolderOrderOpenPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as above, but with an explicitly supplied binding component.
   */
  @NonNull
  @Deprecated
  public static HolderOrderOpenPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HolderOrderOpenPriceBinding>inflateInternal(inflater, com.xm.webapp.R.layout.holder_order_open_price, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned view is not attached.
   */
  @NonNull
  public static HolderOrderOpenPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderOrderOpenPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HolderOrderOpenPriceBinding>inflateInternal(inflater, com.xm.webapp.R.layout.holder_order_open_price, null, false, component);
  }

  /**
   * Binds a view of this layout that is already inflated, using the default component.
   */
  public static HolderOrderOpenPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderOrderOpenPriceBinding bind(@NonNull View view, @Nullable Object component) {
    return (HolderOrderOpenPriceBinding) bind(component, view, com.xm.webapp.R.layout.holder_order_open_price);
  }
}
