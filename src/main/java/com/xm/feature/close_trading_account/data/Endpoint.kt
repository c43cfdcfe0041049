/*
 * Declares Endpoint, an empty class with no members or behaviour.
 */
package com.xm.feature.close_trading_account.data

class Endpoint
