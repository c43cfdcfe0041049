package com.xm.feature.account_creation.presentation.email_verification;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Members injector for EmailVerificationActivity; this class declares no members.
 */
@QualifierMetadata
@DaggerGenerated
public final class EmailVerificationActivity_MembersInjector implements MembersInjector<EmailVerificationActivity> {

}
