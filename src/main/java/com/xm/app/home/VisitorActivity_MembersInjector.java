package com.xm.app.home;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * injectMembers assigns nothing, so any instance, even null, passes through unchanged.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VisitorActivity_MembersInjector implements MembersInjector<VisitorActivity> {
  @Override
  public void injectMembers(VisitorActivity instance) {
  }
}
