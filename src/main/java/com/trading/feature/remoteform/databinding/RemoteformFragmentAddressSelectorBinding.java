package com.trading.feature.remoteform.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.trading.feature.remoteform.presentation.street_address.StreetAddressScreenView;

/**
 * Binding for the address selector fragment. It exposes one view and declares no layout variables.
 */
public abstract class RemoteformFragmentAddressSelectorBinding extends ViewDataBinding {
  public final StreetAddressScreenView streetAddressView;

  public RemoteformFragmentAddressSelectorBinding(Object _bindingComponent, View _root,
      StreetAddressScreenView streetAddressView) {
    // Local field count 0: this binding registers no observable fields.
    super(_bindingComponent, _root, 0);
    this.streetAddressView = streetAddressView;
  }
}
