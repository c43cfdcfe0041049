package com.xm.webapp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the language as a Function0, so callers read the current value on each invoke.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationModule_Companion_ProvideLanguageProvider$app_productionReleaseFactory implements Factory<Function0<String>> {

  @Override
  public final Object get() {
    throw null;
  }
}
