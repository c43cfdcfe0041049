package com.xm.webapp.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * injectMembers is empty, so injection leaves TradingCentralDisclaimerFragment unchanged.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TradingCentralDisclaimerFragment_MembersInjector implements MembersInjector<TradingCentralDisclaimerFragment> {
  @Override
  public void injectMembers(TradingCentralDisclaimerFragment instance) {
  }
}
