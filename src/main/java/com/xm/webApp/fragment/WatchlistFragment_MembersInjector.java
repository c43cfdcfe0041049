/*
 * Members injector for WatchlistFragment whose injectMembers is empty, so injection leaves every
 * field of the fragment untouched.
 */
package com.xm.webapp.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WatchlistFragment_MembersInjector implements MembersInjector<WatchlistFragment> {
  @Override
  public void injectMembers(WatchlistFragment instance) {
  }
}
