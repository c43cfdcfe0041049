/*
 * Contributes the common analytics parameters of the document validation activity to a multibound
 * set of Optional<Parameter>. DocumentValidationAnalytics folds that set into every event bundle.
 * Each provider returns an Optional, so a value that cannot be found becomes an empty entry that
 * the bundle builder skips, not a null in the set. That happens with no logged-in user, no entry
 * point extra or no matching account type. The bindings are installed in the activity component,
 * which is what makes the hosting Activity, and so its intent, available here.
 */
package com.xm.app.documentvalidation

import android.app.Activity
import android.os.Build
import com.xm.analytics.DocumentValidation
import com.xm.analytics.parameter.Parameter
import com.xm.analytics.parameter.StringParameter
import com.xm.webTrader.Optional
import com.xm.webTrader.managers.UserManager
import com.xm.webTrader.models.external.user.UserType
import com.xm.webTrader.optionalOf
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.multibindings.IntoSet

@InstallIn(ActivityComponent::class)
@Module
object DocumentValidationAnalyticsModule {
    @Provides
    @IntoSet
    fun provideApplicationType(): Optional<Parameter> {
        // A fixed app type, present whether or not a user is logged in.
        return optionalOf<Parameter>(StringParameter("apptype", "xm"))
    }

    /**
     * The user's country, read when the parameters are collected; empty without a user.
     */
    @Provides
    @IntoSet
    fun provideVisitorCountry(userManager: UserManager): Optional<Parameter> =
        optionalOf<Parameter>(userManager.loggedInUserModel?.userCountry?.let { StringParameter("visitor_country", it) })

    /**
     * Empty when there is no logged-in user or the user has no brand id.
     */
    @Provides
    @IntoSet
    fun provideBrand(userManager: UserManager): Optional<Parameter> =
        optionalOf<Parameter>(userManager.loggedInUserModel?.brandId?.let { StringParameter("brand", it) })

    /**
     * The entry point the activity was started from (intent extra "entry_point").
     */
    @Provides
    @IntoSet
    fun provideEntryPoint(activity: Activity): Optional<Parameter> {
        val intent = activity.intent
        // The typed getSerializableExtra exists from API 33. Older versions use the untyped call
        // with a safe cast, so a missing or differently typed extra gives null, not a crash.
        val entryPoint = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("entry_point", DocumentValidation.EntryPoint::class.java)
        } else {
            intent.getSerializableExtra("entry_point") as? DocumentValidation.EntryPoint
        }
        // The entry point is passed as a Parameter directly, so it writes itself into the bundle.
        return optionalOf<Parameter>(entryPoint)
    }

    /**
     * The validation state of a live account; none for demo users or without a user.
     */
    @Provides
    @IntoSet
    fun provideAccountState(userManager: UserManager): Optional<Parameter> {
        // Only the four live subtypes map to a state. Every other user type, and a null user,
        // falls to else.
        val state = when (userManager.loggedInUserModel?.userType) {
            is UserType.Live.NotValidated.NotStarted -> DocumentValidation.AccountState.NOT_VALIDATED
            is UserType.Live.NotValidated.Pending -> DocumentValidation.AccountState.PENDING
            is UserType.Live.NotValidated.ClarificationNeeded -> DocumentValidation.AccountState.CLARIFICATION_NEEDED
            is UserType.Live.Validated -> DocumentValidation.AccountState.VALIDATED
            else -> null
        }
        return optionalOf<Parameter>(state)
    }
}
