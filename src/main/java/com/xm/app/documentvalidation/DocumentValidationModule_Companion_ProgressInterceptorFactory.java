package com.xm.app.documentvalidation;

import com.xm.app.documentvalidation.data.util.ProgressInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the ProgressInterceptor binding declared in the module's companion.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DocumentValidationModule_Companion_ProgressInterceptorFactory implements Factory<ProgressInterceptor> {
  @Override
  public final ProgressInterceptor get() {
    throw null;
  }
}
