/*
 * Abstract binding for the holder_order_close_by_row layout. It holds the row's icon and six text
 * views (symbol, volume, open price, close price, profit and comment) together with a
 * CloseByPresenter and a CloseByOrderUiModel for its subclass to bind. Static inflate and bind
 * overloads create the row view with its binding or attach a binding to an existing view. The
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

import com.xm.webapp.ui.models.holders.CloseByOrderUiModel;
import com.xm.webapp.ui.presenters.CloseByPresenter;
import com.xm.webapp.views.custom.XmImageView;
import com.xm.webapp.views.custom.XmTextView;

public abstract class HolderOrderCloseByRowBinding extends ViewDataBinding {

    public final XmImageView icon;
    public final XmTextView symbolText;
    public final XmTextView volumeText;
    public final XmTextView openPriceText;
    public final XmTextView closePriceText;
    public final XmTextView profitText;
    public final XmTextView commentText;


    /**
     * Public field filled in by the subclass's variable handling, not by this class.
     */
    public CloseByPresenter presenter;

    public CloseByOrderUiModel uiModel;

    /**
     * Unlike the other constructors here, the root view comes first and the binding component
     * last. Callers must keep the seven views in exactly this order.
     */
    public HolderOrderCloseByRowBinding(View _root, XmImageView icon
      , XmTextView symbolText
      , XmTextView volumeText
      , XmTextView openPriceText
      , XmTextView closePriceText
      , XmTextView profitText
      , XmTextView commentText
      , Object _bindingComponent
    ) {
        // 1 observable local field is reserved, available for observing the ui model.
        super(_bindingComponent, _root, 1);
        this.icon = icon;
        this.symbolText = symbolText;
        this.volumeText = volumeText;
        this.openPriceText = openPriceText;
        this.closePriceText = closePriceText;
        this.profitText = profitText;
        this.commentText = commentText;
    }

  @NonNull
  public static HolderOrderCloseByRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderOrderCloseByRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates holder_order_close_by_row into root, attaching it when attachToRoot is true, and
    // returns the binding for its root view.
    return ViewDataBinding.<HolderOrderCloseByRowBinding>inflateInternal(inflater, com.xm.webapp.R.layout.holder_order_close_by_row, root, attachToRoot, component);
  }

  @NonNull
  public static HolderOrderCloseByRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderOrderCloseByRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The returned row view has no parent until the caller, such as an adapter, adds it.
    return ViewDataBinding.<HolderOrderCloseByRowBinding>inflateInternal(inflater, com.xm.webapp.R.layout.holder_order_close_by_row, null, false, component);
  }

  public static HolderOrderCloseByRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderOrderCloseByRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view should be the root of a holder_order_close_by_row
    // layout.
    return (HolderOrderCloseByRowBinding) bind(component, view, com.xm.webapp.R.layout.holder_order_close_by_row);
  }
}
