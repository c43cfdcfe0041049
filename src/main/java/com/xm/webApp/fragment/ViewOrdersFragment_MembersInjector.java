package com.xm.webapp.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * injectMembers is empty, so injection leaves ViewOrdersFragment unchanged.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewOrdersFragment_MembersInjector implements MembersInjector<ViewOrdersFragment> {
  @Override
  public void injectMembers(ViewOrdersFragment instance) {
  }
}
