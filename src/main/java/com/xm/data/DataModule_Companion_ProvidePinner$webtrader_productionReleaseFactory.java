/*
 * Dagger Factory for OkHttp's CertificatePinner.Builder; the empty scope and qualifier metadata
 * mark the binding as unscoped and carrying no qualifier.
 */
package com.xm.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.CertificatePinner;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataModule_Companion_ProvidePinner$webtrader_productionReleaseFactory implements Factory<CertificatePinner.Builder> {
  @Override
  public CertificatePinner.Builder get() {
    throw null;
  }
}
