/*
 * Builds EditUserProfileViewModel for Dagger from four providers: a community repository, a name
 * validator and two RxJava schedulers. The constructor and create only store the providers. get
 * resolves each provider and passes the values to newInstance, which calls the view model
 * constructor.
 */
package com.xm.feature.community.ui.editprofile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditUserProfileViewModel_Factory implements Factory<EditUserProfileViewModel> {
  private final Provider<com.xm.feature.community.data.CommunityRepository> repositoryProvider;
  private final Provider<com.xm.feature.community.domain.NameValidator> nameValidatorProvider;
  /**
   * Both schedulers share one type, so only argument order in the constructor, create and
   * newInstance keeps IO and UI apart; a swap still compiles.
   */
  private final Provider<io.reactivex.rxjava3.core.Scheduler> ioSchedulerProvider;
  private final Provider<io.reactivex.rxjava3.core.Scheduler> uiSchedulerProvider;

  public EditUserProfileViewModel_Factory(Provider<com.xm.feature.community.data.CommunityRepository> repositoryProvider, Provider<com.xm.feature.community.domain.NameValidator> nameValidatorProvider, Provider<io.reactivex.rxjava3.core.Scheduler> ioSchedulerProvider, Provider<io.reactivex.rxjava3.core.Scheduler> uiSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.nameValidatorProvider = nameValidatorProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  @Override
  public EditUserProfileViewModel get() {
    // Each call asks every provider again and constructs a new view model; nothing is cached in
    // this factory.
    return newInstance(repositoryProvider.get(), nameValidatorProvider.get(), ioSchedulerProvider.get(), uiSchedulerProvider.get());
  }

  public static EditUserProfileViewModel_Factory create(Provider<com.xm.feature.community.data.CommunityRepository> repositoryProvider, Provider<com.xm.feature.community.domain.NameValidator> nameValidatorProvider, Provider<io.reactivex.rxjava3.core.Scheduler> ioSchedulerProvider, Provider<io.reactivex.rxjava3.core.Scheduler> uiSchedulerProvider) {
    return new EditUserProfileViewModel_Factory(repositoryProvider, nameValidatorProvider, ioSchedulerProvider, uiSchedulerProvider);
  }

  /**
   * Takes ready values instead of providers, so a view model can be built without going through a
   * Dagger graph.
   */
  public static EditUserProfileViewModel newInstance(com.xm.feature.community.data.CommunityRepository repository, com.xm.feature.community.domain.NameValidator nameValidator, io.reactivex.rxjava3.core.Scheduler ioScheduler, io.reactivex.rxjava3.core.Scheduler uiScheduler) {
    return new EditUserProfileViewModel(repository, nameValidator, ioScheduler, uiScheduler);
  }
}
