/*
 * Dagger members injector for LoginScreen. It holds one Provider for each @Inject field.
 * injectMembers takes a value from each provider in turn and assigns it to observerFactory,
 * pushTokenProvider2 and then setup. Each static inject method writes one field and is tagged with
 * that field's signature.
 */
package com.xm.webapp.activities;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LoginScreen_MembersInjector implements MembersInjector<LoginScreen> {
  private final Provider<com.xm.version_manager.utils.VersionManagerObserver.Factory> observerFactoryProvider;
  private final Provider<com.xm.data.PushTokenProvider> pushTokenProvider2Provider;
  private final Provider<com.xm.webapp.debug.utils.LoginScreenSetup> setupProvider;

  public LoginScreen_MembersInjector(Provider<com.xm.version_manager.utils.VersionManagerObserver.Factory> observerFactoryProvider, Provider<com.xm.data.PushTokenProvider> pushTokenProvider2Provider, Provider<com.xm.webapp.debug.utils.LoginScreenSetup> setupProvider) {
    this.observerFactoryProvider = observerFactoryProvider;
    this.pushTokenProvider2Provider = pushTokenProvider2Provider;
    this.setupProvider = setupProvider;
  }

  /**
   * Factory method with the same three providers, in the same order as the constructor.
   */
  public static MembersInjector<LoginScreen> create(Provider<com.xm.version_manager.utils.VersionManagerObserver.Factory> observerFactoryProvider, Provider<com.xm.data.PushTokenProvider> pushTokenProvider2Provider, Provider<com.xm.webapp.debug.utils.LoginScreenSetup> setupProvider) {
    return new LoginScreen_MembersInjector(observerFactoryProvider, pushTokenProvider2Provider, setupProvider);
  }

  @Override
  public void injectMembers(LoginScreen instance) {
    // get() is called once per field per injection; whether the instance is shared or new depends
    // on how its binding is scoped.
    injectObserverFactory(instance, observerFactoryProvider.get());
    injectPushTokenProvider2(instance, pushTokenProvider2Provider.get());
    injectSetup(instance, setupProvider.get());
  }

  @InjectedFieldSignature("com.xm.webapp.activities.LoginScreen.observerFactory")
  public static void injectObserverFactory(LoginScreen instance, com.xm.version_manager.utils.VersionManagerObserver.Factory observerFactory) {
    // Plain assignment to the public field, so the field must stay non-private for this to
    // compile.
    instance.observerFactory = observerFactory;
  }

  @InjectedFieldSignature("com.xm.webapp.activities.LoginScreen.pushTokenProvider2")
  public static void injectPushTokenProvider2(LoginScreen instance, com.xm.data.PushTokenProvider pushTokenProvider2) {
    instance.pushTokenProvider2 = pushTokenProvider2;
  }

  @InjectedFieldSignature("com.xm.webapp.activities.LoginScreen.setup")
  public static void injectSetup(LoginScreen instance, com.xm.webapp.debug.utils.LoginScreenSetup setup) {
    instance.setup = setup;
  }
}
