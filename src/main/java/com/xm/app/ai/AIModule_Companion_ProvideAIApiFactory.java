package com.xm.app.ai;

import com.xm.app.ai.data.AIApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AIModule_Companion_ProvideAIApiFactory implements Factory<AIApi> {
  @Override
  public final AIApi get() {
    throw null;
  }
}
