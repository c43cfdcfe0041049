/*
 * Combines seven per-flow endpoint interfaces into one type.
 */
package com.xm.feature.account_creation.data

interface AccountCreationApi :
    BasicProfileApi,
    AdvancedProfileApi,
    RealAccountApi,
    DemoAccountApi,
    ConvertAccountApi,
    RBAFormApi,
    InvestorAccountApi {

    /**
     * The empty companion lets other code declare extension functions on
     * AccountCreationApi.Companion.
     */
    companion object

}
