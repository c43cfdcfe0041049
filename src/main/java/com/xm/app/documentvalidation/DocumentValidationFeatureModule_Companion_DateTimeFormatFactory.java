package com.xm.app.documentvalidation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata("com.xm.app.documentvalidation.DateTimeFormat")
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
public final class DocumentValidationFeatureModule_Companion_DateTimeFormatFactory implements Factory<java.text.SimpleDateFormat> {
  @Override
  public java.text.SimpleDateFormat get() {
    return dateTimeFormat();
  }

  public static DocumentValidationFeatureModule_Companion_DateTimeFormatFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static java.text.SimpleDateFormat dateTimeFormat() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.app.documentvalidation.DocumentValidationFeatureModule.Companion.dateTimeFormat());
  }

  private static final class InstanceHolder {
    private static final DocumentValidationFeatureModule_Companion_DateTimeFormatFactory INSTANCE = new DocumentValidationFeatureModule_Companion_DateTimeFormatFactory();
  }
}
