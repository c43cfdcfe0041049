package com.xm.app.documentvalidation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Members injector for DocumentValidationScreen. It declares no injection methods.
 */
@QualifierMetadata
@DaggerGenerated
public final class DocumentValidationScreen_MembersInjector implements MembersInjector<DocumentValidationScreen> {

}
