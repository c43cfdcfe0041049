/*
 * Names request URLs as Endpoint; being an alias, any String is accepted.
 */
package com.trading.common.authentication

typealias Endpoint = String
