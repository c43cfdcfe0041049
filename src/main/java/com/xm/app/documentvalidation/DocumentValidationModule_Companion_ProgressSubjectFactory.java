package com.xm.app.documentvalidation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("javax.inject.Singleton")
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
public final class DocumentValidationModule_Companion_ProgressSubjectFactory implements Factory<io.reactivex.rxjava3.subjects.PublishSubject<com.xm.app.documentvalidation.data.util.Progress>> {
  @Override
  public io.reactivex.rxjava3.subjects.PublishSubject<com.xm.app.documentvalidation.data.util.Progress> get() {
    return progressSubject();
  }

  public static DocumentValidationModule_Companion_ProgressSubjectFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static io.reactivex.rxjava3.subjects.PublishSubject<com.xm.app.documentvalidation.data.util.Progress> progressSubject() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.app.documentvalidation.DocumentValidationModule.Companion.progressSubject());
  }

  private static final class InstanceHolder {
    private static final DocumentValidationModule_Companion_ProgressSubjectFactory INSTANCE = new DocumentValidationModule_Companion_ProgressSubjectFactory();
  }
}
