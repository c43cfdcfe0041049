package com.xm.webapp.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.trading.core.di.qualifier.UIScheduler")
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
public final class TraderViewVM_Factory {
  private final Provider<android.app.Application> applicationProvider;

  private final Provider<com.xm.contract.feature_symbols.data.SymbolsRepository> symbolsRepositoryProvider;

  private final Provider<com.xm.webTrader.managers.UserManager> userManagerProvider;

  private final Provider<com.xm.webTrader.managers.PromptManager> promptManagerProvider;

  private final Provider<com.xm.webapp.managers.XmSharedPreference> sharedPreferenceProvider;

  private final Provider<io.reactivex.rxjava3.core.Scheduler> uiSchedulerProvider;

  private final Provider<com.xm.webTrader.managers.OrdersRepository> ordersRepositoryProvider;

  public TraderViewVM_Factory(Provider<android.app.Application> applicationProvider, Provider<com.xm.contract.feature_symbols.data.SymbolsRepository> symbolsRepositoryProvider, Provider<com.xm.webTrader.managers.UserManager> userManagerProvider, Provider<com.xm.webTrader.managers.PromptManager> promptManagerProvider, Provider<com.xm.webapp.managers.XmSharedPreference> sharedPreferenceProvider, Provider<io.reactivex.rxjava3.core.Scheduler> uiSchedulerProvider, Provider<com.xm.webTrader.managers.OrdersRepository> ordersRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.symbolsRepositoryProvider = symbolsRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.promptManagerProvider = promptManagerProvider;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
  }

  public TraderViewVM get(androidx.lifecycle.MutableLiveData<com.trading.core.streams.Event<com.trading.core.streams.Event.Trigger>> liveUpdate, androidx.lifecycle.LiveData<java.lang.Object> webSocketStatusLiveData, java.lang.String symbolName, boolean showQuantity) {
    return newInstance(applicationProvider.get(), symbolsRepositoryProvider.get(), userManagerProvider.get(), promptManagerProvider.get(), sharedPreferenceProvider.get(), uiSchedulerProvider.get(), ordersRepositoryProvider.get(), liveUpdate, webSocketStatusLiveData, symbolName, showQuantity);
  }

  public static TraderViewVM_Factory create(Provider<android.app.Application> applicationProvider, Provider<com.xm.contract.feature_symbols.data.SymbolsRepository> symbolsRepositoryProvider, Provider<com.xm.webTrader.managers.UserManager> userManagerProvider, Provider<com.xm.webTrader.managers.PromptManager> promptManagerProvider, Provider<com.xm.webapp.managers.XmSharedPreference> sharedPreferenceProvider, Provider<io.reactivex.rxjava3.core.Scheduler> uiSchedulerProvider, Provider<com.xm.webTrader.managers.OrdersRepository> ordersRepositoryProvider) {
    return new TraderViewVM_Factory(applicationProvider, symbolsRepositoryProvider, userManagerProvider, promptManagerProvider, sharedPreferenceProvider, uiSchedulerProvider, ordersRepositoryProvider);
  }

  public static TraderViewVM newInstance(android.app.Application application, com.xm.contract.feature_symbols.data.SymbolsRepository symbolsRepository, com.xm.webTrader.managers.UserManager userManager, com.xm.webTrader.managers.PromptManager promptManager, com.xm.webapp.managers.XmSharedPreference sharedPreference, io.reactivex.rxjava3.core.Scheduler uiScheduler, com.xm.webTrader.managers.OrdersRepository ordersRepository, androidx.lifecycle.MutableLiveData<com.trading.core.streams.Event<com.trading.core.streams.Event.Trigger>> liveUpdate, androidx.lifecycle.LiveData<java.lang.Object> webSocketStatusLiveData, java.lang.String symbolName, boolean showQuantity) {
    return new TraderViewVM(application, symbolsRepository, userManager, promptManager, sharedPreference, uiScheduler, ordersRepository, liveUpdate, webSocketStatusLiveData, symbolName, showQuantity);
  }
}
