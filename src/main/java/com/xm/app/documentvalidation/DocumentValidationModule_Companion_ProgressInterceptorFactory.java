package com.xm.app.documentvalidation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DocumentValidationModule_Companion_ProgressInterceptorFactory implements Factory<com.xm.app.documentvalidation.data.util.ProgressInterceptor> {
  private final javax.inject.Provider<io.reactivex.rxjava3.subjects.PublishSubject<com.xm.app.documentvalidation.data.util.Progress>> progressSubjectProvider;

  public DocumentValidationModule_Companion_ProgressInterceptorFactory(javax.inject.Provider<io.reactivex.rxjava3.subjects.PublishSubject<com.xm.app.documentvalidation.data.util.Progress>> progressSubjectProvider) {
    this.progressSubjectProvider = progressSubjectProvider;
  }

  @Override
  public com.xm.app.documentvalidation.data.util.ProgressInterceptor get() {
    return progressInterceptor(progressSubjectProvider.get());
  }

  public static DocumentValidationModule_Companion_ProgressInterceptorFactory create(javax.inject.Provider<io.reactivex.rxjava3.subjects.PublishSubject<com.xm.app.documentvalidation.data.util.Progress>> progressSubjectProvider) {
    return new DocumentValidationModule_Companion_ProgressInterceptorFactory(progressSubjectProvider);
  }

  public static com.xm.app.documentvalidation.data.util.ProgressInterceptor progressInterceptor(io.reactivex.rxjava3.subjects.PublishSubject<com.xm.app.documentvalidation.data.util.Progress> progressSubject) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.app.documentvalidation.DocumentValidationModule.Companion.progressInterceptor(progressSubject));
  }
}
