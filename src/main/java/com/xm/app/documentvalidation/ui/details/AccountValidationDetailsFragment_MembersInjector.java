package com.xm.app.documentvalidation.ui.details;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * The body of injectMembers is empty, so injecting through this type sets no fields.
 */
@DaggerGenerated
@QualifierMetadata
public final class AccountValidationDetailsFragment_MembersInjector implements MembersInjector<AccountValidationDetailsFragment> {
  @Override
  public void injectMembers(AccountValidationDetailsFragment instance) {
  }
}
