package com.xm.feature.document_validation_form.presentation;

  import dagger.internal.DaggerGenerated;
  import dagger.internal.InstanceFactory;
  import javax.annotation.processing.Generated;
  import javax.inject.Provider;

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
  public final class DocumentValidationFormViewModel_Factory_Impl implements DocumentValidationFormViewModel.Factory {
    private final DocumentValidationFormViewModel_Factory delegateFactory;

    DocumentValidationFormViewModel_Factory_Impl(DocumentValidationFormViewModel_Factory delegateFactory) {
      this.delegateFactory = delegateFactory;
    }

    @Override
    public com.xm.feature.document_validation_form.presentation.DocumentValidationFormViewModel create(com.xm.tka.Store store) {
      return delegateFactory.get(store);
    }

    public static Provider<DocumentValidationFormViewModel.Factory> create(DocumentValidationFormViewModel_Factory delegateFactory) {
      return InstanceFactory.create(new DocumentValidationFormViewModel_Factory_Impl(delegateFactory));
    }

    public static dagger.internal.Provider<DocumentValidationFormViewModel.Factory> createFactoryProvider(
        DocumentValidationFormViewModel_Factory delegateFactory) {
      return InstanceFactory.create(new DocumentValidationFormViewModel_Factory_Impl(delegateFactory));
    }
  }
  