package com.xm.feature.client_support.ui.email_form;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
    topLevelClass = ClientSupportEmailFormActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ClientSupportEmailFormActivity_GeneratedInjector {
  void injectActivity(ClientSupportEmailFormActivity clientSupportEmailFormActivity);
}
