package com.xm.app.stayconnected

import com.xm.webTrader.managers.UserManager
import com.xm.webTrader.models.external.user.UserType
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import dagger.multibindings.StringKey

/**
 * Installed in SingletonComponent, so bindings added here live as long as the app. The analytics
 * parameters of the stay-connected sheet go into one map by their keys; a missing user gives "".
 */
@Module
@InstallIn(SingletonComponent::class)
class StayConnectedAnalyticsModule {

    @Provides
    @IntoMap
    @StringKey("apptype")
    fun provideAppType(): String = "xm"

    @Provides
    @IntoMap
    @StringKey("visitor_country")
    fun provideCountry(userManager: UserManager): String = userManager.loggedInUserModel?.userCountry.orEmpty()

    @Provides
    @IntoMap
    @StringKey("brand")
    fun provideBrand(userManager: UserManager): String = userManager.loggedInUserModel?.brandId.orEmpty()

    @Provides
    @IntoMap
    @StringKey("account_state")
    fun provideAccountState(userManager: UserManager): String =
        when (userManager.loggedInUserModel?.userType) {
            is UserType.Live.NotValidated.NotStarted -> "NotValidated"
            is UserType.Live.NotValidated.Pending -> "Pending"
            is UserType.Live.NotValidated.ClarificationNeeded -> "ClarifNeeded"
            is UserType.Live.Validated -> "Validated"
            else -> ""
        }

    /**
     * The analytics get the user's type (null without a user) and the parameter map.
     */
    @Provides
    fun provideAnalytics(userManager: UserManager, parameters: Map<String, String>): StayConnectedAnalytics =
        StayConnectedAnalytics(userManager.loggedInUserModel?.userType, parameters)
}
