/*
 * Sets the activity's applicationCoordinator field from a stored provider, either through an
 * injector built by create or through the static injectApplicationCoordinator helper.
 * injectMembers asks the provider for a value on each call and writes it straight into the field,
 * so the activity must already exist before injection.
 */
package com.xm.app.switch_account;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SwitchAccountActivity_MembersInjector implements MembersInjector<SwitchAccountActivity> {
  private final Provider<com.xm.webapp.ApplicationCoordinator> applicationCoordinatorProvider;

  public SwitchAccountActivity_MembersInjector(Provider<com.xm.webapp.ApplicationCoordinator> applicationCoordinatorProvider) {
    this.applicationCoordinatorProvider = applicationCoordinatorProvider;
  }

  public static MembersInjector<SwitchAccountActivity> create(Provider<com.xm.webapp.ApplicationCoordinator> applicationCoordinatorProvider) {
    return new SwitchAccountActivity_MembersInjector(applicationCoordinatorProvider);
  }

  @Override
  public void injectMembers(SwitchAccountActivity instance) {
    // The provider is asked on every injectMembers call; whether it returns the same object each
    // time depends on how that dependency is bound.
    injectApplicationCoordinator(instance, applicationCoordinatorProvider.get());
  }

  @InjectedFieldSignature("com.xm.app.switch_account.SwitchAccountActivity.applicationCoordinator")
  public static void injectApplicationCoordinator(SwitchAccountActivity instance, com.xm.webapp.ApplicationCoordinator applicationCoordinator) {
    // Writes the field directly, so the field must be visible from this package; the value is not
    // checked for null.
    instance.applicationCoordinator = applicationCoordinator;
  }
}
