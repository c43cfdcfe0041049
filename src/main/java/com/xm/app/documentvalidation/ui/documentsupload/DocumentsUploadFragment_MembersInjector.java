package com.xm.app.documentvalidation.ui.documentsupload;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * The body of injectMembers is empty, so member injection through this type sets no fields.
 */
@DaggerGenerated
@QualifierMetadata
public final class DocumentsUploadFragment_MembersInjector implements MembersInjector<DocumentsUploadFragment> {
  @Override
  public void injectMembers(DocumentsUploadFragment instance) {
  }
}
