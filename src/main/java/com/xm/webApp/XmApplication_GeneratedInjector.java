package com.xm.webapp;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = XmApplication.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface XmApplication_GeneratedInjector {
  void injectXmApplication(XmApplication xmApplication);
}
