/*
 * Declares a list item address layout's two variables, a StreetAddressView.State and a click
 * listener, as public fields; the caller passes the local field count to the base.
 */
package com.trading.feature.remoteform.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.trading.feature.remoteform.presentation.street_address.StreetAddressView;

public abstract class RemoteformListitemAddressBinding extends ViewDataBinding {
  public StreetAddressView.State state;

  public View.OnClickListener clickListener;

  public RemoteformListitemAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
