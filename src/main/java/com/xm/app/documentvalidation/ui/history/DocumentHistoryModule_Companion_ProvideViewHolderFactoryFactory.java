package com.xm.app.documentvalidation.ui.history;

import com.trading.core.ui.databinding.recyclerview.DataBindingViewHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DocumentHistoryModule_Companion_ProvideViewHolderFactoryFactory implements Factory<DataBindingViewHolder.Factory> {
  @Override
  public final DataBindingViewHolder.Factory get() {
    return new DataBindingViewHolder.Factory(2131624718);
  }

  public static final class InstanceHolder {
  }
}
