package com.xm.webapp;

import com.xm.webapp.managers.GlobalMethods;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationModule_Companion_ProvideGlobalMethodsFactory implements Factory<GlobalMethods> {

  /**
   * Creates a new GlobalMethods on every call; sharing one depends on the binding's scope.
   */
  @Override
  public final Object get() {
    return new GlobalMethods();
  }

  public static final class InstanceHolder {
  }
}
