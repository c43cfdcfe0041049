package com.xm.app.documentvalidation.ui.history;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * The method body is empty, so injectMembers leaves the instance unchanged.
 */
@QualifierMetadata
@DaggerGenerated
public final class DocumentHistoryFragment_MembersInjector implements MembersInjector<DocumentHistoryFragment> {
  @Override
  public void injectMembers(DocumentHistoryFragment instance) {
  }
}
