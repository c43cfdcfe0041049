package com.xm.webapp;

import com.xm.data.AccountCreationType;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.rxjava3.core.Completable;

import kotlin.jvm.functions.Function1;

/**
 * Maps each AccountCreationType to a Completable, which reports only completion or error and
 * carries no value.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationModule_Companion_ProvideFormFetcherFactory implements Factory<Function1<AccountCreationType, Completable>> {

  @Override
  public final Object get() {
    throw null;
  }
}
