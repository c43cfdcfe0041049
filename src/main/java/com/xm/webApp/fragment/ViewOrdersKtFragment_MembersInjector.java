package com.xm.webapp.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * injectMembers is empty, so injection leaves ViewOrdersKtFragment unchanged.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewOrdersKtFragment_MembersInjector implements MembersInjector<ViewOrdersKtFragment> {
  @Override
  public void injectMembers(ViewOrdersKtFragment instance) {
  }
}
