/*
 * Dagger Factory type for WatchlistListVM with empty scope and qualifier metadata; its get throws
 * a NullPointerException, as throwing null does in Java, instead of returning an instance.
 */
package com.xm.webapp.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WatchlistListVM_Factory implements Factory<WatchlistListVM> {
  @Override
  public final WatchlistListVM get() {
    throw null;
  }
}
