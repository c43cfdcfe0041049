package com.xm.feature.account_creation.presentation.error;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Members injector for FormErrorContainer; this class declares no members.
 */
@QualifierMetadata
@DaggerGenerated
public final class FormErrorContainer_MembersInjector implements MembersInjector<FormErrorContainer> {

}
