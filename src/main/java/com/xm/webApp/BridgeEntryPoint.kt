/*
 * Second Hilt entry point on the singleton component. It gives code outside Hilt's injected
 * classes access to feature services, repositories and the landing-page store. Each property
 * becomes a getter resolved from SingletonComponent bindings, so unscoped bindings yield a fresh
 * object on each read, and any type without a binding breaks the build.
 */
package com.xm.webapp

import com.xm.app.social.domain.EligibilityService
import com.xm.contract.common_analytics.TrackAnalyticsRepositoryContract
import com.xm.contract.feature_candles.CandlesRepositoryContract
import com.xm.contract.feature_symbols.data.SymbolsRepository
import com.xm.feature.account_creation.AccountCreationDependency
import com.xm.feature.account_creation.presentation.AccountCreationCoordinator
import com.xm.feature.account_creation.presentation.error.FormErrorManager
import com.xm.feature.client_support.data.ClientSupportChatOptionsRepositoryImpl
import com.xm.feature.in_app_review.InAppReviewManager
import com.xm.feature.landing_page.LandingPageAction
import com.xm.feature.landing_page.LandingPageService
import com.xm.feature.landing_page.LandingPageState
import com.xm.feature.manage_accounts.ManageAccountsService
import com.xm.tka.Store
import com.xm.version_manager.utils.VersionManagerObserver
import com.xm.webTrader.managers.CommunityLogoutRepository
import com.xm.webTrader.managers.LandingPageLoading
import com.xm.webTrader.managers.LiveChatManager
import com.xm.webTrader.managers.watchlists.WatchlistRepository
import com.xm.webapp.managers.GuardActionManager

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface BridgeEntryPoint {
    val trackAnalyticsRepository: TrackAnalyticsRepositoryContract
    val communityLogoutRepository: CommunityLogoutRepository
    val accountCreationCoordinator: AccountCreationCoordinator
    val formErrorManager: FormErrorManager
    val eligibilityService: EligibilityService
    /**
     * Same key as ApplicationDependencies.symbolsRepository, so both entry points resolve one
     * binding.
     */
    val symbolsRepository: SymbolsRepository
    val liveChatManager: LiveChatManager
    /**
     * A factory, not an observer: callers build VersionManagerObserver instances from it
     * themselves.
     */
    val versionManagerObserverFactory: VersionManagerObserver.Factory
    val guardActionManager: GuardActionManager
    val accountCreationDependency: AccountCreationDependency
    val inAppReviewManager: InAppReviewManager
    val manageAccountsService: ManageAccountsService
    /**
     * Concrete class key: only a binding of ClientSupportChatOptionsRepositoryImpl itself
     * satisfies it.
     */
    val clientSupportChatOptionsRepository: ClientSupportChatOptionsRepositoryImpl
    /**
     * Interface type, while WatchlistDependencies asks for WatchlistRepositoryImpl under the same
     * property name; the two are separate binding keys.
     */
    val watchlistRepository: WatchlistRepository
    val landingPageLoading: LandingPageLoading
    val candlesRepository: CandlesRepositoryContract
    val landingPageService: LandingPageService
    /**
     * The landing page's store (LandingPageModule), the singleton component's only Store.
     */
    val store: Store<LandingPageState, LandingPageAction>
}
