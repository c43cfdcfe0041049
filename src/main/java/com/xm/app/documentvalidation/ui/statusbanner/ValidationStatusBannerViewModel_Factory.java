package com.xm.app.documentvalidation.ui.statusbanner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory for ValidationStatusBannerViewModel. The empty scope and qualifier metadata mark
 * the binding as unscoped and unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ValidationStatusBannerViewModel_Factory implements Factory<ValidationStatusBannerViewModel> {
  @Override
  public final ValidationStatusBannerViewModel get() {
    throw null;
  }
}
