/*
 * Supplies ClientSupportLiveChatViewModel instances for Dagger from a SavedStateHandle provider
 * and a shared preferences provider. Each get() reads both providers and passes the results to
 * newInstance, which calls the view model constructor with state first and preferences second. The
 * factory keeps no instance of its own, so whether view models share preferences depends on the
 * preferences binding's scope.
 */
package com.xm.feature.client_support.ui.live_chat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClientSupportLiveChatViewModel_Factory implements Factory<ClientSupportLiveChatViewModel> {
  private final Provider<androidx.lifecycle.SavedStateHandle> stateProvider;
  private final Provider<com.xm.feature.client_support.preferences.ClientSupportSharedPreferences> clientSharedPreferencesProvider;

  /**
   * Only stores the providers; no dependency is resolved until get() runs.
   */
  public ClientSupportLiveChatViewModel_Factory(Provider<androidx.lifecycle.SavedStateHandle> stateProvider, Provider<com.xm.feature.client_support.preferences.ClientSupportSharedPreferences> clientSharedPreferencesProvider) {
    this.stateProvider = stateProvider;
    this.clientSharedPreferencesProvider = clientSharedPreferencesProvider;
  }

  @Override
  public ClientSupportLiveChatViewModel get() {
    // State handle is read before preferences, matching the constructor's parameter order.
    return newInstance(stateProvider.get(), clientSharedPreferencesProvider.get());
  }

  public static ClientSupportLiveChatViewModel_Factory create(Provider<androidx.lifecycle.SavedStateHandle> stateProvider, Provider<com.xm.feature.client_support.preferences.ClientSupportSharedPreferences> clientSharedPreferencesProvider) {
    return new ClientSupportLiveChatViewModel_Factory(stateProvider, clientSharedPreferencesProvider);
  }

  /**
   * Constructs the view model directly from ready values, with no provider lookups.
   */
  public static ClientSupportLiveChatViewModel newInstance(androidx.lifecycle.SavedStateHandle state, com.xm.feature.client_support.preferences.ClientSupportSharedPreferences clientSharedPreferences) {
    return new ClientSupportLiveChatViewModel(state, clientSharedPreferences);
  }
}
