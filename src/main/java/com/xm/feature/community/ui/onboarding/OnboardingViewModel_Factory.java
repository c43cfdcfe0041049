/*
 * Creates OnboardingViewModel instances from nine providers: two for RxJava schedulers, one for a
 * String, and six for distinct types. The constructor stores the providers; get reads each one
 * once and passes the values to newInstance, which calls the view model constructor. The two
 * Scheduler providers share a type, so only their position keeps the UI scheduler and the IO
 * scheduler apart in the constructor, create, get and newInstance.
 */
package com.xm.feature.community.ui.onboarding;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  /**
   * uiSchedulerProvider and ioSchedulerProvider have the same type. Swapping them in any call here
   * would still compile but would give the view model the wrong scheduler in each slot.
   */
  private final Provider<io.reactivex.rxjava3.core.Scheduler> uiSchedulerProvider;
  private final Provider<io.reactivex.rxjava3.core.Scheduler> ioSchedulerProvider;
  private final Provider<com.xm.feature.community.data.CommunityRepository> communityRepositoryProvider;
  private final Provider<com.xm.feature.community.domain.NameValidator> nameValidatorProvider;
  private final Provider<com.xm.webTrader.managers.UserManager> userManagerProvider;
  private final Provider<com.xm.webTrader.managers.UrlInformationManager> urlInformationManagerProvider;
  private final Provider<com.xm.webapp.LanguageProvider> languageProviderProvider;
  /**
   * A plain String dependency, passed unchanged to the view model as privacyPath.
   */
  private final Provider<String> privacyPathProvider;
  private final Provider<com.xm.webTrader.helpers.UrlHelper> urlHelperProvider;

  public OnboardingViewModel_Factory(Provider<io.reactivex.rxjava3.core.Scheduler> uiSchedulerProvider, Provider<io.reactivex.rxjava3.core.Scheduler> ioSchedulerProvider, Provider<com.xm.feature.community.data.CommunityRepository> communityRepositoryProvider, Provider<com.xm.feature.community.domain.NameValidator> nameValidatorProvider, Provider<com.xm.webTrader.managers.UserManager> userManagerProvider, Provider<com.xm.webTrader.managers.UrlInformationManager> urlInformationManagerProvider, Provider<com.xm.webapp.LanguageProvider> languageProviderProvider, Provider<String> privacyPathProvider, Provider<com.xm.webTrader.helpers.UrlHelper> urlHelperProvider) {
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.communityRepositoryProvider = communityRepositoryProvider;
    this.nameValidatorProvider = nameValidatorProvider;
    this.userManagerProvider = userManagerProvider;
    this.urlInformationManagerProvider = urlInformationManagerProvider;
    this.languageProviderProvider = languageProviderProvider;
    this.privacyPathProvider = privacyPathProvider;
    this.urlHelperProvider = urlHelperProvider;
  }

  @Override
  public OnboardingViewModel get() {
    // Reads each provider exactly once, left to right. If one throws, the later providers are not
    // called and no view model is created.
    return newInstance(uiSchedulerProvider.get(), ioSchedulerProvider.get(), communityRepositoryProvider.get(), nameValidatorProvider.get(), userManagerProvider.get(), urlInformationManagerProvider.get(), languageProviderProvider.get(), privacyPathProvider.get(), urlHelperProvider.get());
  }

  /**
   * Does the same as the constructor; it only wraps new.
   */
  public static OnboardingViewModel_Factory create(Provider<io.reactivex.rxjava3.core.Scheduler> uiSchedulerProvider, Provider<io.reactivex.rxjava3.core.Scheduler> ioSchedulerProvider, Provider<com.xm.feature.community.data.CommunityRepository> communityRepositoryProvider, Provider<com.xm.feature.community.domain.NameValidator> nameValidatorProvider, Provider<com.xm.webTrader.managers.UserManager> userManagerProvider, Provider<com.xm.webTrader.managers.UrlInformationManager> urlInformationManagerProvider, Provider<com.xm.webapp.LanguageProvider> languageProviderProvider, Provider<String> privacyPathProvider, Provider<com.xm.webTrader.helpers.UrlHelper> urlHelperProvider) {
    return new OnboardingViewModel_Factory(uiSchedulerProvider, ioSchedulerProvider, communityRepositoryProvider, nameValidatorProvider, userManagerProvider, urlInformationManagerProvider, languageProviderProvider, privacyPathProvider, urlHelperProvider);
  }

  /**
   * Parameter order is the rule shared with get. For example, newInstance(ui, io, ...) puts the UI
   * scheduler first, so calling it with (io, ui, ...) silently swaps the view model's schedulers.
   */
  public static OnboardingViewModel newInstance(io.reactivex.rxjava3.core.Scheduler uiScheduler, io.reactivex.rxjava3.core.Scheduler ioScheduler, com.xm.feature.community.data.CommunityRepository communityRepository, com.xm.feature.community.domain.NameValidator nameValidator, com.xm.webTrader.managers.UserManager userManager, com.xm.webTrader.managers.UrlInformationManager urlInformationManager, com.xm.webapp.LanguageProvider languageProvider, String privacyPath, com.xm.webTrader.helpers.UrlHelper urlHelper) {
    return new OnboardingViewModel(uiScheduler, ioScheduler, communityRepository, nameValidator, userManager, urlInformationManager, languageProvider, privacyPath, urlHelper);
  }
}
