/*
 * An empty injectable class with no members, built through its no-argument constructor.
 */
package com.xm.webTrader.managers

import javax.inject.Inject

class AutoLoginEventLogger @Inject constructor()
