package com.xm.app.documentvalidation.ui.validationforms.forms;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * injectMembers assigns nothing, so any instance, even null, is left unchanged.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FormsFragment_MembersInjector implements MembersInjector<FormsFragment> {
  @Override
  public void injectMembers(FormsFragment instance) {
  }
}
