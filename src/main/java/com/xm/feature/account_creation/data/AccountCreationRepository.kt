/*
 * Combines seven per-flow repository interfaces into one type, mirroring how AccountCreationApi
 * gathers their endpoint counterparts.
 */
package com.xm.feature.account_creation.data

interface AccountCreationRepository :
    BasicProfileRepository,
    AdvancedProfileRepository,
    RealAccountRepository,
    DemoAccountRepository,
    ConvertAccountRepository,
    RBAFormRepository,
    InvestorAccountRepository
