package com.xm.feature.account_creation;

import com.xm.data.PushToken;
import com.xm.webTrader.models.external.user.LoginCredentials;
import com.xm.webTrader.models.external.user.UserModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.rxjava3.core.Single;

import kotlin.jvm.functions.Function2;

/**
 * Dagger factory whose provided type is a two-argument function: login credentials and a push
 * token in, a Single of UserModel out.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountCreationModule_Companion_ProvideSwitchUser$feature_account_creation_productionReleaseFactory implements Factory<Function2<LoginCredentials, PushToken, Single<UserModel>>> {
    @Override // javax.inject.Provider
    public final Object get() {
        throw null;
    }
}
