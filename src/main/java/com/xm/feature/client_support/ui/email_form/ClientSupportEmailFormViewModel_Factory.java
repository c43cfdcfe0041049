/*
 * Supplies ClientSupportEmailFormViewModel instances for Dagger from three providers: the email
 * form compass, the SavedStateHandle and the dispatcher provider. Nothing is resolved at
 * construction; each get() reads all three providers and passes the results to newInstance, which
 * calls the view model constructor in that same order. The SavedStateHandle provider is what ties
 * each view model to its own saved state.
 */
package com.xm.feature.client_support.ui.email_form;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClientSupportEmailFormViewModel_Factory implements Factory<ClientSupportEmailFormViewModel> {
  /**
   * Yields the compass, itself built by ClientSupportEmailFormCompass_Factory when that binding is
   * used.
   */
  private final Provider<com.xm.feature.client_support.domain.ClientSupportEmailFormCompass> compassProvider;
  private final Provider<androidx.lifecycle.SavedStateHandle> stateHandleProvider;
  private final Provider<com.trading.core.coroutines.DispatcherProvider> dispatcherProviderProvider;

  public ClientSupportEmailFormViewModel_Factory(Provider<com.xm.feature.client_support.domain.ClientSupportEmailFormCompass> compassProvider, Provider<androidx.lifecycle.SavedStateHandle> stateHandleProvider, Provider<com.trading.core.coroutines.DispatcherProvider> dispatcherProviderProvider) {
    this.compassProvider = compassProvider;
    this.stateHandleProvider = stateHandleProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  @Override
  public ClientSupportEmailFormViewModel get() {
    // Providers are read in constructor order: compass, state handle, dispatchers.
    return newInstance(compassProvider.get(), stateHandleProvider.get(), dispatcherProviderProvider.get());
  }

  /**
   * Only stores the providers; a new factory object is created on each call.
   */
  public static ClientSupportEmailFormViewModel_Factory create(Provider<com.xm.feature.client_support.domain.ClientSupportEmailFormCompass> compassProvider, Provider<androidx.lifecycle.SavedStateHandle> stateHandleProvider, Provider<com.trading.core.coroutines.DispatcherProvider> dispatcherProviderProvider) {
    return new ClientSupportEmailFormViewModel_Factory(compassProvider, stateHandleProvider, dispatcherProviderProvider);
  }

  /**
   * Constructs the view model directly from ready values, with no provider lookups.
   */
  public static ClientSupportEmailFormViewModel newInstance(com.xm.feature.client_support.domain.ClientSupportEmailFormCompass compass, androidx.lifecycle.SavedStateHandle stateHandle, com.trading.core.coroutines.DispatcherProvider dispatcherProvider) {
    return new ClientSupportEmailFormViewModel(compass, stateHandle, dispatcherProvider);
  }
}
