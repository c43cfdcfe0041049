/*
 * Dagger MembersInjector for DocumentUploadWorker; injectMembers has an empty body, so it leaves
 * the passed instance unchanged.
 */
package com.xm.app.documentvalidation.domain;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class DocumentUploadWorker_MembersInjector implements MembersInjector<DocumentUploadWorker> {

  @Override
  public void injectMembers(DocumentUploadWorker instance) {
  }
}
