package com.xm.app.documentvalidation.ui.history;

import androidx.recyclerview.widget.DiffUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DocumentHistoryModule_Companion_ProvideDiffUtilFactory implements Factory<DiffUtil.ItemCallback<DocumentHistoryView.BindingModel>> {
  @Override
  public final DiffUtil.ItemCallback<DocumentHistoryView.BindingModel> get() {
    // Callers share one stateless callback across adapters.
    return DocumentHistoryView.BindingModel.ItemDiff.INSTANCE;
  }

  public static final class InstanceHolder {
  }
}
