package com.xm.feature.client_support;

import com.xm.feature.client_support.data.EmailForm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies EmailForm wherever the dependency graph asks for it.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClientSupportModule_Companion_ProvideSendEmailFormFactory implements Factory<EmailForm> {
  @Override
  public EmailForm get() {
    throw null;
  }
}
