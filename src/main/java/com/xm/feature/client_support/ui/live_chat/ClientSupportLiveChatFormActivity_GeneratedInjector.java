package com.xm.feature.client_support.ui.live_chat;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ClientSupportLiveChatFormActivity.class
)
@GeneratedEntryPoint
@InstallIn
public interface ClientSupportLiveChatFormActivity_GeneratedInjector {
  void injectActivity(ClientSupportLiveChatFormActivity clientSupportLiveChatFormActivity);
}
