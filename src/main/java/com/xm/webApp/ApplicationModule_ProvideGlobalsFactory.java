/*
 * Supplies a freshly built Globals object with its enabled flag switched off.
 */
package com.xm.webapp;

import com.xm.webapp.models.Globals;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationModule_ProvideGlobalsFactory implements Factory<Globals> {
  @Override
  public Globals get() {
    Globals globals = new Globals();
    // Set after construction, so the result is false whatever default Globals itself gives the
    // field; a new object is made on every call.
    globals.enabled = false;
    return globals;
  }

  public static final class InstanceHolder {
  }
}
