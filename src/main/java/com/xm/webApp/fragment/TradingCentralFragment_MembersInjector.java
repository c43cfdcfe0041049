package com.xm.webapp.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * injectMembers is empty, so injection leaves TradingCentralFragment unchanged.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TradingCentralFragment_MembersInjector implements MembersInjector<TradingCentralFragment> {
  @Override
  public void injectMembers(TradingCentralFragment instance) {
  }
}
