/*
 * Dagger members injector for LanguagePickerDialog; it has no fields to inject, so injectMembers
 * leaves the instance unchanged.
 */
package com.xm.webapp.dialogs;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class LanguagePickerDialog_MembersInjector implements MembersInjector<LanguagePickerDialog> {
  @Override
  public void injectMembers(LanguagePickerDialog instance) {
    // No members to inject.
  }
}
