/*
 * Declares the Hilt entry point, installed in ActivityComponent, through which the activity's Hilt
 * base class asks the component to inject the live chat activity's fields.
 */
package com.xm.feature.client_support.ui.live_chat;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
    topLevelClass = ClientSupportLiveChatFormActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ClientSupportLiveChatFormActivity_GeneratedInjector {
  void injectActivity(ClientSupportLiveChatFormActivity clientSupportLiveChatFormActivity);
}
