package com.xm.feature.client_support.ui.live_chat;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ClientSupportLiveChatFormActivity_MembersInjector implements MembersInjector<ClientSupportLiveChatFormActivity> {
  /**
   * Has no members to inject, so this leaves the instance unchanged.
   */
  @Override
  public void injectMembers(ClientSupportLiveChatFormActivity instance) {
  }
}
