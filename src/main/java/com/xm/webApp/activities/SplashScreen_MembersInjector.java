/*
 * Dagger members injector for SplashScreen that fills two fields, tkaStore and landingPageService,
 * from their Providers. The constructor and create take the providers in that order, and
 * injectMembers assigns them in the same order.
 */
package com.xm.webapp.activities;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SplashScreen_MembersInjector implements MembersInjector<SplashScreen> {
  private final Provider<com.xm.tka.Store> tkaStoreProvider;
  private final Provider<com.xm.feature.landing_page.LandingPageService> landingPageServiceProvider;

  public SplashScreen_MembersInjector(Provider<com.xm.tka.Store> tkaStoreProvider, Provider<com.xm.feature.landing_page.LandingPageService> landingPageServiceProvider) {
    this.tkaStoreProvider = tkaStoreProvider;
    this.landingPageServiceProvider = landingPageServiceProvider;
  }

  public static MembersInjector<SplashScreen> create(Provider<com.xm.tka.Store> tkaStoreProvider, Provider<com.xm.feature.landing_page.LandingPageService> landingPageServiceProvider) {
    return new SplashScreen_MembersInjector(tkaStoreProvider, landingPageServiceProvider);
  }

  @Override
  public void injectMembers(SplashScreen instance) {
    // tkaStore is assigned before landingPageService is requested, so if the second provider
    // throws, tkaStore is already set and landingPageService stays unset.
    injectTkaStore(instance, tkaStoreProvider.get());
    injectLandingPageService(instance, landingPageServiceProvider.get());
  }

  @InjectedFieldSignature("com.xm.webapp.activities.SplashScreen.tkaStore")
  public static void injectTkaStore(SplashScreen instance, com.xm.tka.Store tkaStore) {
    // Public static setters like this one write the field directly, without a provider.
    instance.tkaStore = tkaStore;
  }

  @InjectedFieldSignature("com.xm.webapp.activities.SplashScreen.landingPageService")
  public static void injectLandingPageService(SplashScreen instance, com.xm.feature.landing_page.LandingPageService landingPageService) {
    instance.landingPageService = landingPageService;
  }
}
