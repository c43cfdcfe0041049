package com.xm.data;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataModule_Companion_ProvideChuckerInterceptorFactory implements Factory<ChuckerInterceptor> {
  @Override
  public ChuckerInterceptor get() {
    throw null;
  }
}
