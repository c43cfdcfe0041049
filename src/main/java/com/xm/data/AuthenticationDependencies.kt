package com.xm.data

import com.trading.common.authentication.TokenStorage
import com.trading.core.di.Dependencies

/**
 * Interface designed to provide dependencies from the data layer to other Modules of the application
 * that need data of this Module. Specific to login and authentication
 */
interface AuthenticationDependencies : Dependencies {
    /**
     * Other modules get these two types through this contract only, never through the data layer's
     * own classes.
     */
    val authenticationRepository: AuthenticationRepository
    val tokenStorage: TokenStorage
}
