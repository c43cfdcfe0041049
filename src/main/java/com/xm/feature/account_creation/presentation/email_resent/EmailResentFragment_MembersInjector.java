package com.xm.feature.account_creation.presentation.email_resent;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Members injector for EmailResentFragment; this class declares no members.
 */
@QualifierMetadata
@DaggerGenerated
public final class EmailResentFragment_MembersInjector implements MembersInjector<EmailResentFragment> {

}
