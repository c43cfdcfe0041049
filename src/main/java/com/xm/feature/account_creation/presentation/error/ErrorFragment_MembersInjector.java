package com.xm.feature.account_creation.presentation.error;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Members injector for ErrorFragment; this class declares no members.
 */
@QualifierMetadata
@DaggerGenerated
public final class ErrorFragment_MembersInjector implements MembersInjector<ErrorFragment> {

}
