package com.xm.app.documentvalidation;

import com.xm.analytics.parameter.Parameter;
import com.xm.webTrader.Optional;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory binding the visitor-country analytics parameter as an Optional<Parameter>.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DocumentValidationAnalyticsModule_ProvideVisitorCountryFactory implements Factory<Optional<Parameter>> {
  @Override
  public final Optional<Parameter> get() {
    throw null;
  }
}
