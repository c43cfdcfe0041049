/*
 * Dagger Factory type for TransactionDetailsViewModel.FactoryBuilder, with no providers, fields or
 * create method of its own.
 */
package com.xm.app.accounthistory.ui.transactiondetails;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TransactionDetailsViewModel_FactoryBuilder_Factory implements Factory<TransactionDetailsViewModel.FactoryBuilder> {
  @Override
  public final TransactionDetailsViewModel.FactoryBuilder get() {
    throw null;
  }
}
