/*
 * Declares the entry point through which the service-scoped Hilt component fills the injected
 * fields of a GmsMessageServiceHandler.
 */
package com.xm.app.pushservice;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The service component is cast to this interface in Hilt_GmsMessageServiceHandler.onCreate.
 */
@OriginatingElement(
    topLevelClass = GmsMessageServiceHandler.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface GmsMessageServiceHandler_GeneratedInjector {
  /**
   * Called at most once per service instance, because the base class sets its injected flag first.
   */
  void inject(GmsMessageServiceHandler gmsMessageServiceHandler);
}
