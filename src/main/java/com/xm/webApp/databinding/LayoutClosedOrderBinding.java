/*
 * Declares the binding for the closed-order layout: ten XmTextView fields, the last expanded flag
 * and ClosedOrderSubUiModel, and static factories that inflate the layout or bind an existing
 * view. The short factory forms pass DataBindingUtil's default component to the deprecated forms,
 * which give the layout id to ViewDataBinding's inflateInternal or bind. Subclasses implement
 * setExpanded and setModel to store these values and schedule the view updates.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.uimodels.ClosedOrderSubUiModel;
import com.xm.webapp.views.custom.XmTextView;

public abstract class LayoutClosedOrderBinding extends ViewDataBinding {

    /**
     * These fields hold the last values passed to setExpanded and setModel and are read when the
     * views are rebound.
     */
    public boolean mExpanded;
    public ClosedOrderSubUiModel mModel;
    public final XmTextView symbolView;
    public final XmTextView sideView;
    public final XmTextView volumeView;
    public final XmTextView openPriceView;
    public final XmTextView closePriceView;
    public final XmTextView profitView;
    public final XmTextView commissionView;
    public final XmTextView swapView;
    public final XmTextView stopLossView;
    public final XmTextView takeProfitView;

    public LayoutClosedOrderBinding(Object _bindingComponent, View _root, XmTextView symbolView, XmTextView sideView, XmTextView volumeView, XmTextView openPriceView, XmTextView closePriceView, XmTextView profitView, XmTextView commissionView, XmTextView swapView, XmTextView stopLossView, XmTextView takeProfitView) {
        // The 1 is the number of observable local fields; the subclass registers its model under
        // local id 0.
        super(_bindingComponent, _root, 1);

        this.symbolView = symbolView;
        this.sideView = sideView;
        this.volumeView = volumeView;
        this.openPriceView = openPriceView;
        this.closePriceView = closePriceView;
        this.profitView = profitView;
        this.commissionView = commissionView;
        this.swapView = swapView;
        this.stopLossView = stopLossView;
        this.takeProfitView = takeProfitView;
    }

    public abstract void setExpanded(boolean expanded);

    public abstract void setModel(ClosedOrderSubUiModel model);

  @NonNull
  public static LayoutClosedOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutClosedOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<LayoutClosedOrderBinding>inflateInternal(inflater, com.xm.webapp.R.layout.layout_closed_order, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutClosedOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutClosedOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no parent layout
    // parameters.
    return ViewDataBinding.<LayoutClosedOrderBinding>inflateInternal(inflater, com.xm.webapp.R.layout.layout_closed_order, null, false, component);
  }

  public static LayoutClosedOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutClosedOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from layout_closed_order; the cast assumes bind returned this
    // layout's binding.
    return (LayoutClosedOrderBinding) bind(component, view, com.xm.webapp.R.layout.layout_closed_order);
  }
}
