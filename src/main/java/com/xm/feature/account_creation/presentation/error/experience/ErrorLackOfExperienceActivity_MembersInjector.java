/*
 * Sets the two injectable fields of an ErrorLackOfExperienceActivity. injectMembers fetches one
 * value from each stored provider and passes it to the matching static setter, which assigns the
 * field directly. The static setters can also be called with values obtained another way. Each
 * injectMembers call queries the providers again, so it does not reuse values from an earlier
 * call.
 */
package com.xm.feature.account_creation.presentation.error.experience;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ErrorLackOfExperienceActivity_MembersInjector implements MembersInjector<ErrorLackOfExperienceActivity> {
  /**
   * Kept unresolved from construction until injectMembers runs.
   */
  private final Provider<com.xm.feature.manage_accounts.ManageAccountsService> manageAccountsServiceProvider;
  private final Provider<com.xm.feature.client_support.ClientSupportCoordinator> clientSupportCoordinatorProvider;

  public ErrorLackOfExperienceActivity_MembersInjector(Provider<com.xm.feature.manage_accounts.ManageAccountsService> manageAccountsServiceProvider, Provider<com.xm.feature.client_support.ClientSupportCoordinator> clientSupportCoordinatorProvider) {
    this.manageAccountsServiceProvider = manageAccountsServiceProvider;
    this.clientSupportCoordinatorProvider = clientSupportCoordinatorProvider;
  }

  public static MembersInjector<ErrorLackOfExperienceActivity> create(Provider<com.xm.feature.manage_accounts.ManageAccountsService> manageAccountsServiceProvider, Provider<com.xm.feature.client_support.ClientSupportCoordinator> clientSupportCoordinatorProvider) {
    return new ErrorLackOfExperienceActivity_MembersInjector(manageAccountsServiceProvider, clientSupportCoordinatorProvider);
  }

  @Override
  public void injectMembers(ErrorLackOfExperienceActivity instance) {
    // The manage-accounts service is set first. If its provider throws, neither field changes. If
    // the second provider throws, only the first field has been written.
    injectManageAccountsService(instance, manageAccountsServiceProvider.get());
    injectClientSupportCoordinator(instance, clientSupportCoordinatorProvider.get());
  }

  /**
   * The annotation records the field written here. Since it is assigned from this class, that
   * field in ErrorLackOfExperienceActivity cannot be private.
   */
  @InjectedFieldSignature("com.xm.feature.account_creation.presentation.error.experience.ErrorLackOfExperienceActivity.manageAccountsService")
  public static void injectManageAccountsService(ErrorLackOfExperienceActivity instance, com.xm.feature.manage_accounts.ManageAccountsService manageAccountsService) {
    instance.manageAccountsService = manageAccountsService;
  }

  /**
   * Writes only clientSupportCoordinator and leaves manageAccountsService alone.
   */
  @InjectedFieldSignature("com.xm.feature.account_creation.presentation.error.experience.ErrorLackOfExperienceActivity.clientSupportCoordinator")
  public static void injectClientSupportCoordinator(ErrorLackOfExperienceActivity instance, com.xm.feature.client_support.ClientSupportCoordinator clientSupportCoordinator) {
    instance.clientSupportCoordinator = clientSupportCoordinator;
  }
}
