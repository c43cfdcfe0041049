package com.xm.app.documentvalidation.ui.history;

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
public final class DocumentHistoryModule_Companion_ProvideDiffUtilFactory implements Factory<androidx.recyclerview.widget.DiffUtil.ItemCallback<com.xm.app.documentvalidation.ui.history.DocumentHistoryView.BindingModel>> {
  @Override
  public androidx.recyclerview.widget.DiffUtil.ItemCallback<com.xm.app.documentvalidation.ui.history.DocumentHistoryView.BindingModel> get() {
    return provideDiffUtil();
  }

  public static DocumentHistoryModule_Companion_ProvideDiffUtilFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static androidx.recyclerview.widget.DiffUtil.ItemCallback<com.xm.app.documentvalidation.ui.history.DocumentHistoryView.BindingModel> provideDiffUtil() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.app.documentvalidation.ui.history.DocumentHistoryModule.Companion.provideDiffUtil());
  }

  private static final class InstanceHolder {
    private static final DocumentHistoryModule_Companion_ProvideDiffUtilFactory INSTANCE = new DocumentHistoryModule_Companion_ProvideDiffUtilFactory();
  }
}
