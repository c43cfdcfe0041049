/*
 * Fills the live chat activity's coordinator and preferences fields for Dagger. The two providers
 * are kept from construction; injectMembers reads each one and writes the result straight into the
 * matching field through the static helpers. Those helpers can also be called alone to set a
 * single field, and the InjectedFieldSignature annotation ties each helper to the field it sets.
 * No check is made here on the values provided.
 */
package com.xm.feature.client_support.ui.live_chat;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ClientSupportLiveChatFormActivity_MembersInjector implements MembersInjector<ClientSupportLiveChatFormActivity> {
  /**
   * Read on each injectMembers call; the coordinator it yields goes into clientSupportCoordinator.
   */
  private final Provider<com.xm.feature.client_support.ClientSupportCoordinator> coordinatorProvider;
  /**
   * Its value goes into the activity's preferences field.
   */
  private final Provider<com.xm.feature.client_support.preferences.ClientSupportSharedPreferences> preferencesProvider;

  public ClientSupportLiveChatFormActivity_MembersInjector(Provider<com.xm.feature.client_support.ClientSupportCoordinator> coordinatorProvider, Provider<com.xm.feature.client_support.preferences.ClientSupportSharedPreferences> preferencesProvider) {
    this.coordinatorProvider = coordinatorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<ClientSupportLiveChatFormActivity> create(Provider<com.xm.feature.client_support.ClientSupportCoordinator> coordinatorProvider, Provider<com.xm.feature.client_support.preferences.ClientSupportSharedPreferences> preferencesProvider) {
    return new ClientSupportLiveChatFormActivity_MembersInjector(coordinatorProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(ClientSupportLiveChatFormActivity instance) {
    // Coordinator is set before preferences; each provider is read exactly once per call.
    injectCoordinator(instance, coordinatorProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  /**
   * Assigns the field directly, so it must stay non-private on the activity for this to compile.
   */
  @InjectedFieldSignature("com.xm.feature.client_support.ui.live_chat.ClientSupportLiveChatFormActivity.clientSupportCoordinator")
  public static void injectCoordinator(ClientSupportLiveChatFormActivity instance, com.xm.feature.client_support.ClientSupportCoordinator coordinator) {
    instance.clientSupportCoordinator = coordinator;
  }

  /**
   * Same direct assignment for preferences, overwriting any value the field held before.
   */
  @InjectedFieldSignature("com.xm.feature.client_support.ui.live_chat.ClientSupportLiveChatFormActivity.preferences")
  public static void injectPreferences(ClientSupportLiveChatFormActivity instance, com.xm.feature.client_support.preferences.ClientSupportSharedPreferences preferences) {
    instance.preferences = preferences;
  }
}
