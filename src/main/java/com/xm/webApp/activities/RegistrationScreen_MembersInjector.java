/*
 * Dagger members injector for RegistrationScreen. It holds one Provider of PushTokenProvider, and
 * injectMembers asks it for an instance and assigns it to the screen's own pushTokenProvider
 * field. create is a plain factory around the constructor.
 */
package com.xm.webapp.activities;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RegistrationScreen_MembersInjector implements MembersInjector<RegistrationScreen> {
  private final Provider<com.xm.data.PushTokenProvider> pushTokenProviderProvider;

  public RegistrationScreen_MembersInjector(Provider<com.xm.data.PushTokenProvider> pushTokenProviderProvider) {
    this.pushTokenProviderProvider = pushTokenProviderProvider;
  }

  public static MembersInjector<RegistrationScreen> create(Provider<com.xm.data.PushTokenProvider> pushTokenProviderProvider) {
    return new RegistrationScreen_MembersInjector(pushTokenProviderProvider);
  }

  @Override
  public void injectMembers(RegistrationScreen instance) {
    // A fresh get() is made on every injection; the binding's scope decides whether the same
    // instance comes back.
    injectPushTokenProvider(instance, pushTokenProviderProvider.get());
  }

  @InjectedFieldSignature("com.xm.webapp.activities.RegistrationScreen.pushTokenProvider")
  public static void injectPushTokenProvider(RegistrationScreen instance, com.xm.data.PushTokenProvider pushTokenProvider) {
    instance.pushTokenProvider = pushTokenProvider;
  }
}
