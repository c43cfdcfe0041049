/*
 * Declares the entry point through which the service-scoped Hilt component fills the injected
 * fields of an HmsMessageServiceHandler.
 */
package com.xm.app.pushservice;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The service component is cast to this interface in Hilt_HmsMessageServiceHandler.onCreate.
 */
@OriginatingElement(
    topLevelClass = HmsMessageServiceHandler.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface HmsMessageServiceHandler_GeneratedInjector {
  /**
   * Runs at most once per service instance, guarded by the base class's injected flag.
   */
  void inject(HmsMessageServiceHandler hmsMessageServiceHandler);
}
