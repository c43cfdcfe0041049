package com.xm.webapp.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import dagger.internal.DaggerGenerated;

/**
 * Implements TraderViewVM.Factory; create takes the symbol update data, connection state, symbol
 * name and enabled flag.
 */
@DaggerGenerated
public final class TraderViewVM_Factory_Impl implements TraderViewVM.Factory {
  @Override
  public final TraderViewVM create(MutableLiveData rxSymbolUpdate,
      LiveData isWebSocketOnline, String symbolName, boolean enabled) {
    throw null;
  }
}
