/*
 * Dagger Factory for a map whose String keys each pair with a no-argument function returning a
 * String; it is unqualified, unscoped and has no dependencies.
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
public final class ApplicationModule_Companion_ProvideHeadersFactory implements Factory<Map<String, Function0<String>>> {

  @Override
  public final Map<String, Function0<String>> get() {
    throw null;
  }
}
