/*
 * Dagger members injector for RegistrationConfirmEmailScreen. It keeps a Provider of
 * PushTokenProvider, and injectMembers takes one instance from it and writes it into the screen's
 * pushTokenProvider field. The static create factory only forwards to the constructor.
 */
package com.xm.webapp.activities;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RegistrationConfirmEmailScreen_MembersInjector implements MembersInjector<RegistrationConfirmEmailScreen> {
  private final Provider<com.xm.data.PushTokenProvider> pushTokenProviderProvider;

  public RegistrationConfirmEmailScreen_MembersInjector(Provider<com.xm.data.PushTokenProvider> pushTokenProviderProvider) {
    this.pushTokenProviderProvider = pushTokenProviderProvider;
  }

  public static MembersInjector<RegistrationConfirmEmailScreen> create(Provider<com.xm.data.PushTokenProvider> pushTokenProviderProvider) {
    return new RegistrationConfirmEmailScreen_MembersInjector(pushTokenProviderProvider);
  }

  @Override
  public void injectMembers(RegistrationConfirmEmailScreen instance) {
    // get() is called on each injection, so the instance depends on how the PushTokenProvider
    // binding is scoped; a null provider would throw NullPointerException here.
    injectPushTokenProvider(instance, pushTokenProviderProvider.get());
  }

  @InjectedFieldSignature("com.xm.webapp.activities.RegistrationConfirmEmailScreen.pushTokenProvider")
  public static void injectPushTokenProvider(RegistrationConfirmEmailScreen instance, com.xm.data.PushTokenProvider pushTokenProvider) {
    instance.pushTokenProvider = pushTokenProvider;
  }
}
