/*
 * Declares the Dagger factory for DataBindingListAdapter, generic over the list element type T,
 * with no injected dependencies.
 */
package com.trading.core.ui.databinding.recyclerview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataBindingListAdapter_Factory<T> implements Factory<DataBindingListAdapter<T>> {
  @Override
  public DataBindingListAdapter<T> get() {
    throw null;
  }
}
