/*
 * Base binding type for the view_open_order layout. It holds an order model, an order presenter
 * and seven views (an icon and six text fields), declares typed setters for the two variables, and
 * provides static inflate and bind factories that all end in ViewDataBinding.inflateInternal or
 * bind with that layout id. Overloads with no component argument use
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

import com.xm.webapp.ui.models.OrderUiModel;
import com.xm.webapp.ui.presenters.OrderPresenter;
import com.xm.webapp.views.custom.XmImageView;
import com.xm.webapp.views.custom.XmTextView;

public abstract class ViewOpenOrderBinding extends ViewDataBinding {
    public OrderUiModel mOrderModel;
    public OrderPresenter mPresenter;
    public final XmTextView amountText;
    public final XmImageView iconView;
    public final XmTextView dateText;
    public final XmTextView labelText;
    public final XmTextView titleText;
    public final XmTextView detailText;
    public final XmTextView valueText;
    /**
     * The binding component is the last parameter but is passed to super first. The parameter
     * order differs from the field order, so callers must match the views to the parameter names.
     */
    public ViewOpenOrderBinding(View _root, XmImageView iconView, XmTextView amountText, XmTextView dateText,
        XmTextView labelText, XmTextView titleText, XmTextView detailText, XmTextView valueText,
        Object _bindingComponent) {
        // One observable local field.
        super(_bindingComponent, _root, 1);
        this.amountText = amountText;
        this.iconView = iconView;
        this.dateText = dateText;
        this.labelText = labelText;
        this.titleText = titleText;
        this.detailText = detailText;
        this.valueText = valueText;
    }
    /**
     * Concrete subclasses must implement both typed setters.
     */
    public abstract void setPresenter(OrderPresenter presenter);

    public abstract void setOrderModel(OrderUiModel orderModel);

  @NonNull
  public static ViewOpenOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOpenOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Builds the view from view_open_order; with attachToRoot true, it is added to root.
    return ViewDataBinding.<ViewOpenOrderBinding>inflateInternal(inflater, com.xm.webapp.R.layout.view_open_order, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOpenOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOpenOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the view is not attached.
    return ViewDataBinding.<ViewOpenOrderBinding>inflateInternal(inflater, com.xm.webapp.R.layout.view_open_order, null, false, component);
  }

  public static ViewOpenOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOpenOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for a view that is already inflated.
    return (ViewOpenOrderBinding) bind(component, view, com.xm.webapp.R.layout.view_open_order);
  }
}
