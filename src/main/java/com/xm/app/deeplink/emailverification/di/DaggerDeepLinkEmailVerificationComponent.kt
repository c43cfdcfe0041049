/*
 * Builds the email-verification deep-link object graph and injects it into
 * DeepLinkEmailVerificationFragment. The component implementation keeps the three dependency
 * interfaces plus four providers. Each provider is a SwitchingProvider whose id picks the object
 * to construct, wrapped in DoubleCheck so that object is built at most once per component. Asking
 * for the view model pulls the use case (id 1), which pulls the repository (id 2), which pulls the
 * Retrofit API (id 3). Nothing in the chain is created until the fragment's view model factory
 * first asks for the view model.
 */
package com.xm.app.deeplink.emailverification.di

import androidx.lifecycle.ViewModel
import com.google.common.collect.ImmutableMap
import com.trading.core.CoreDependencies
import com.trading.core.provider.SchedulerProvider
import com.trading.core.ui.di.viewmodel.DefaultViewModelFactory
import com.trading.core.util.Logger
import com.xm.app.deeplink.emailverification.data.DeepLinkEmailVerificationApi
import com.xm.app.deeplink.emailverification.data.DeepLinkEmailVerificationRepository
import com.xm.app.deeplink.emailverification.data.DeepLinkEmailVerificationRepositoryImpl
import com.xm.app.deeplink.emailverification.domain.DeepLinkEmailVerificationUseCase
import com.xm.app.deeplink.emailverification.domain.DeepLinkEmailVerificationUseCaseImpl
import com.xm.app.deeplink.emailverification.ui.DeepLinkEmailVerificationFragment
import com.xm.app.deeplink.emailverification.ui.DeepLinkEmailVerificationViewModel
import com.xm.data.DataDependencies
import com.xm.webTrader.XmWebTrader
import com.xm.webTrader.managers.UserManager
import com.xm.webTrader.managers.UserSharedPreferences
import com.xm.webTrader.managers.config.ConfigManager
import com.xm.webapp.ApplicationDependencies
import dagger.internal.DaggerGenerated
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import dagger.internal.Provider
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@DaggerGenerated
class DaggerDeepLinkEmailVerificationComponent {

  /**
   * Nullable holders for the three dependency sets that DeepLinkEmailVerificationComponentImpl
   * takes as non-null constructor arguments.
   */
  class Builder {
    @JvmField
    var coreDependencies: CoreDependencies? = null

    @JvmField
    var dataDependencies: DataDependencies? = null

    @JvmField
    var applicationDependencies: ApplicationDependencies? = null
  }

  /**
   * All providers below read these fields lazily on their first get, so the three dependency
   * objects must stay valid for the component's lifetime.
   */
  internal class DeepLinkEmailVerificationComponentImpl(
    @JvmField val coreDependencies: CoreDependencies,
    @JvmField val dataDependencies: DataDependencies,
    @JvmField val applicationDependencies: ApplicationDependencies
  ) : DeepLinkEmailVerificationComponent {

    /**
     * Field names follow declaration order, not ids: extraProvider1 builds the API (id 3),
     * extraProvider2 the repository (id 2) and extraProvider3 the use case (id 1); DoubleCheck
     * caches each first result.
     */
    @JvmField
    val extraProvider1: Provider<Any> = DoubleCheck.provider(SwitchingProvider<Any>(this, 3))

    @JvmField
    val extraProvider2: Provider<Any> = DoubleCheck.provider(SwitchingProvider<Any>(this, 2))

    @JvmField
    val extraProvider3: Provider<Any> = DoubleCheck.provider(SwitchingProvider<Any>(this, 1))

    /**
     * Cached like the others, so every request through this component's factory returns the same
     * DeepLinkEmailVerificationViewModel instance.
     */
    @JvmField
    val deepLinkEmailVerificationViewModel: Provider<ViewModel> =
      DoubleCheck.provider(SwitchingProvider<ViewModel>(this, 0))

    override fun inject(fragment: DeepLinkEmailVerificationFragment) {
      // The map has a single entry keyed by the view model's class object, so this factory can
      // only serve DeepLinkEmailVerificationViewModel.
      fragment.viewModelFactory = DefaultViewModelFactory(
        ImmutableMap.of<Class<out ViewModel>, Provider<ViewModel>>(
          DeepLinkEmailVerificationViewModel::class.java,
          deepLinkEmailVerificationViewModel
        )
      )
    }

    /**
     * Holding the component lets each case fetch its upstream objects through the component's
     * cached providers instead of constructing fresh copies.
     */
    internal class SwitchingProvider<T>(
      @JvmField val component: DeepLinkEmailVerificationComponentImpl,
      @JvmField val id: Int
    ) : Provider<T> {

      @Suppress("UNCHECKED_CAST")
      override fun get(): T {
        val component = this.component
        // Ids 0 to 3 are the only valid values; any other id throws AssertionError.
        return when (id) {
          0 -> { // com.xm.app.deeplink.emailverification.ui.DeepLinkEmailVerificationViewModel
            // The providers are typed Any, so the result is cast to the interface; this reuses the
            // cached use case from id 1.
            val useCase = component.extraProvider3.get() as DeepLinkEmailVerificationUseCase
            val schedulerProvider: SchedulerProvider = component.coreDependencies.getSchedulerProvider()
            // Throws if the dependency interface handed back null, so a missing binding fails here
            // instead of inside the view model.
            Preconditions.checkNotNullFromComponent(schedulerProvider)
            DeepLinkEmailVerificationViewModel(useCase, schedulerProvider) as T
          }

          1 -> { // com.xm.app.deeplink.emailverification.domain.DeepLinkEmailVerificationUseCaseImpl
            // Cast to the implementation class, which is the type case 2 constructs.
            val repository = component.extraProvider2.get() as DeepLinkEmailVerificationRepositoryImpl
            val dependencies = component.applicationDependencies
            val userManager: UserManager = dependencies.getUserManager()
            Preconditions.checkNotNullFromComponent(userManager)
            val userSharedPreferences: UserSharedPreferences = dependencies.getUserSharedPreferences()
            Preconditions.checkNotNullFromComponent(userSharedPreferences)
            val xmWebTrader: XmWebTrader = dependencies.getXmWebTrader()
            Preconditions.checkNotNullFromComponent(xmWebTrader)
            val logger: Logger = dependencies.getLogger()
            Preconditions.checkNotNullFromComponent(logger)
            val configManager: ConfigManager = dependencies.getConfigManager()
            Preconditions.checkNotNullFromComponent(configManager)
            DeepLinkEmailVerificationUseCaseImpl(
              repository, userManager, userSharedPreferences, xmWebTrader, logger, configManager
            ) as T
          }

          2 -> { // com.xm.app.deeplink.emailverification.data.DeepLinkEmailVerificationRepositoryImpl
            val api = component.extraProvider1.get() as DeepLinkEmailVerificationApi
            val logger: Logger = component.applicationDependencies.getLogger()
            Preconditions.checkNotNullFromComponent(logger)
            DeepLinkEmailVerificationRepositoryImpl(api, logger) as T
          }

          3 -> { // com.xm.app.deeplink.emailverification.data.DeepLinkEmailVerificationApi
            val retrofitBuilder: Retrofit.Builder = component.dataDependencies.getRetrofitBuilder2()
            Preconditions.checkNotNullFromComponent(retrofitBuilder)
            val okHttpClientBuilder: OkHttpClient.Builder = component.dataDependencies.getOkHttpClientBuilder()
            Preconditions.checkNotNullFromComponent(okHttpClientBuilder)
            // Builds a new OkHttpClient from the supplied builder and attaches it before creating
            // the API; because this provider is cached, that happens once per component.
            val api = retrofitBuilder
              .client(okHttpClientBuilder.build())
              .build()
              .create(DeepLinkEmailVerificationApi::class.java)
            // Guards against create returning null before the API is handed to the repository.
            Preconditions.checkNotNullFromProvides(api)
            api as T
          }

          else -> throw AssertionError(id)
        }
      }
    }
  }
}
