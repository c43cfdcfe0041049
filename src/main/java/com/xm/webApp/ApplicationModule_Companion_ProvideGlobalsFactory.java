package com.xm.webapp;

import com.xm.webapp.models.Globals;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationModule_Companion_ProvideGlobalsFactory implements Factory<Globals> {

  /**
   * A new Globals reports initialized as false until some caller sets it to true.
   */
  @Override
  public final Object get() {
    Globals globals = new Globals();
    globals.initialized = false;
    return globals;
  }

  public static final class InstanceHolder {
  }
}
