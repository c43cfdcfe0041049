package com.xm.feature.document_validation_form.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class DocumentValidationFormFragment_MembersInjector implements MembersInjector<DocumentValidationFormFragment> {
}
