/*
 * Declares the typed binding for the short disclaimer layout: a presenter and a view-binding model
 * as variables, an image view and two text views, and static inflate and bind entry points for
 * that layout id. The overloads without a component argument forward with DataBindingUtil's
 * default component. The concrete subclass watches three observables taken from the model and
 * routes clicks to the presenter.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.xm.app.tradingcentral.ui.discalimer.TradingCentralShortDisclaimerPresenter;
import com.xm.app.tradingcentral.ui.discalimer.TradingCentralShortDisclaimerViewBindingModel;

public abstract class ViewTradingCentralShortDisclaimerBinding extends ViewDataBinding {
    public TradingCentralShortDisclaimerPresenter mPresenter;
    public TradingCentralShortDisclaimerViewBindingModel mViewModel;
    public final ImageView imageView;
    public final TextView titleView;
    public final TextView subtitleView;

    public ViewTradingCentralShortDisclaimerBinding(Object _bindingComponent, View _root
        , ImageView imageView
        , TextView titleView
        , TextView subtitleView
    ) {
        // Three local observables: the model's message field and its two visibility ints, which
        // the subclass keeps in slots 0 to 2.
        super(_bindingComponent, _root, 3);
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * The subclass's setVariable maps BR.bindingModel to this setter.
     */
    public abstract void setViewModel(TradingCentralShortDisclaimerViewBindingModel viewModel);

    public abstract void setPresenter(TradingCentralShortDisclaimerPresenter presenter);

  @NonNull
  public static ViewTradingCentralShortDisclaimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTradingCentralShortDisclaimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTradingCentralShortDisclaimerBinding>inflateInternal(inflater, com.xm.webapp.R.layout.view_trading_central_short_disclaimer, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTradingCentralShortDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTradingCentralShortDisclaimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller must add the root view to a
    // hierarchy.
    return ViewDataBinding.<ViewTradingCentralShortDisclaimerBinding>inflateInternal(inflater, com.xm.webapp.R.layout.view_trading_central_short_disclaimer, null, false, component);
  }

  public static ViewTradingCentralShortDisclaimerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTradingCentralShortDisclaimerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from view_trading_central_short_disclaimer.
    return (ViewTradingCentralShortDisclaimerBinding) bind(component, view, com.xm.webapp.R.layout.view_trading_central_short_disclaimer);
  }
}
