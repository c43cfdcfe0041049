/*
 * Declares the state and clickListener variables for the country list row and provides factories
 * that inflate or bind R.layout.listitem_countryview. The short inflate and bind overloads supply
 * DataBindingUtil's default component and call the deprecated overloads, which go through
 * ViewDataBinding.inflateInternal or bind with that layout id.
 */
package com.trading.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.trading.common.ui.R;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.trading.common.ui.widgets.CountryView;

public abstract class ListitemCountryviewBinding extends ViewDataBinding {
    /**
     * Written by the Impl's setVariable. A null state makes the Impl clear the CountryView's texts
     * and set both flags to false.
     */
    public CountryView.State state;

    public View.OnClickListener clickListener;

    public ListitemCountryviewBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }

  public static ListitemCountryviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ListitemCountryviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemCountryviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<ListitemCountryviewBinding>inflateInternal(inflater, R.layout.listitem_countryview, root, attachToRoot, component);
  }

  @Deprecated
  public static ListitemCountryviewBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and with attachToRoot false, so the caller has to attach the
    // returned root.
    return ViewDataBinding.<ListitemCountryviewBinding>inflateInternal(inflater, R.layout.listitem_countryview, null, false, component);
  }

  public static ListitemCountryviewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemCountryviewBinding bind(View view, Object component) {
    return (ListitemCountryviewBinding)bind(component, view, R.layout.listitem_countryview);
  }
}
