/*
 * Fills the coordinator field of an Activity from a Provider of ActivityCoordinator. injectMembers
 * calls the provider's get each time it runs and passes the result to the static
 * injectCoordinator. injectCoordinator writes the field directly, so that field must be visible
 * from this package. create does the same as calling the constructor.
 */
package com.xm.sharedui.activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class Activity_MembersInjector implements MembersInjector<Activity> {
  private final Provider<com.xm.sharedui.util.ActivityCoordinator> coordinatorProvider;

  public Activity_MembersInjector(Provider<com.xm.sharedui.util.ActivityCoordinator> coordinatorProvider) {
    this.coordinatorProvider = coordinatorProvider;
  }

  public static MembersInjector<Activity> create(Provider<com.xm.sharedui.util.ActivityCoordinator> coordinatorProvider) {
    return new Activity_MembersInjector(coordinatorProvider);
  }

  @Override
  public void injectMembers(Activity instance) {
    injectCoordinator(instance, coordinatorProvider.get());
  }

  @InjectedFieldSignature("com.xm.sharedui.activity.Activity.coordinator")
  public static void injectCoordinator(Activity instance, com.xm.sharedui.util.ActivityCoordinator coordinator) {
    instance.coordinator = coordinator;
  }
}
