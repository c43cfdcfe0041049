package com.xm.app.documentvalidation.ui.validationforms;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * injectMembers assigns nothing, so any instance, even null, passes through unchanged and without
 * error.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ValidationFormsFragment_MembersInjector implements MembersInjector<ValidationFormsFragment> {
  @Override
  public void injectMembers(ValidationFormsFragment instance) {
  }
}
