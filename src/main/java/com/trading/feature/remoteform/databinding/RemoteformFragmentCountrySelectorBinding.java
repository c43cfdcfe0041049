/*
 * Holds the country selector fragment layout's one child view, a CountrySelectorView, with bind
 * helpers that attach a binding to an inflated view of that layout.
 */
package com.trading.feature.remoteform.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import com.trading.feature.remoteform.R;
import androidx.databinding.ViewDataBinding;

import com.trading.common.ui.widgets.CountrySelectorView;

public abstract class RemoteformFragmentCountrySelectorBinding extends ViewDataBinding {
  public final CountrySelectorView countrySelectorView;

  public RemoteformFragmentCountrySelectorBinding(Object _bindingComponent, View _root,
      CountrySelectorView countrySelectorView) {
    super(_bindingComponent, _root, 0);
    this.countrySelectorView = countrySelectorView;
  }

  public static RemoteformFragmentCountrySelectorBinding bind(View view) {
    // Uses the library's default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RemoteformFragmentCountrySelectorBinding bind(View view, Object component) {
    // Returns the binding already attached to the view if there is one, otherwise creates one for
    // this layout id.
    return (RemoteformFragmentCountrySelectorBinding) bind(component, view, R.layout.remoteform_fragment_country_selector);
  }
}
