/*
 * Dagger members injector for DocumentHistoryFragment. On each call, injectMembers takes a
 * DataBindingListAdapter from the provider and writes it straight into the fragment's adapter
 * field, so that field cannot be private.
 */
package com.xm.app.documentvalidation.ui.history;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DocumentHistoryFragment_MembersInjector implements MembersInjector<DocumentHistoryFragment> {
  private final Provider<com.trading.core.ui.databinding.recyclerview.DataBindingListAdapter> adapterProvider;

  public DocumentHistoryFragment_MembersInjector(Provider<com.trading.core.ui.databinding.recyclerview.DataBindingListAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<DocumentHistoryFragment> create(Provider<com.trading.core.ui.databinding.recyclerview.DataBindingListAdapter> adapterProvider) {
    return new DocumentHistoryFragment_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(DocumentHistoryFragment instance) {
    // Each injection makes a new get call. Whether it returns a shared or a fresh adapter depends
    // on the provider's binding scope.
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * The annotation names the target field. Because injectAdapter is static, it can assign a given
   * adapter without an injector instance or provider.
   */
  @InjectedFieldSignature("com.xm.app.documentvalidation.ui.history.DocumentHistoryFragment.adapter")
  public static void injectAdapter(DocumentHistoryFragment instance, com.trading.core.ui.databinding.recyclerview.DataBindingListAdapter adapter) {
    instance.adapter = adapter;
  }
}
