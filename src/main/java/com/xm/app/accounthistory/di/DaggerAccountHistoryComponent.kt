/*
 * Builds AccountHistoryComponent from three externally supplied dependency objects. The Builder
 * collects CoreDependencies, DataDependencies and ApplicationDependencies, and build() rejects any
 * that is missing before it creates the private implementation. That implementation wires six
 * bindings as memoized providers, all backed by one SwitchingProvider class whose integer id
 * selects what to construct. Repository, API, config, application model and user id objects are
 * therefore created lazily on first use and then reused for the component's lifetime. The two
 * inject methods set fields on a fragment or screen, taking cached bindings or fresh values from
 * the dependency objects.
 */
package com.xm.app.accounthistory.di

import com.trading.core.CoreDependencies
import com.xm.app.accounthistory.ui.AccountHistoryCoordinatorImpl
import com.xm.app.accounthistory.ui.history.AccountHistoryScreen
import com.xm.app.accounthistory.ui.history.AccountHistoryViewModel
import com.xm.app.accounthistory.ui.transactiondetails.TransactionDetailsFragment
import com.xm.app.accounthistory.ui.transactiondetails.TransactionDetailsViewModel
import com.xm.contract.feature_trading_history.TradingHistoryConfig
import com.xm.data.DataDependencies
import com.xm.feature.account_history.data.AccountHistoryApi
import com.xm.feature.account_history.data.AccountHistoryRepository
import com.xm.feature.account_history.data.AccountHistoryRepositoryImpl
import com.xm.feature.account_history.data.TradingHistoryApi
import com.xm.webapp.ApplicationDependencies
import com.xm.webapp.managers.ThemeManager
import com.xm.webapp.models.ApplicationModel
import dagger.internal.DaggerGenerated
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import dagger.internal.Provider

@DaggerGenerated
class DaggerAccountHistoryComponent private constructor() {

  /**
   * The outer class has a private constructor and is never instantiated; builder() is how code
   * outside this module obtains a Builder.
   */
  companion object {
    @JvmStatic
    fun builder(): Builder {
      return Builder()
    }
  }

  class Builder internal constructor() {
    private var coreDependencies: CoreDependencies? = null

    private var dataDependencies: DataDependencies? = null

    private var applicationDependencies: ApplicationDependencies? = null

    /**
     * Each setter rejects null at once through checkNotNull and returns the same Builder for
     * chaining; calling a setter twice keeps the last value.
     */
    fun coreDependencies(coreDependencies: CoreDependencies): Builder {
      this.coreDependencies = Preconditions.checkNotNull(coreDependencies)
      return this
    }

    fun dataDependencies(dataDependencies: DataDependencies): Builder {
      this.dataDependencies = Preconditions.checkNotNull(dataDependencies)
      return this
    }

    fun applicationDependencies(applicationDependencies: ApplicationDependencies): Builder {
      this.applicationDependencies = Preconditions.checkNotNull(applicationDependencies)
      return this
    }

    /**
     * All three dependencies are required; checkBuilderRequirement throws IllegalStateException
     * naming the missing class, so the !! operators below cannot fail once these checks pass.
     */
    fun build(): AccountHistoryComponent {
      Preconditions.checkBuilderRequirement(coreDependencies, CoreDependencies::class.java)
      Preconditions.checkBuilderRequirement(dataDependencies, DataDependencies::class.java)
      Preconditions.checkBuilderRequirement(applicationDependencies, ApplicationDependencies::class.java)
      // Each build() call makes a new component with its own memoized providers, so scoped objects
      // are not shared between separate builds.
      return AccountHistoryComponentImpl(coreDependencies!!, dataDependencies!!, applicationDependencies!!)
    }
  }

  /**
   * Private implementation that holds the three dependency objects and the memoized providers; it
   * is reachable only through Builder.build().
   */
  private class AccountHistoryComponentImpl(
      coreDependenciesParam: CoreDependencies,
      dataDependenciesParam: DataDependencies,
      applicationDependenciesParam: ApplicationDependencies
  ) : AccountHistoryComponent {
    private val coreDependencies: CoreDependencies = coreDependenciesParam

    private val dataDependencies: DataDependencies = dataDependenciesParam

    private val applicationDependencies: ApplicationDependencies = applicationDependenciesParam

    /**
     * Self reference handed to each SwitchingProvider so that a provider can reach the other
     * providers and the dependency objects.
     */
    private val accountHistoryComponentImpl: AccountHistoryComponentImpl = this

    private lateinit var accountHistoryApiProvider: Provider<Any>

    private lateinit var tradingHistoryApiProvider: Provider<Any>

    private lateinit var tradingHistoryConfigProvider: Provider<Any>

    private lateinit var accountHistoryRepositoryProvider: Provider<Any>

    private lateinit var applicationModelProvider: Provider<Any>

    private lateinit var userIdProvider: Provider<Any>

    /**
     * The lateinit providers are assigned here during construction; reading one before
     * initialize() runs would throw UninitializedPropertyAccessException.
     */
    init {
      initialize(coreDependenciesParam, dataDependenciesParam, applicationDependenciesParam)
    }

    private fun initialize(
        coreDependenciesParam: CoreDependencies,
        dataDependenciesParam: DataDependencies,
        applicationDependenciesParam: ApplicationDependencies
    ) {
      // DoubleCheck wrapping means each SwitchingProvider runs at most once and its result is
      // reused thread-safely. Assignment order doesn't matter because nothing is resolved until
      // get() is called: id 0, the repository, reads providers 1 to 3 only when it is first
      // requested.
      this.accountHistoryApiProvider = DoubleCheck.provider(SwitchingProvider<Any>(accountHistoryComponentImpl, 1))
      this.tradingHistoryApiProvider = DoubleCheck.provider(SwitchingProvider<Any>(accountHistoryComponentImpl, 2))
      this.tradingHistoryConfigProvider = DoubleCheck.provider(SwitchingProvider<Any>(accountHistoryComponentImpl, 3))
      this.accountHistoryRepositoryProvider = DoubleCheck.provider(SwitchingProvider<Any>(accountHistoryComponentImpl, 0))
      this.applicationModelProvider = DoubleCheck.provider(SwitchingProvider<Any>(accountHistoryComponentImpl, 4))
      // The user id is memoized as well, so the value read on first request stays fixed for this
      // component even if the user changes later.
      this.userIdProvider = DoubleCheck.provider(SwitchingProvider<Any>(accountHistoryComponentImpl, 5))
    }

    /**
     * Public inject methods delegate to private helpers that also return the instance; that
     * returned value is ignored here.
     */
    override fun injectTransactionDetailsFragment(transactionDetailsFragment: TransactionDetailsFragment) {
      injectTransactionDetailsFragment2(transactionDetailsFragment)
    }

    override fun injectAccountHistoryScreen(accountHistoryScreen: AccountHistoryScreen) {
      injectAccountHistoryScreen2(accountHistoryScreen)
    }

    private fun injectTransactionDetailsFragment2(
        instance: TransactionDetailsFragment): TransactionDetailsFragment {
      // The repository comes from the memoized provider, so the fragment, the screen and any later
      // injection share one AccountHistoryRepositoryImpl per component.
      instance.viewModelFactoryBuilder = TransactionDetailsViewModel.FactoryBuilder(accountHistoryRepositoryProvider.get() as AccountHistoryRepository, Preconditions.checkNotNullFromComponent(coreDependencies.schedulerProvider))
      // The coordinator is an object singleton and is assigned directly, without a provider.
      instance.coordinator = AccountHistoryCoordinatorImpl
      return instance
    }

    private fun injectAccountHistoryScreen2(instance: AccountHistoryScreen): AccountHistoryScreen {
      // Most fields are read from ApplicationDependencies on every injection;
      // checkNotNullFromComponent throws NullPointerException if a dependency method returns null.
      instance.globalMethods = Preconditions.checkNotNullFromComponent(applicationDependencies.globalMethods())
      instance.xmWebTrader = Preconditions.checkNotNullFromComponent(applicationDependencies.xmWebTrader())
      instance.ordersRepository = Preconditions.checkNotNullFromComponent(applicationDependencies.ordersRepository())
      instance.statusAwareSocketClient = Preconditions.checkNotNullFromComponent(applicationDependencies.statusAwareSocketClient())
      instance.xmSharedPreference = Preconditions.checkNotNullFromComponent(applicationDependencies.xmSharedPreference())
      instance.loginManager = Preconditions.checkNotNullFromComponent(applicationDependencies.loginManager())
      instance.biometricsPreferences = Preconditions.checkNotNullFromComponent(applicationDependencies.biometricsPreferences())
      instance.securityManager = Preconditions.checkNotNullFromComponent(applicationDependencies.securityManager())
      instance.dialogManager = Preconditions.checkNotNullFromComponent(applicationDependencies.dialogManager())
      instance.activityRouter = Preconditions.checkNotNullFromComponent(applicationDependencies.activityRouter())
      // notificationsManager, like rfrAdvancedManager below, skips the null check, so a null
      // result is assigned as is.
      instance.notificationsManager = applicationDependencies.notificationsManager()
      instance.globals = Preconditions.checkNotNullFromComponent(applicationDependencies.globals())
      instance.configManager = Preconditions.checkNotNullFromComponent(applicationDependencies.configManager())
      instance.fullStoryRepository = Preconditions.checkNotNullFromComponent(applicationDependencies.fullStoryRepository())
      instance.deepLinkHandler = Preconditions.checkNotNullFromComponent(applicationDependencies.deepLinkHandler())
      // A new ThemeManager is built on each injection around the shared preferences object instead
      // of being taken from a dependency.
      instance.themeManager = ThemeManager(Preconditions.checkNotNullFromComponent(applicationDependencies.xmSharedPreference()))
      instance.legacyErrorHandler = Preconditions.checkNotNullFromComponent(applicationDependencies.legacyErrorHandler())
      instance.mobileServiceProvider = Preconditions.checkNotNullFromComponent(applicationDependencies.mobileServiceProvider())
      instance.tradingCentralMappingManager = Preconditions.checkNotNullFromComponent(applicationDependencies.tradingCentralMappingManager())
      instance.schedulerProvider = Preconditions.checkNotNullFromComponent(coreDependencies.schedulerProvider)
      instance.pushTokenProvider = Preconditions.checkNotNullFromComponent(applicationDependencies.pushTokenProvider())
      instance.registrationManager = Preconditions.checkNotNullFromComponent(applicationDependencies.registrationManager())
      instance.userManager = Preconditions.checkNotNullFromComponent(applicationDependencies.userManager())
      instance.symbolsRepository = Preconditions.checkNotNullFromComponent(applicationDependencies.symbolsRepository())
      instance.promptManager = Preconditions.checkNotNullFromComponent(applicationDependencies.promptManager())
      instance.maintenanceModeManager = Preconditions.checkNotNullFromComponent(applicationDependencies.maintenanceModeManager())
      instance.urlHelper = Preconditions.checkNotNullFromComponent(applicationDependencies.urlHelper())
      instance.rfrAdvancedManager = applicationDependencies.rfrAdvancedManager()
      instance.urlInformationManager = Preconditions.checkNotNullFromComponent(applicationDependencies.urlInformationManager())
      instance.applicationCoordinator = Preconditions.checkNotNullFromComponent(applicationDependencies.applicationCoordinator())
      // The view model factory builder receives the same cached repository, application model and
      // user id that the screen itself gets.
      instance.viewModelFactoryBuilder = AccountHistoryViewModel.FactoryBuilder(Preconditions.checkNotNullFromComponent(applicationDependencies.symbolsRepository()), accountHistoryRepositoryProvider.get() as AccountHistoryRepository, applicationModelProvider.get() as ApplicationModel, Preconditions.checkNotNullFromComponent(coreDependencies.schedulerProvider), userIdProvider.get() as String)
      instance.userId = userIdProvider.get() as String
      instance.coordinator = AccountHistoryCoordinatorImpl
      return instance
    }

    /**
     * One Provider class serves all six bindings; the id chosen in initialize() picks the branch,
     * so the ids here must match those assignments.
     */
    private class SwitchingProvider<T>(
        private val accountHistoryComponentImpl: AccountHistoryComponentImpl,
        private val id: Int
    ) : Provider<T> {

      @Suppress("UNCHECKED_CAST")
      override fun get(): T {
        return when (id) {
          // The repository is built from the data layer's URL provider and the three memoized API
          // and config providers, which are resolved on demand at this point.
          0 -> // com.xm.feature.account_history.data.AccountHistoryRepository
            AccountHistoryRepositoryImpl(Preconditions.checkNotNullFromComponent(accountHistoryComponentImpl.dataDependencies.urlProvider()), accountHistoryComponentImpl.accountHistoryApiProvider.get() as AccountHistoryApi, accountHistoryComponentImpl.tradingHistoryApiProvider.get() as TradingHistoryApi, accountHistoryComponentImpl.tradingHistoryConfigProvider.get() as TradingHistoryConfig) as T

          // Creates a new OkHttpClient from okHttpClientBuilder(), sets it on the Retrofit builder
          // from retrofitBuilder2(), then builds Retrofit and the AccountHistoryApi service;
          // checkNotNullFromProvides throws if create returns null.
          1 -> { // com.xm.feature.account_history.data.AccountHistoryApi
            val retrofitBuilder = Preconditions.checkNotNullFromComponent(accountHistoryComponentImpl.dataDependencies.retrofitBuilder2())
            val okHttpClientBuilder = Preconditions.checkNotNullFromComponent(accountHistoryComponentImpl.dataDependencies.okHttpClientBuilder())
            Preconditions.checkNotNullFromProvides(retrofitBuilder.client(okHttpClientBuilder.build()).build().create(AccountHistoryApi::class.java)) as T
          }

          // Unlike id 1, the trading history API uses the already built Retrofit instance from
          // DataDependencies, so it gets that instance's HTTP client.
          2 -> // com.xm.feature.account_history.data.TradingHistoryApi
            Preconditions.checkNotNullFromProvides(Preconditions.checkNotNullFromComponent(accountHistoryComponentImpl.dataDependencies.retrofit()).create(TradingHistoryApi::class.java)) as T

          // The config manager itself serves as the TradingHistoryConfig binding; the unchecked
          // cast to T cannot fail here, so a type mismatch surfaces as ClassCastException where id
          // 0 casts it to TradingHistoryConfig.
          3 -> // com.xm.contract.feature_trading_history.TradingHistoryConfig
            Preconditions.checkNotNullFromComponent(accountHistoryComponentImpl.applicationDependencies.configManager()) as T

          // The application model is read from the shared preferences object on first request, and
          // that object is kept for the component's lifetime.
          4 -> // com.xm.webapp.models.ApplicationModel
            Preconditions.checkNotNullFromProvides(Preconditions.checkNotNullFromComponent(accountHistoryComponentImpl.applicationDependencies.xmSharedPreference()).applicationModel) as T

          // If userModel or its userId is null, the binding resolves to an empty string instead of
          // failing, and DoubleCheck keeps that empty string too.
          5 -> { // java.lang.String
            val userManager = Preconditions.checkNotNullFromComponent(accountHistoryComponentImpl.applicationDependencies.userManager())
            (userManager.userModel?.userId ?: "") as T
          }

          else -> throw AssertionError(id)
        }
      }
    }
  }
}
