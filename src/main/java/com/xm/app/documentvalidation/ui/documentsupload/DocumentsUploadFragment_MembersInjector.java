/*
 * Fills the analytics field of DocumentsUploadFragment. injectMembers looks up
 * DocumentValidationAnalytics from the provider at call time and passes it to the static
 * injectAnalytics, which writes the field directly. That field must therefore be visible to this
 * class rather than private.
 */
package com.xm.app.documentvalidation.ui.documentsupload;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DocumentsUploadFragment_MembersInjector implements MembersInjector<DocumentsUploadFragment> {
  private final Provider<com.xm.app.documentvalidation.DocumentValidationAnalytics> analyticsProvider;

  public DocumentsUploadFragment_MembersInjector(Provider<com.xm.app.documentvalidation.DocumentValidationAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<DocumentsUploadFragment> create(Provider<com.xm.app.documentvalidation.DocumentValidationAnalytics> analyticsProvider) {
    return new DocumentsUploadFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(DocumentsUploadFragment instance) {
    // The provider is queried on every call, so a second injection may store a different object.
    injectAnalytics(instance, analyticsProvider.get());
  }

  @InjectedFieldSignature("com.xm.app.documentvalidation.ui.documentsupload.DocumentsUploadFragment.analytics")
  public static void injectAnalytics(DocumentsUploadFragment instance, com.xm.app.documentvalidation.DocumentValidationAnalytics analytics) {
    // A direct assignment with no null check; repeating it overwrites the earlier value.
    instance.analytics = analytics;
  }
}
