/*
 * Dagger members injector for SettingsScreen. It holds a Provider of DefaultPageSettingsHandler,
 * and injectMembers takes one instance from it and stores it in the screen's
 * defaultPageSettingsHandler field. create only forwards its single provider to the constructor.
 */
package com.xm.webapp.activities;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SettingsScreen_MembersInjector implements MembersInjector<SettingsScreen> {
  private final Provider<com.xm.app.entity.DefaultPageSettingsHandler> defaultPageSettingsHandlerProvider;

  public SettingsScreen_MembersInjector(Provider<com.xm.app.entity.DefaultPageSettingsHandler> defaultPageSettingsHandlerProvider) {
    this.defaultPageSettingsHandlerProvider = defaultPageSettingsHandlerProvider;
  }

  public static MembersInjector<SettingsScreen> create(Provider<com.xm.app.entity.DefaultPageSettingsHandler> defaultPageSettingsHandlerProvider) {
    return new SettingsScreen_MembersInjector(defaultPageSettingsHandlerProvider);
  }

  @Override
  public void injectMembers(SettingsScreen instance) {
    // Each call asks the provider again, so the binding's scope decides whether screens share one
    // handler; a null provider throws NullPointerException here.
    injectDefaultPageSettingsHandler(instance, defaultPageSettingsHandlerProvider.get());
  }

  @InjectedFieldSignature("com.xm.webapp.activities.SettingsScreen.defaultPageSettingsHandler")
  public static void injectDefaultPageSettingsHandler(SettingsScreen instance, com.xm.app.entity.DefaultPageSettingsHandler defaultPageSettingsHandler) {
    instance.defaultPageSettingsHandler = defaultPageSettingsHandler;
  }
}
