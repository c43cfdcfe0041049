/*
 * Dagger Factory for a Map<String, Function0<String>> binding, each value a no-argument String
 * supplier; its metadata lists no qualifier or scope, and it holds no dependencies.
 */
package com.xm.webapp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

import kotlin.jvm.functions.Function0;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationModule_Companion_ProvideJwtHeadersFactory implements Factory<Map<String, Function0<String>>> {

  @Override
  public final Map<String, Function0<String>> get() {
    throw null;
  }
}
