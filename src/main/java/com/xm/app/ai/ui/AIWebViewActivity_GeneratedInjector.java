package com.xm.app.ai.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface AIWebViewActivity_GeneratedInjector {
  void inject(AIWebViewActivity aIWebViewActivity);
}
