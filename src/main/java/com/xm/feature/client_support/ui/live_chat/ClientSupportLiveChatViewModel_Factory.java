package com.xm.feature.client_support.ui.live_chat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClientSupportLiveChatViewModel_Factory implements Factory<ClientSupportLiveChatViewModel> {
  @Override
  public ClientSupportLiveChatViewModel get() {
    throw null;
  }
}
