/*
 * Dagger Factory for OkHttpClient.Builder; its empty metadata marks the binding as unscoped and
 * unqualified, and no builder is held between get calls.
 */
package com.xm.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataModule_Companion_CookieOkHttpBuilderFactory implements Factory<OkHttpClient.Builder> {
  @Override
  public OkHttpClient.Builder get() {
    throw null;
  }
}
