/*
 * Declares the binding for the pending order row layout. It holds seven view references that the
 * constructor sets once, plus the model and presenter variables that a subclass fills through the
 * abstract setters. The static inflate and bind methods pass the view_pending_order layout to the
 * data binding runtime, which builds the concrete subclass. The overloads that take no component
 * argument pass the runtime's default component instead.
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

public abstract class ViewPendingOrderBinding extends ViewDataBinding {
    /**
     * Set by setModel in the subclass, and read both while binding and when a click arrives.
     */
    public OrderUiModel model;
    public OrderPresenter presenter;
    public final XmTextView detailText;
    public final XmImageView iconView;
    public final XmTextView limitText;
    public final XmTextView priceText;
    public final XmTextView statusText;
    public final XmTextView subtitleText;
    public final XmTextView titleText;

    public abstract void setModel(OrderUiModel orderUiModel);

    public abstract void setPresenter(OrderPresenter orderPresenter);

    /**
     * Each view argument goes into its own final field. The component object comes last here but
     * is passed first to the superclass, together with a count of one observable slot.
     */
    public ViewPendingOrderBinding(View view, XmImageView xmImageView, XmTextView xmTextView, XmTextView xmTextView2, XmTextView xmTextView3, XmTextView xmTextView4, XmTextView xmTextView5, XmTextView xmTextView6, Object obj) {
        super(obj, view, 1);
        this.statusText = xmTextView;
        this.iconView = xmImageView;
        this.priceText = xmTextView2;
        this.titleText = xmTextView3;
        this.subtitleText = xmTextView4;
        this.detailText = xmTextView5;
        this.limitText = xmTextView6;
    }

  @NonNull
  public static ViewPendingOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPendingOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPendingOrderBinding>inflateInternal(inflater, com.xm.webapp.R.layout.view_pending_order, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPendingOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false for attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPendingOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewPendingOrderBinding>inflateInternal(inflater, com.xm.webapp.R.layout.view_pending_order, null, false, component);
  }

  public static ViewPendingOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPendingOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime builds the binding for view_pending_order, and the cast assumes the view was
    // inflated from that layout.
    return (ViewPendingOrderBinding) bind(component, view, com.xm.webapp.R.layout.view_pending_order);
  }
}
