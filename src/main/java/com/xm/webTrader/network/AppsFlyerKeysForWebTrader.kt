/*
 * Declares an empty class with no members or behavior.
 */
package com.xm.webTrader.network

class AppsFlyerKeysForWebTrader
