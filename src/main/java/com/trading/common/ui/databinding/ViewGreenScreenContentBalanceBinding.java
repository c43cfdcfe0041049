/*
 * Abstract binding for the view_green_screen_content_balance layout. It exposes a HeaderView and
 * three TextViews for primary, secondary and tertiary text. It declares abstract setters for a
 * Balance, a title and a subtitle. The inflate and bind overloads resolve
 * R.layout.view_green_screen_content_balance through ViewDataBinding. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent().
 * ViewGreenScreenContentBalanceBindingImpl supplies the views and implements the setters.
 */
package com.trading.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.trading.common.ui.R;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.trading.common.ui.greenscreen.GreenScreen;
import com.trading.common.ui.widgets.HeaderView;

public abstract class ViewGreenScreenContentBalanceBinding extends ViewDataBinding {
    /**
     * The subclass writes these fields in setTitle and setSubtitle and reads them in
     * executeBindings.
     */
    public String mTitle;
    public String mSubtitle;
    public final HeaderView header;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView tertiaryText;

    public ViewGreenScreenContentBalanceBinding(Object _bindingComponent, View _root, HeaderView header, TextView primaryText, TextView secondaryText, TextView tertiaryText) {
        // 0 locally observed fields, because title, subtitle and balance are plain values.
        super(_bindingComponent, _root, 0);
        this.header = header;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
    }

    /**
     * A subclass maps this onto the three text views; the parameter type is fixed here.
     */
    public abstract void setBalance(GreenScreen.Content.Balance balance);

    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);

  public static ViewGreenScreenContentBalanceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewGreenScreenContentBalanceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGreenScreenContentBalanceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // attachToRoot false means root contributes only layout parameters.
    return ViewDataBinding.<ViewGreenScreenContentBalanceBinding>inflateInternal(inflater, R.layout.view_green_screen_content_balance, root, attachToRoot, component);
  }

  @Deprecated
  public static ViewGreenScreenContentBalanceBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ViewGreenScreenContentBalanceBinding>inflateInternal(inflater, R.layout.view_green_screen_content_balance, null, false, component);
  }

  public static ViewGreenScreenContentBalanceBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGreenScreenContentBalanceBinding bind(View view, Object component) {
    // Requires a view inflated from R.layout.view_green_screen_content_balance, or the cast fails.
    return (ViewGreenScreenContentBalanceBinding)bind(component, view, R.layout.view_green_screen_content_balance);
  }
}
