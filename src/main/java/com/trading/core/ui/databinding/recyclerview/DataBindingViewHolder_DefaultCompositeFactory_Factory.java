/*
 * Declares the Dagger factory for DataBindingViewHolder.DefaultCompositeFactory, a nested type of
 * the view holder, with no injected dependencies or scope.
 */
package com.trading.core.ui.databinding.recyclerview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataBindingViewHolder_DefaultCompositeFactory_Factory implements Factory<DataBindingViewHolder.DefaultCompositeFactory> {
  @Override
  public DataBindingViewHolder.DefaultCompositeFactory get() {
    throw null;
  }
}
