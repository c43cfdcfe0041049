/*
 * Dagger Factory type for ProgressCellViewModel.FactoryBuilder. Its scope and qualifier metadata
 * are empty, so Dagger reads it as an unscoped, unqualified binding.
 */
package com.xm.app.documentvalidation.ui.progresscell;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProgressCellViewModel_FactoryBuilder_Factory implements Factory<ProgressCellViewModel.FactoryBuilder> {
  @Override
  public final ProgressCellViewModel.FactoryBuilder get() {
    throw null;
  }
}
