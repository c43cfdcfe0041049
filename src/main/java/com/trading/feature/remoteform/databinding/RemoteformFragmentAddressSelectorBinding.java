/*
 * Holds the address selector fragment layout's single child view, a StreetAddressScreenView, and
 * offers bind helpers that attach a binding to an already inflated view of that layout.
 */
package com.trading.feature.remoteform.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import com.trading.feature.remoteform.R;
import androidx.databinding.ViewDataBinding;

import com.trading.feature.remoteform.presentation.street_address.StreetAddressScreenView;

public abstract class RemoteformFragmentAddressSelectorBinding extends ViewDataBinding {
  public final StreetAddressScreenView streetAddressView;

  public RemoteformFragmentAddressSelectorBinding(Object _bindingComponent, View _root,
      StreetAddressScreenView streetAddressView) {
    // Zero local fields: this layout registers no observable.
    super(_bindingComponent, _root, 0);
    this.streetAddressView = streetAddressView;
  }

  public static RemoteformFragmentAddressSelectorBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RemoteformFragmentAddressSelectorBinding bind(View view, Object component) {
    // The data binding library reuses a binding already attached to the view or creates one for
    // this layout id, so the cast holds for views inflated from
    // remoteform_fragment_address_selector.
    return (RemoteformFragmentAddressSelectorBinding) bind(component, view, R.layout.remoteform_fragment_address_selector);
  }
}
