/*
 * Singleton id under which the form loader's request is made cancellable.
 */
package com.xm.feature.close_trading_account.domain

object APICancelId
