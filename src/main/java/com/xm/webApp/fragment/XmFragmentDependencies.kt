/*
 * Holds ten collaborators (web trader, preferences, dialogs, security, routing, registration,
 * user, orders, symbols, prompts) in one mutable object with no constructor arguments, so the
 * creator must assign each property before any is read.
 */
package com.xm.webapp.fragment

import com.xm.contract.feature_symbols.data.SymbolsRepository
import com.xm.security.managers.SecurityManager
import com.xm.webTrader.XmWebTrader
import com.xm.webTrader.managers.OrdersRepository
import com.xm.webTrader.managers.PromptManager
import com.xm.webTrader.managers.RegistrationManager
import com.xm.webTrader.managers.UserManager
import com.xm.webapp.managers.ActivityRouter
import com.xm.webapp.managers.DialogManager
import com.xm.webapp.managers.XmSharedPreference

class XmFragmentDependencies {
    /**
     * Reading any lateinit property here before it is set throws
     * UninitializedPropertyAccessException, and each can be reassigned later.
     */
    lateinit var webTrader: XmWebTrader
    lateinit var sharedPreference: XmSharedPreference
    lateinit var dialogManager: DialogManager
    lateinit var securityManager: SecurityManager
    lateinit var routeManager: ActivityRouter
    lateinit var registrationManager: RegistrationManager
    lateinit var userManager: UserManager
    lateinit var ordersRepository: OrdersRepository
    lateinit var symbolsRepository: SymbolsRepository
    lateinit var promptManager: PromptManager
}
